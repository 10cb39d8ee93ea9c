/*
 * Shows the capture dialog over a transparent window and can start voice input at once. onCreate
 * reads the settings and adjusts the window. It then builds a VoiceInputDialog with the auto-save
 * setting and shows it, with a DismissFinisher as its dismiss listener. When the intent carries
 * START_VOICE_INPUT, listening starts directly if RECORD_AUDIO is granted. Otherwise the
 * permission is requested through a launcher whose result goes to an AudioPermissionCallback.
 */
package com.example.quickmdcapture;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import app.capture.ui.AudioPermissionCallback;
import app.capture.ui.DismissFinisher;
import app.capture.ui.SettingsViewModel;
import app.capture.ui.VoiceInputDialog;
import app.capture.ui.WindowFlags;

public final class TransparentActivity extends ComponentActivity {
    public static final int defaultRequestCode = 0;
    /**
     * Built in a field initializer so that registration happens during construction, before the
     * activity starts, as the result API requires.
     */
    public final ActivityResultLauncher audioPermissionLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new AudioPermissionCallback(19, this));
    public SettingsViewModel settingsViewModel;
    public VoiceInputDialog dialog;

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.settingsViewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
        // The two window helpers are applied only when overlay is enabled in settings.
        if ((Boolean) settingsViewModel.overlayEnabled.getValue()) {
            WindowFlags.showWhenLocked(this);
            WindowFlags.turnScreenOn(this);
        }
        // Not focusable and not touchable while the dialog is being set up
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // Draw the system bar backgrounds with transparent colors
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        this.getWindow().setStatusBarColor(0);
        this.getWindow().setNavigationBarColor(0);
        final boolean autoSave = settingsViewModel.autoSaveEnabled.getValue();
        this.dialog = new VoiceInputDialog(this, autoSave);
        this.dialog.setOnDismissListener(new DismissFinisher(this));
        final Dialog dialog = this.dialog;
        dialog.show();
        // The extra defaults to false, so a launch from the plain widget only shows the dialog.
        if (this.getIntent().getBooleanExtra("START_VOICE_INPUT", false)) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                audioPermissionLauncher.launch("android.permission.RECORD_AUDIO");
            } else {
                this.dialog.startListening();
            }
        }
        // Make the window focusable again
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
}
