// Stand-in: Compose's LayoutDirection as the Kotlin code names it (see A0.j_2).
package app.unit;

public class DirectionBox extends unit.Direction {
}
