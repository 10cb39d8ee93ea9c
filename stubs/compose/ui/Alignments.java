// Stand-in for Compose's Alignment values, as Android gravities.
package ui;

import android.view.Gravity;

public final class Alignments {
    public static final Object centerHorizontally = Gravity.CENTER_HORIZONTAL;
}
