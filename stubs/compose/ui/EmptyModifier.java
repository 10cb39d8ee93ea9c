// Stand-in: Compose's empty Modifier under its descriptive name (see P.i_2).
package ui;

public class EmptyModifier extends P.i_2 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
}
