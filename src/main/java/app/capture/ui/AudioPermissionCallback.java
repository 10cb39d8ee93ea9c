/*
 * Receives the result of TransparentActivity's RECORD_AUDIO request and, only on a grant, starts
 * speech listening on that activity's dialog.
 */
package app.capture.ui;

import androidx.activity.result.ActivityResultCallback;

import com.example.quickmdcapture.TransparentActivity;

/**
 * TransparentActivity's RECORD_AUDIO permission result: a grant starts listening on its dialog.
 */
public final class AudioPermissionCallback implements ActivityResultCallback {
    public final int kind;
    public final TransparentActivity activity;

    public AudioPermissionCallback(int kind, TransparentActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The result is a Boolean grant flag; on a denial nothing happens and the dialog stays as
        // it was.
        if ((Boolean) result) {
            activity.dialog.startListening();
        }
    }
}
