// Stand-in for Compose's row measure policy (compiled name s.D_2).
package s;

public final class D_2 {
    public static g0.z_2 a(c arrangement, E.B_2 composer) {
        return new measure.LayoutPolicy(android.widget.LinearLayout.HORIZONTAL);
    }
}
