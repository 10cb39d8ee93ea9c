// Stand-in for Compose's column measure policy (compiled name s.o_2).
package s;

public final class o_2 {
    public static g0.z_2 a(E.B_2 composer) {
        return new measure.LayoutPolicy(android.widget.LinearLayout.VERTICAL);
    }
}
