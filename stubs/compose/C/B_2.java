// Stand-in for Compose's layout steps (compiled name C.B_2): set the view configuration, apply the
// materialized modifier and open the content group, close the groups of a layout.
package C;

public final class B_2 {
    public static Object h(E.B_2 composer, androidx.compose.ui.platform.B0 configuration, i0.i_2 setter, E.B_2 updater) {
        E.C_2.L(composer, configuration, setter);
        return updater;
    }

    public static void o(int changed, L.b_2 materializer, Object updater, E.B_2 composer, int key) {
        materializer.J(updater, composer, changed);
        composer.S(key);
    }

    public static void q(E.B_2 composer, boolean a, boolean b, boolean c, boolean d) {
        composer.q(a);
        composer.q(b);
        composer.q(c);
        composer.q(d);
    }
}
