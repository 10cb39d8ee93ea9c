// Stand-in for Compose's size modifiers under their descriptive names (see s.F_2).
package layout;

import ui.ModifierChain;

public final class SizeModifiers {
    public static ModifierChain fillMaxSize() {
        return (ModifierChain) P.i_2.c.fill(true, true);
    }

    public static ModifierChain fillMaxWidth() {
        return (ModifierChain) s.F_2.d();
    }

    public static ModifierChain height(P.l_2 modifier, float height) {
        return (ModifierChain) modifier.size(-1, height);
    }
}
