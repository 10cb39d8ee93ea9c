// Stand-in for Compose's composableLambda factories and the Help icon (compiled name b0.c).
package b0;

import composable.ComposableBlock;

public final class c {
    public static L.b_2 y(int key, Object block, boolean tracked) {
        return new ComposableBlock(block);
    }

    public static L.b_2 x(E.B_2 composer, int key, Object block) {
        return new ComposableBlock(block);
    }

    /** The help icon: the stand-in shows icons as their word. */
    public static Object P() {
        return "Help";
    }
}
