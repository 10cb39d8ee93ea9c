// Stand-in for Compose's stringResource (compiled name Y0.p_2).
package Y0;

public final class p_2 {
    public static String X(int id, E.B_2 composer) {
        return composer.context().getString(id);
    }
}
