// Stand-in for Compose's LayoutDirection (compiled name A0.j_2).
package A0;

public class j_2 {
}
