// Stand-in: Compose's composer as the Kotlin code names it (see E.B_2).
package app.compose;

import android.view.ViewGroup;

public class Composer extends SlotComposer {
    public Composer(ViewGroup root) {
        super(root);
    }

    public boolean getSkipping() { return x(); }
    public void startNode() { V(); }
    public void endReplaceableGroup(boolean endNode) { q(endNode); }
    public Object getData() { return parent(); }
}
