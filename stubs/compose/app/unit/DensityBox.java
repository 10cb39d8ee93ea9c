// Stand-in: Compose's Density as the Kotlin code names it (see A0.b_2).
package app.unit;

public class DensityBox extends unit.ScreenDensity {
}
