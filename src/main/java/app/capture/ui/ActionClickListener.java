/*
 * Handles clicks on VoiceInputDialog controls, with the behaviour picked by the mode fixed at
 * construction. Mode 0 saves the typed text or reports an empty note, mode 1 dismisses the dialog,
 * and any other value toggles speech recognition. The toggle shares the dialog's isListening and
 * prefixLength fields with SpeechResultListener, which resets them again when recognition ends or
 * fails.
 */
package app.capture.ui;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.speech.SpeechRecognizer;
import android.view.View;

import com.example.quickmdcapture.R;
import com.example.quickmdcapture.TransparentActivity;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; every value other than 0 and 1 falls into the recognition
     * toggle.
     */
    public final int mode;
    public final VoiceInputDialog owner;

    public ActionClickListener(VoiceInputDialog owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0:
                VoiceInputDialog owner = this.owner;
                // Throws when the captured dialog is null, before any of its state is read.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                String text = owner.getEditText().getText().toString();
                // Only non-empty text is saved; with nothing typed, the note_error string goes to
                // showStatusAndDismiss instead.
                if (text.length() > 0) {
                    owner.saveNote(text);
                    return;
                } else {
                    String noteError = owner.getContext().getString(R.string.note_error);
                    Intrinsics.checkNotNullExpressionValue(noteError, "context.getString(R.string.note_error)");
                    owner.showStatusAndDismiss(noteError);
                    return;
                }
            case 1:
                Dialog owner2 = this.owner;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                owner2.dismiss();
                return;
            default:
                VoiceInputDialog owner3 = this.owner;
                Intrinsics.checkNotNullParameter(owner3, "this$0");
                // While listening, a click stops recognition and restores the idle state: flag
                // off, mic icon back to ic_mic and prefixLength 0, the same reset
                // SpeechResultListener applies on results or error.
                if (owner3.isListening) {
                    SpeechRecognizer speechRecognizer = owner3.speechRecognizer;
                    // Throws UninitializedPropertyAccessException if the recognizer was never
                    // assigned.
                    if (speechRecognizer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("speechRecognizer");
                        throw null;
                    }
                    speechRecognizer.stopListening();
                    owner3.isListening = false;
                    owner3.getMicButton().setImageDrawable(ContextCompat.getDrawable(owner3.getContext(), R.drawable.ic_mic));
                    owner3.prefixLength = 0;
                    return;
                }
                TransparentActivity transparentActivity = owner3.activity;
                if (transparentActivity == null) {
                    transparentActivity = null;
                }
                if (transparentActivity != null) {
                    // Without RECORD_AUDIO, this click only launches the permission request and
                    // does not start listening.
                    if (ContextCompat.checkSelfPermission(transparentActivity, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                        transparentActivity.audioPermissionLauncher.launch("android.permission.RECORD_AUDIO");
                        return;
                    } else {
                        // Listening starts on the activity's dialog field, and this throws if that
                        // field was never assigned.
                        VoiceInputDialog voiceInputDialog = transparentActivity.dialog;
                        if (voiceInputDialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialog");
                            throw null;
                        }
                        voiceInputDialog.startListening();
                        return;
                    }
                }
                return;
        }
    }
}
