/*
 * Saves notes through TransparentActivity's dialog and checks the files and toasts that result.
 * typeAndSave builds a new activity for each note, so each note reads the settings committed
 * before it.
 */
package com.example.quickmdcapture;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.capture.ui.VoiceInputDialog;

public class CaptureTest extends AppTest {

    private TransparentActivity typeAndSave(String text) {
        TransparentActivity activity = Robolectric.buildActivity(TransparentActivity.class).setup().get();
        VoiceInputDialog dialog = activity.dialog;
        dialog.getEditText().setText(text);
        dialog.findViewById(R.id.saveButton).performClick();
        idle();
        return activity;
    }

    @Test
    public void twoNotesWithOneNameGoIntoOneFileWithFrontMatterOnce() throws Exception {
        File folder = chooseFolder("notes");
        // The quoted word stays literal and HH:00 rounds the title down to the hour, so two saves
        // in the same hour share one name. Date-created is on, with the property renamed to made.
        prefs().edit().putString("NOTE_TITLE_TEMPLATE", "'note' HH:00").putBoolean("SAVE_DATE_CREATED", true).putString("PROPERTY_NAME", "made").commit();
        TransparentActivity first = typeAndSave("first");
        assertEquals(app.getString(R.string.note_saved), ShadowToast.getTextOfLatestToast());
        assertFalse(first.dialog.isShowing());
        assertTrue(first.isFinishing());
        // Saved in the same hour, for example at 14:35, both notes resolve to "note 14:00", so the
        // second is appended to the first file.
        typeAndSave("second");
        assertEquals(app.getString(R.string.note_appended), ShadowToast.getTextOfLatestToast());

        File[] files = folder.listFiles();
        assertEquals(1, files.length);
        // The colon in the title appears as an underscore in the file name, for example note
        // 14_00.md.
        assertTrue(files[0].getName(), files[0].getName().matches("note \\d\\d_00\\.md"));
        String note = new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
        // The front matter is written once, by the first save, and the second text follows the
        // first on a new line.
        assertTrue(note, note.matches("---\nmade: \\d{4}\\.\\d\\d\\.\\d\\d \\d\\d:\\d\\d:\\d\\d\n---\nfirst\nsecond"));
    }

    @Test
    public void emptyTextAndNoFolderWriteNothingAndCancelCloses() {
        File folder = chooseFolder("notes");
        TransparentActivity empty = typeAndSave("");
        // An empty note is not written; the error text replaces the field's contents.
        assertEquals(app.getString(R.string.note_error), empty.dialog.getEditText().getText().toString());
        // Advancing the clock by one second, rather than only idling, lets any delayed close run
        // before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(empty.dialog.isShowing());
        assertArrayEquals(new String[0], folder.list());

        // Without the key, the view model falls back to folder_not_selected, and the save shows
        // that text as a toast instead of writing a file.
        prefs().edit().remove("FOLDER_URI").commit();
        typeAndSave("lost");
        assertEquals(app.getString(R.string.folder_not_selected), ShadowToast.getTextOfLatestToast());
        assertArrayEquals(new String[0], folder.list());

        TransparentActivity cancelled = Robolectric.buildActivity(TransparentActivity.class).setup().get();
        cancelled.dialog.findViewById(R.id.cancelButton).performClick();
        idle();
        assertFalse(cancelled.dialog.isShowing());
        assertTrue(cancelled.isFinishing());
    }
}
