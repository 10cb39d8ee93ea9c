// Stand-in: Compose's Modifier under its descriptive name (see P.l_2).
package ui;

public class ModifierChain extends P.l_2 {
}
