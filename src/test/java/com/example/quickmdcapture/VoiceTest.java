/*
 * Drives the capture dialog in TransparentActivity with Robolectric's shadow speech recognizer.
 * Partial results show after the text already typed, and the final result replaces the partial
 * one. With auto-save on, exactly one note is written; without it, nothing is written. Listening
 * starts from the voice widget's extra when RECORD_AUDIO is held, or from the mic button once the
 * permission is granted. A second tap stops it, and a recognizer error ends listening with the
 * error text in the field.
 */
package com.example.quickmdcapture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.SpeechRecognizer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSpeechRecognizer;

public class VoiceTest extends AppTest {

    /**
     * Takes the latest recognizer, so each trigger goes to the one the dialog created last.
     */
    private static ShadowSpeechRecognizer recognizer() {
        return Shadow.extract(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
    }

    /**
     * Builds results the way the recognizer reports them, with the recognized strings under
     * RESULTS_RECOGNITION, here only one.
     */
    private static Bundle heard(String text) {
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(text)));
        return results;
    }

    @Test
    public void partialThenFinalResultWithAutoSaveWritesOneNoteWithTheFinalText() throws Exception {
        File folder = chooseFolder("voice");
        prefs().edit().putBoolean("AUTO_SAVE_ENABLED", true).putString("NOTE_TITLE_TEMPLATE", "'voice'").commit();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // This is the extra the voice widget sets; with RECORD_AUDIO granted above, the dialog
        // starts listening right after setup.
        Intent fromVoiceWidget = new Intent(app, TransparentActivity.class).putExtra("START_VOICE_INPUT", true);
        TransparentActivity activity = Robolectric.buildActivity(TransparentActivity.class, fromVoiceWidget).setup().get();
        idle();
        assertTrue(activity.dialog.isListening);
        activity.dialog.getEditText().setText("Todo: ");
        recognizer().triggerOnPartialResults(heard("buy"));
        assertEquals("Todo: buy", activity.dialog.getEditText().getText().toString());
        recognizer().triggerOnResults(heard("buy milk"));
        idle();
        assertFalse(activity.dialog.isListening);
        assertEquals("Todo: buy milk", new String(Files.readAllBytes(new File(folder, "voice.md").toPath()), StandardCharsets.UTF_8));
        // There is only one file, so the partial result was not saved as a note of its own.
        assertEquals(1, folder.list().length);
    }

    @Test
    public void theMicAsksForThePermissionAndAGrantStartsListening() {
        File folder = chooseFolder("voice");
        // There is no voice extra and no granted permission here.
        TransparentActivity activity = Robolectric.buildActivity(TransparentActivity.class).setup().get();
        assertFalse("the plain widget's intent does not listen", activity.dialog.isListening);
        // Without RECORD_AUDIO the mic asks for it instead of listening, and the grant is then
        // delivered by hand.
        activity.dialog.getMicButton().performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        idle();
        assertTrue(activity.dialog.isListening);

        recognizer().triggerOnResults(heard("hello"));
        idle();
        assertEquals("without auto-save nothing is written", 0, folder.list().length);
        assertEquals("hello", activity.dialog.getEditText().getText().toString());

        // The mic button toggles: the first tap starts listening and the second stops it.
        activity.dialog.getMicButton().performClick();
        assertTrue(activity.dialog.isListening);
        activity.dialog.getMicButton().performClick();
        assertFalse("a second tap stops", activity.dialog.isListening);

        // A recognizer error stops listening and puts the note_error text into the field in place
        // of what it held.
        activity.dialog.getMicButton().performClick();
        recognizer().triggerOnError(SpeechRecognizer.ERROR_AUDIO);
        assertFalse(activity.dialog.isListening);
        assertEquals(app.getString(R.string.note_error), activity.dialog.getEditText().getText().toString());
    }
}
