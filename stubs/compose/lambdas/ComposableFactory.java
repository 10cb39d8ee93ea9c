// Stand-in for Compose's composableLambda factories under their descriptive names (see b0.c).
package lambdas;

import composable.ComposableBlock;

public final class ComposableFactory {
    public static ComposableBlock composableLambdaInstance(int key, Object block, boolean tracked) {
        return (ComposableBlock) b0.c.y(key, block, tracked);
    }

    public static ComposableBlock composableLambda(E.B_2 composer, int key, Object block) {
        return (ComposableBlock) b0.c.x(composer, key, block);
    }
}
