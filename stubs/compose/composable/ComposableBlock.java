// Stand-in: Compose's ComposableLambda under its descriptive name (see L.b_2).
package composable;

public class ComposableBlock extends L.b_2 {
    public ComposableBlock(Object block) {
        super(block);
    }
}
