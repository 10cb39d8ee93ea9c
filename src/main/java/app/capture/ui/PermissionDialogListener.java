/*
 * Handles dialog button clicks for MainActivity, choosing the effect from action. Actions 0 and 2
 * ask the system: 0 opens the overlay settings screen for this package through
 * overlayPermissionLauncher, and 2 requests POST_NOTIFICATIONS through
 * notificationPermissionLauncher. Actions 1, 3 and 5 only clear a view-model flag. Action 4
 * enables the overlay flag when overlays are already allowed, and otherwise calls
 * requestOverlayPermission.
 */
package app.capture.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.example.quickmdcapture.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    /**
     * Values 0 to 4 are matched explicitly; every other value, including the 5 that
     * MainActionRunner passes for its negative button, takes the default branch.
     */
    public final int action;
    public final MainActivity activity;

    public PermissionDialogListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int whichButton) {
        MainActivity activity = this.activity;
        switch (action) {
            case 0:
                {
                    int i1 = MainActivity.defaultRequestCode;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // The package: URI narrows the system settings screen to this app, and the
                    // outcome comes back through the callback overlayPermissionLauncher was
                    // registered with, not through this listener.
                    Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                            Uri.parse("package:" + activity.getPackageName()));
                    activity.overlayPermissionLauncher.launch(intent);
                    return;
                }
            case 1:
                {
                    int i1 = MainActivity.defaultRequestCode;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    SettingsViewModel settingsViewModel = activity.settingsViewModel;
                    if (settingsViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
                        throw null;
                    }
                    // Same effect as the default branch: the overlay flag is turned off without
                    // asking the system.
                    settingsViewModel.setOverlayEnabled(false);
                    return;
                }
            case 2:
                {
                    int i1 = MainActivity.defaultRequestCode;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // The permission result is delivered to the launcher's own callback, and this
                    // listener returns at once.
                    activity.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    return;
                }
            case 3:
                {
                    int i1 = MainActivity.defaultRequestCode;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    SettingsViewModel settingsViewModel = activity.settingsViewModel;
                    if (settingsViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
                        throw null;
                    }
                    // Turns the notification setting off, the counterpart of action 2.
                    settingsViewModel.setNotificationEnabled(false);
                    return;
                }
            case 4:
                {
                    int i1 = MainActivity.defaultRequestCode;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Checked at click time: if overlays are already allowed the flag is set at
                    // once; otherwise the permission flow starts and the flag is left unchanged
                    // here.
                    if (Settings.canDrawOverlays(activity)) {
                        SettingsViewModel settingsViewModel = activity.settingsViewModel;
                        if (settingsViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
                            throw null;
                        }
                        settingsViewModel.setOverlayEnabled(true);
                    } else {
                        activity.requestOverlayPermission();
                    }
                    return;
                }
            default:
                {
                    int i1 = MainActivity.defaultRequestCode;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    SettingsViewModel settingsViewModel = activity.settingsViewModel;
                    if (settingsViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
                        throw null;
                    }
                    settingsViewModel.setOverlayEnabled(false);
                    return;
                }
        }
    }
}
