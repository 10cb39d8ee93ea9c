// Stand-in for Compose's row measure policy under its descriptive name (see s.D_2).
package layout;

public final class RowPolicies {
    public static measure.LayoutPolicy rowMeasurePolicy(s.c arrangement, E.B_2 composer) {
        return (measure.LayoutPolicy) s.D_2.a(arrangement, composer);
    }
}
