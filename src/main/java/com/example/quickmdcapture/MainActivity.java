/*
 * Hosts the main settings screen in Compose and acts once, at creation, on the saved notification
 * and overlay switches. onCreate gets the shared SettingsViewModel and installs the Compose
 * content. It then reads notificationEnabled and overlayEnabled. Notifications lead to a runtime
 * permission request on API 33 and up, or a direct service start below that. Overlays lead to the
 * system settings page when drawing over other apps is not yet allowed. Launcher results go to
 * ActivityResultHandler instances, and rationale dialog buttons go to PermissionDialogListener
 * instances.
 */
package com.example.quickmdcapture;

import L.b_2;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import app.capture.ui.ActivityResultHandler;
import app.capture.ui.MainActivityContent;
import app.capture.ui.PermissionDialogListener;
import app.capture.ui.SettingsViewModel;

public final class MainActivity extends ComponentActivity {
    public static final int defaultRequestCode = 0;
    public SettingsViewModel settingsViewModel;

    public final ActivityResultLauncher resultLauncher;
    public final ActivityResultLauncher notificationPermissionLauncher;
    public final ActivityResultLauncher overlayPermissionLauncher;

    /**
     * All three launchers are registered here, during construction, because the activity result
     * API rejects registration once the activity has reached STARTED. Each gets its own handler,
     * built with a distinct integer from 0 to 2.
     */
    public MainActivity() {
        this.resultLauncher = registerForActivityResult(new ActivityResultContracts.OpenDocumentTree(), new ActivityResultHandler(this, 0));
        this.notificationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultHandler(this, 1));
        this.overlayPermissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 2));
    }

    /**
     * Takes one of three paths. If POST_NOTIFICATIONS is already granted, the service starts at
     * once. If Android asks for a rationale after an earlier denial, an explanatory dialog comes
     * first. Otherwise the system prompt is launched, and its result goes to the handler built
     * with 1.
     */
    public final void requestNotificationPermission() {
        final String permission = "android.permission.POST_NOTIFICATIONS";
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            startNotificationService();
        } else if (shouldShowRequestPermissionRationale(permission)) {
            final PermissionDialogListener positiveListener = new PermissionDialogListener(this, 2);
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.notification_permission_title));
            builder.setMessage(getString(R.string.notification_permission_message));

            final PermissionDialogListener negativeListener = new PermissionDialogListener(this, 3);

            builder.setPositiveButton(getString(R.string.ok), positiveListener);
            builder.setNegativeButton(getString(R.string.cancel), negativeListener);
            builder.create().show();
        } else {
            notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
    }

    public final void requestOverlayPermission() {
        // Overlay access is granted on a system settings page, not through the runtime prompt, so
        // nothing happens here when it is already allowed.
        if (!Settings.canDrawOverlays(this)) {
            if (shouldShowRequestPermissionRationale("android.permission.SYSTEM_ALERT_WINDOW")) {
                final PermissionDialogListener positiveListener = new PermissionDialogListener(this, 0);
                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.overlay_permission_title));
                builder.setMessage(getString(R.string.overlay_permission_message));

                final PermissionDialogListener negativeListener = new PermissionDialogListener(this, 1);

                builder.setPositiveButton(getString(R.string.ok), positiveListener);
                builder.setNegativeButton(getString(R.string.cancel), negativeListener);
                builder.create().show();
            } else {
                // The package: URI points the settings screen at this app's own entry.
                // StartActivityForResult lets the handler built with 2 run when the user comes
                // back.
                final Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + getPackageName()));
                overlayPermissionLauncher.launch(intent);
            }
        }
    }

    public final void startNotificationService() {
        final Intent intent = new Intent(this, NotificationService.class);
        // From API 26 the service is started as a foreground service, and older versions use a
        // plain start. The toast follows on either path, right after the start request.
        if (Build.VERSION.SDK_INT >= 26) {
            ContextCompat.startForegroundService(this, intent);
        } else {
            startService(intent);
        }
        Toast.makeText(this, getString(R.string.notification_service_started), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.settingsViewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
        final b_2 content = b0.c.y(-1451239441, new MainActivityContent(this, 1), true);
        final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A ComposeView that is already the first child of the content frame is reused and only
        // has its content replaced; a new one is built and installed only otherwise.
        final View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        final ComposeView composeView = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        } else {
            final ComposeView view = new ComposeView(this);
            view.setParentCompositionContext(null);
            view.setContent(content);
            // Compose looks up the lifecycle, ViewModel store and saved-state owners from the view
            // tree when the view attaches. Setting them on the decor view before setContentView
            // makes them reachable.
            final View decorView = getWindow().getDecorView();
            // Attach the view tree owners when they are not set yet
            if (ViewTreeLifecycleOwner.get(decorView) == null) ViewTreeLifecycleOwner.set(decorView, this);
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) ViewTreeViewModelStoreOwner.set(decorView, this);
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) ViewTreeSavedStateRegistryOwner.set(decorView, this);
            this.setContentView(view, layoutParams);
        }
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so below that the service
        // starts directly when the switch is on. Each switch is read once here, so later changes
        // have no effect until the activity is created again.
        if (Build.VERSION.SDK_INT >= 33) {
            if ((Boolean) settingsViewModel.notificationEnabled.getValue()) {
                this.requestNotificationPermission();
            }
        } else {
            if ((Boolean) settingsViewModel.notificationEnabled.getValue()) {
                this.startNotificationService();
            }
        }
        if ((Boolean) settingsViewModel.overlayEnabled.getValue()) {
            this.requestOverlayPermission();
        }
    }
}
