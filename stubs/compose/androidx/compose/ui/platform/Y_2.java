// Stand-in for Compose's LocalDensity, LocalLayoutDirection and LocalViewConfiguration (compiled
// name Y_2), each with its one value.
package androidx.compose.ui.platform;

import app.compose.LocalKey;

/**
 * Each key holds one fixed value, whereas Compose provides these from the hosting view.
 */
public final class Y_2 {
    public static final LocalKey e = new LocalKey(new app.unit.DensityBox());
    public static final LocalKey k = new LocalKey(new app.unit.DirectionBox());
    public static final LocalKey p = new LocalKey(new ViewConfiguration());
}
