/*
 * Receives speech recognizer callbacks for a VoiceInputDialog and writes into its text,
 * isListening flag, mic icon and prefixLength. Partial results insert the best hypothesis and
 * record its length. Final results and errors end listening and reset the icon and prefixLength,
 * and the other callbacks do nothing.
 */
package app.capture.ui;

import android.os.Bundle;
import android.speech.RecognitionListener;

import com.example.quickmdcapture.R;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SpeechResultListener implements RecognitionListener {
    public final VoiceInputDialog owner;

    public SpeechResultListener(VoiceInputDialog voiceInputDialog) {
        this.owner = voiceInputDialog;
    }

    @Override
    public final void onBeginningOfSpeech() {
        // A new utterance starts with no earlier partial length recorded.
        this.owner.prefixLength = 0;
    }

    @Override
    public final void onBufferReceived(byte[] buffer) {
    }

    @Override
    public final void onEndOfSpeech() {
    }

    @Override
    public final void onError(int error) {
        // Every error code takes this path: note_error is shown and the dialog's listening state
        // is reset, as after a stop click.
        VoiceInputDialog owner = this.owner;
        String noteError = owner.getContext().getString(R.string.note_error);
        Intrinsics.checkNotNullExpressionValue(noteError, "context.getString(R.string.note_error)");
        owner.showStatusAndDismiss(noteError);
        owner.isListening = false;
        owner.getMicButton().setImageDrawable(ContextCompat.getDrawable(owner.getContext(), R.drawable.ic_mic));
        owner.prefixLength = 0;
    }

    @Override
    public final void onEvent(int eventType, Bundle params) {
    }

    @Override
    public final void onPartialResults(Bundle results) {
        // A null bundle is tolerated, and a missing or empty list leaves the text and prefixLength
        // untouched.
        ArrayList<String> stringArrayList = results != null ? results.getStringArrayList("results_recognition") : null;
        if (stringArrayList == null || stringArrayList.isEmpty()) {
            return;
        }
        // Only the first hypothesis in the list is used.
        String spokenText = stringArrayList.get(0);
        Intrinsics.checkNotNullExpressionValue(spokenText, "spokenText");
        VoiceInputDialog voiceInputDialog = this.owner;
        voiceInputDialog.insertText(spokenText);
        // Set after insertText, so during that call prefixLength still holds the previous
        // partial's length: after "hel" it is 3 while "hello" is inserted, then it becomes 5.
        voiceInputDialog.prefixLength = spokenText.length();
    }

    @Override
    public final void onReadyForSpeech(Bundle params) {
    }

    @Override
    public final void onResults(Bundle results) {
        ArrayList<String> stringArrayList = results != null ? results.getStringArrayList("results_recognition") : null;
        VoiceInputDialog voiceInputDialog = this.owner;
        // Listening has ended: cleared before insertText, which then auto-saves the final text
        // once when auto-save is on. This also runs when results are null or empty.
        voiceInputDialog.isListening = false;
        if (stringArrayList != null && !stringArrayList.isEmpty()) {
            String spokenText = stringArrayList.get(0);
            Intrinsics.checkNotNullExpressionValue(spokenText, "spokenText");
            voiceInputDialog.insertText(spokenText);
        }
        // The icon reset and the prefixLength clear run even when no text was inserted.
        voiceInputDialog.getMicButton().setImageDrawable(ContextCompat.getDrawable(voiceInputDialog.getContext(), R.drawable.ic_mic));
        voiceInputDialog.prefixLength = 0;
    }

    @Override
    public final void onRmsChanged(float rmsdB) {
    }
}
