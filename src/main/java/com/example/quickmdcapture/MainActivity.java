package com.example.quickmdcapture;

import L.b_2;

import a.a_2;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.A;
import androidx.lifecycle.K_2;

import f.h_2;

import o.W_2;

import app.capture.ui.ActivityResultHandler;
import app.capture.ui.OverlayPermissionContent;
import app.capture.ui.PermissionDialogListener;
import app.capture.ui.SettingsViewModel;

/**
 * Activity that starts the notification service and requests the notification and overlay
 * permissions, depending on the saved settings.
 */
public final class MainActivity extends h_2 {
    public SettingsViewModel settingsViewModel;

    public final ActivityResultLauncher resultLauncher;
    public final ActivityResultLauncher notificationPermissionLauncher;
    public final ActivityResultLauncher overlayPermissionLauncher;

    /**
     * The three result launchers are built once per instance, before onCreate runs, so every later
     * launch call reuses the same objects.
     */
    public MainActivity() {
        this.resultLauncher = j(new A(1), new ActivityResultHandler(this, 0));
        this.notificationPermissionLauncher = j(new A(3), new ActivityResultHandler(this, 1));
        this.overlayPermissionLauncher = j(new A(4), new ActivityResultHandler(this, 2));
    }

    /**
     * Starts the notification service at once if the check returns 0; otherwise asks for
     * POST_NOTIFICATIONS, with an explanation dialog first when the platform asks for one.
     */
    public final void requestNotificationPermission() {
        final String permission = "android.permission.POST_NOTIFICATIONS";
        if (N0.e_2.b(this, permission) == 0) {
            startNotificationService();
        } else if (shouldShowRequestPermissionRationale(permission)) {
            final PermissionDialogListener positiveListener = new PermissionDialogListener(this, 2);
            final D1.e_2 builder = new D1.e_2(this);
            ((f.b_2) builder.e).d = getString(2131689660);
            ((f.b_2) builder.e).f = getString(2131689659);

            final PermissionDialogListener negativeListener = new PermissionDialogListener(this, 3);

            ((f.b_2) builder.e).g = getString(2131689664);
            ((f.b_2) builder.e).h = positiveListener;
            ((f.b_2) builder.e).i = getString(2131689520);
            ((f.b_2) builder.e).j = negativeListener;
            builder.a().show();
        } else {
            // Also reached after a permanent denial, when Android gives no rationale; the launcher
            // result then decides what happens next.
            notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
    }

    /**
     * Does nothing when overlay drawing is already allowed.
     */
    public final void requestOverlayPermission() {
        if (!Settings.canDrawOverlays(this)) {
            if (shouldShowRequestPermissionRationale("android.permission.SYSTEM_ALERT_WINDOW")) {
                final PermissionDialogListener positiveListener = new PermissionDialogListener(this, 0);
                final D1.e_2 builder = new D1.e_2(this);
                ((f.b_2) builder.e).d = getString(2131689669);
                ((f.b_2) builder.e).f = getString(2131689667);

                final PermissionDialogListener negativeListener = new PermissionDialogListener(this, 1);

                ((f.b_2) builder.e).g = getString(2131689664);
                ((f.b_2) builder.e).h = positiveListener;
                ((f.b_2) builder.e).i = getString(2131689520);
                ((f.b_2) builder.e).j = negativeListener;
                builder.a().show();
            } else {
                // The "package:" URI opens this app's own overlay settings page rather than the
                // list of all apps.
                final Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + getPackageName()));
                overlayPermissionLauncher.launch(intent);
            }
        }
    }

    /**
     * Starts NotificationService and always shows the toast, even though the start result is not
     * checked.
     */
    public final void startNotificationService() {
        final Intent intent = new Intent(this, NotificationService.class);
        // From API 26 a plain startService from the background is restricted, so those versions
        // take a separate path.
        if (Build.VERSION.SDK_INT >= 26) {
            N0.d_2.b(this, intent);
        } else {
            startService(intent);
        }
        Toast.makeText(this, getString(2131689661), 0).show();
    }

    /**
     * Sets the Compose content, then issues the permission requests that the current settings turn
     * on.
     */
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final H0.c provider = new H0.c(this);
        this.settingsViewModel = (SettingsViewModel) provider.j(SettingsViewModel.class);
        final b_2 content = b0.c.y(-1451239441, new OverlayPermissionContent(this, 1), true);
        final ViewGroup.LayoutParams layoutParams = a_2.a;
        // If the content root already holds a ComposeView, its content is replaced instead of
        // adding a second view.
        final View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        final ComposeView composeView = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        } else {
            final ComposeView view = new ComposeView(this);
            view.setParentCompositionContext(null);
            view.setContent(content);
            final View decorView = getWindow().getDecorView();
            // Attach the view tree owners when they are not set yet
            if (K_2.f(decorView) == null) K_2.k(decorView, this);
            if (K_2.g(decorView) == null) K_2.l(decorView, this);
            if (W_2.y(decorView) == null) W_2.Q(decorView, this);
            this.setContentView(view, a_2.a);
        }
        // POST_NOTIFICATIONS is a runtime permission only from API 33; older versions start the
        // service without asking.
        if (Build.VERSION.SDK_INT >= 33) {
            if ((Boolean) settingsViewModel.notificationServiceEnabled.getValue()) {
                this.requestNotificationPermission();
            }
        } else {
            if ((Boolean) settingsViewModel.notificationServiceEnabled.getValue()) {
                this.startNotificationService();
            }
        }
        // Independent of the notification branch, so one onCreate can issue both requests.
        if ((Boolean) settingsViewModel.overlayEnabled.getValue()) {
            this.requestOverlayPermission();
        }
    }
}
