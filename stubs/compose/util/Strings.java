// Stand-in for Compose's stringResource under its descriptive name (see Y0.p_2).
package util;

public final class Strings {
    public static String stringResource(int id, E.B_2 composer) {
        return Y0.p_2.X(id, composer);
    }
}
