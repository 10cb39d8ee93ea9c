// Stand-in for Compose's RowScope.weight(1f) under its descriptive name (see s.E_2).
package layout;

public final class RowModifiers {
    public static ui.ModifierChain weighted() {
        return (ui.ModifierChain) s.E_2.a();
    }
}
