// Stand-in for Compose's node updater under its descriptive name (see E.C_2).
package app.compose;

public final class NodeUpdater {
    public static void set(E.B_2 composer, Object value, i0.i_2 setter) {
        E.C_2.L(composer, value, setter);
    }
}
