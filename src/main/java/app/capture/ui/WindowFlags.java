/*
 * Static helpers that let a TransparentActivity show over the lock screen and turn the screen on,
 * each by calling the matching Activity setter with true.
 */
package app.capture.ui;

import com.example.quickmdcapture.TransparentActivity;

public abstract class WindowFlags {

    public static void showWhenLocked(TransparentActivity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void turnScreenOn(TransparentActivity activity) {
        activity.setTurnScreenOn(true);
    }
}
