/*
 * Covers the lock-screen setting from the switch to the capture activity. confirmLockScreen turns
 * notifications on with their permission already granted, opens MainActivity, taps the lock-screen
 * switch and accepts the confirmation dialog. What happens next depends on whether overlay
 * permission is reported. The last test checks that TransparentActivity shows over the lock screen
 * and turns the screen on only when OVERLAY_ENABLED is true at its creation.
 */
package com.example.quickmdcapture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Switch;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

public class LockScreenTest extends AppTest {

    private MainActivity confirmLockScreen() {
        // Notifications are turned on first, and the switch is then asserted to be enabled before
        // it is clicked.
        prefs().edit().putBoolean("NOTIFICATION_ENABLED", true).commit();
        // The permission is granted before the activity is built, since on API 33 and above the
        // notification path requests it.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Switch lockScreen = lockScreenSwitch(activity);
        assertTrue(lockScreen.isEnabled());
        lockScreen.performClick();
        idle();
        AlertDialog confirmation = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.lock_screen_confirm_title), shadowOf(confirmation).getTitle().toString());
        confirmation.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return activity;
    }

    private static Switch lockScreenSwitch(MainActivity activity) {
        List<Switch> switches = new ArrayList<>();
        for (View view : views(activity.getWindow().getDecorView())) if (view instanceof Switch) switches.add((Switch) view);
        // Index 1 is the second Switch in drawing order, and the test takes that one to be the
        // lock-screen switch.
        return switches.get(1);
    }

    @Test
    public void confirmingWithThePermissionHeldSetsTheSettingAndSwitchingOffClearsIt() {
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity activity = confirmLockScreen();
        assertTrue(prefs().getBoolean("OVERLAY_ENABLED", false));
        assertTrue(lockScreenSwitch(activity).isChecked());
        lockScreenSwitch(activity).performClick();
        idle();
        // With true as the default, this check passes only if OVERLAY_ENABLED was written false,
        // not if the key is simply absent.
        assertFalse(prefs().getBoolean("OVERLAY_ENABLED", true));
    }

    @Test
    public void returningFromTheOverlaySettingsWithoutThePermissionClearsIt() {
        ShadowSettings.setCanDrawOverlays(false);
        MainActivity activity = confirmLockScreen();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // Without overlay permission, confirming opens the system overlay settings for a result.
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", request.intent.getAction());
        // Coming back cancelled with the permission still missing clears the setting and shows a
        // toast.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(activity.getString(R.string.overlay_permission_denied), ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().getBoolean("OVERLAY_ENABLED", true));
        assertFalse(lockScreenSwitch(activity).isChecked());
    }

    @Test
    public void theCaptureActivityShowsOverTheLockScreenOnlyWhileSet() {
        prefs().edit().putBoolean("OVERLAY_ENABLED", true).commit();
        TransparentActivity shown = Robolectric.buildActivity(TransparentActivity.class).setup().get();
        assertTrue(shadowOf(shown).getShowWhenLocked());
        assertTrue(shadowOf(shown).getTurnScreenOn());
        // The flags are taken when an activity is created, so a second activity is needed to see
        // the cleared setting.
        prefs().edit().putBoolean("OVERLAY_ENABLED", false).commit();
        TransparentActivity plain = Robolectric.buildActivity(TransparentActivity.class).setup().get();
        assertFalse(shadowOf(plain).getShowWhenLocked());
        assertFalse(shadowOf(plain).getTurnScreenOn());
    }
}
