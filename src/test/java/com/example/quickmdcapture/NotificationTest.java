/*
 * Covers the notification switch on the main screen. With POST_NOTIFICATIONS granted, turning it
 * on stores the flag and starts NotificationService, whose foreground notification is ongoing and
 * opens TransparentActivity; turning it off stops the service. Without the permission, a denied
 * request or a declined rationale leaves the flag off. Permission answers are delivered by hand
 * through onRequestPermissionsResult, because the Robolectric activity records a request but does
 * not answer it.
 */
package com.example.quickmdcapture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Notification;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Switch;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class NotificationTest extends AppTest {

    /**
     * No text is given, so this relies on the notifications switch being the first Switch on the
     * screen, as SettingsScreenTest's order shows.
     */
    private Switch notificationSwitch(MainActivity activity) {
        return find(activity.getWindow().getDecorView(), Switch.class, null);
    }

    @Test
    public void switchingOnWithThePermissionStartsTheServiceWhoseNotificationOpensTheDialog() {
        // The permission is granted before the activity starts, so the click takes the path that
        // starts the service rather than the one that asks for the permission.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        notificationSwitch(activity).performClick();
        idle();
        assertTrue(prefs().getBoolean("NOTIFICATION_ENABLED", false));
        assertTrue(notificationSwitch(activity).isChecked());
        assertEquals(activity.getString(R.string.notification_service_started), ShadowToast.getTextOfLatestToast());
        // Robolectric only records the service start without running it, so the next lines create
        // the service from that intent themselves.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(NotificationService.class.getName(), started.getComponent().getClassName());

        // After create and startCommand, the service must already have posted its foreground
        // notification for getLastForegroundNotification to return it.
        NotificationService service = Robolectric.buildService(NotificationService.class, started).create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        // FLAG_ONGOING_EVENT keeps the notification from being swiped away.
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // The saved intent is the one the notification's PendingIntent would launch when tapped.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(TransparentActivity.class.getName(), opens.getComponent().getClassName());

        // A second click turns the setting off and must stop the same service.
        notificationSwitch(activity).performClick();
        idle();
        assertFalse(prefs().getBoolean("NOTIFICATION_ENABLED", true));
        assertEquals(NotificationService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void denialOrADeclinedRationaleTurnsTheSettingOff() {
        // The flag is already on at launch, so the activity asks for POST_NOTIFICATIONS on its
        // own, since no permission was granted here.
        prefs().edit().putBoolean("NOTIFICATION_ENABLED", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        // A denial must show the toast and also roll both the setting and the switch back to off.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals(activity.getString(R.string.notification_permission_denied), ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().getBoolean("NOTIFICATION_ENABLED", true));
        assertFalse(notificationSwitch(activity).isChecked());

        // With a rationale due, the click shows an explanation dialog instead of requesting at
        // once, and its negative button must leave the flag off.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true);
        notificationSwitch(activity).performClick();
        idle();
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.notification_permission_message), shadowOf(rationale).getMessage().toString());
        rationale.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(prefs().getBoolean("NOTIFICATION_ENABLED", true));
    }
}
