// Stand-in for Compose's layout steps under their descriptive names (see C.B_2).
package material;

public final class LayoutSteps {
    public static Object applyViewConfiguration(E.B_2 composer, androidx.compose.ui.platform.B0 configuration, i0.i_2 setter, E.B_2 updater) {
        return C.B_2.h(composer, configuration, setter, updater);
    }

    public static void materialize(int changed, L.b_2 materializer, Object updater, E.B_2 composer, int key) {
        C.B_2.o(changed, materializer, updater, composer, key);
    }
}
