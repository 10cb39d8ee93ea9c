// Stand-in for Compose's modifier materializer under its descriptive name (see Y0.j_2).
package util;

public final class Internals {
    public static composable.ComposableBlock materializerOf(P.l_2 modifier) {
        return (composable.ComposableBlock) Y0.j_2.D(modifier);
    }
}
