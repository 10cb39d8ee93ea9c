// Stand-in: Compose's LayoutDirection under its descriptive name (see A0.j_2).
package unit;

public class Direction extends A0.j_2 {
}
