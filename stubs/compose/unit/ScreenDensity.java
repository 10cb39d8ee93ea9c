// Stand-in: Compose's Density under its descriptive name (see A0.b_2).
package unit;

public class ScreenDensity extends A0.b_2 {
}
