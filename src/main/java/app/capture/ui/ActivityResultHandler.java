/*
 * Receives the results of three activity-result launchers of MainActivity and, by resultType,
 * applies each one to the shared SettingsViewModel. A picked folder URI is given a persistable
 * grant, checked for write access and stored by a coroutine. A notification permission answer
 * either starts the notification service or turns the setting off. A return from the overlay
 * settings screen sets the overlay flag from a live Settings.canDrawOverlays check. Every branch
 * reads activity.settingsViewModel, so that property must be assigned before any result arrives,
 * or Kotlin's uninitialized-property exception is thrown.
 */
package app.capture.ui;

import android.content.Context;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.documentfile.provider.DocumentFile;
import androidx.lifecycle.ViewModelKt;

import com.example.quickmdcapture.MainActivity;
import com.example.quickmdcapture.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ActivityResultHandler implements ActivityResultCallback {
    /**
     * Chooses the branch: 0 expects a Uri or null, 1 expects a Boolean, and any other value
     * ignores the result and reads the overlay permission instead.
     */
    public final int resultType;
    public final MainActivity this$0;

    public ActivityResultHandler(MainActivity mainActivity, int resultType) {
        this.resultType = resultType;
        this.this$0 = mainActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        switch (resultType) {
            case 0:
                {
                    // Picked folder
                    Uri it = (Uri) result;
                    // A null Uri means nothing was picked, and the handler returns without any
                    // message.
                    if (it != null) {
                        MainActivity this$0 = this.this$0;
                        try {
                            // Flag 3 is the read (1) plus write (2) URI grant, kept across
                            // restarts so the stored URI can still be opened later; a failure here
                            // jumps to the catch and is reported as a folder error.
                            this$0.getContentResolver().takePersistableUriPermission(it, 3);
                            DocumentFile folder = DocumentFile.fromTreeUri(this$0, it);
                            // Only a writable tree is saved; otherwise the URI is dropped and the
                            // "Folder is not writable" error toast is shown.
                            if (folder.canWrite()) {
                                SettingsViewModel settingsViewModel = this$0.settingsViewModel;
                                if (settingsViewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
                                    throw null;
                                }
                                String uriStr = it.toString();
                                Intrinsics.checkNotNullExpressionValue(uriStr, "it.toString()");
                                // The save runs in the view model's coroutine scope and launch
                                // returns at once, so the success toast below appears before the
                                // save completes, and the job is cancelled if that scope ends
                                // first.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                        new SaveFolderUri(settingsViewModel, uriStr, null));
                                Toast.makeText(this$0, this$0.getString(R.string.folder_selected, it), Toast.LENGTH_LONG).show();
                                return;
                            }
                            Toast.makeText(this$0, this$0.getString(R.string.folder_error, "Folder is not writable"), Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            // Any exception from the grant, the tree lookup or the write check
                            // lands here, and its message is formatted into folder_error.
                            Toast.makeText(this$0, this$0.getString(R.string.folder_error, e.getMessage()), Toast.LENGTH_LONG).show();
                        }
                    }
                    return;
                }
            case 1:
                {
                    // Notification permission
                    boolean granted = (Boolean) result;
                    // The cast above unboxes the result, so this branch needs the permission
                    // contract's non-null Boolean.
                    MainActivity this$0 = this.this$0;
                    if (granted) {
                        SettingsViewModel settingsViewModel = this$0.settingsViewModel;
                        if (settingsViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
                            throw null;
                        }
                        // Permission alone does not start the service: it starts only when the
                        // stored notification setting is also true.
                        if ((Boolean) settingsViewModel.notificationEnabled.getValue()) {
                            this$0.startNotificationService();
                        }
                    } else {
                        Toast.makeText(this$0, this$0.getString(R.string.notification_permission_denied), Toast.LENGTH_LONG).show();
                        SettingsViewModel settingsViewModel = this$0.settingsViewModel;
                        if (settingsViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
                            throw null;
                        }
                        // Turns the setting off so that it does not stay enabled without the
                        // permission.
                        settingsViewModel.setNotificationEnabled(false);
                    }
                    return;
                }
            default:
                {
                    // Return from the overlay permission screen
                    MainActivity this$0 = this.this$0;
                    // The result object is not read here; the permission is queried fresh from the
                    // system, so the flag follows the actual grant whatever the user did on the
                    // settings screen.
                    if (Settings.canDrawOverlays(this$0)) {
                        SettingsViewModel settingsViewModel = this$0.settingsViewModel;
                        if (settingsViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
                            throw null;
                        }
                        settingsViewModel.setOverlayEnabled(true);
                    } else {
                        Toast.makeText(this$0, this$0.getString(R.string.overlay_permission_denied), Toast.LENGTH_LONG).show();
                        SettingsViewModel settingsViewModel = this$0.settingsViewModel;
                        if (settingsViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
                            throw null;
                        }
                        settingsViewModel.setOverlayEnabled(false);
                    }
                    return;
                }
        }
    }
}
