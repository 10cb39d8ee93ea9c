// Stand-in: Compose's composer under its descriptive names (see E.B_2).
package app.compose;

import android.view.ViewGroup;

public class SlotComposer extends E.B_2 {
    public boolean inserting = true;
    public boolean reusing;

    public SlotComposer(ViewGroup root) {
        super(root);
    }

    public boolean skipping() { return x(); }
    public void skipToGroupEnd() { N(); }
    public void startReplaceableGroup(int key) { S(key); }
    public void end(boolean endNode) { q(endNode); }
    public Object consume(E.S0 local) { return k(local); }
    public void startReusableNode() { V(); }
    public void createNode(i0.m_2 factory) { l(factory); }
    public void useNode() { g0(); }
    public boolean changed(Object value) { return e(value); }
    public Object rememberedValue() { return z(); }
    public void updateRememberedValue(Object value) { e0(value); }
}
