/*
 * Drives ShareHandlerActivity with share intents and checks the files that land in the chosen
 * folder. Shared text becomes a Markdown note named by the title template, and shared streams are
 * copied under their own names. With no folder, or a read-only one, nothing is written and an
 * error toast shows. Source files are served through FolderDocumentsProvider document URIs.
 */
package com.example.quickmdcapture;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import storage.FolderDocumentsProvider;

public class ShareTest extends AppTest {

    /**
     * setup runs create, start and resume, so the share is fully handled before this returns and
     * results can be checked right away.
     */
    private ShareHandlerActivity share(Intent intent) {
        return Robolectric.buildActivity(ShareHandlerActivity.class, intent).setup().get();
    }

    /**
     * Reads the whole file as UTF-8 so that the note text can be compared exactly.
     */
    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void sharedTextBecomesANote() throws Exception {
        File folder = chooseFolder("inbox");
        // The quoted word is a literal with no date letters, so the note's name is fixed at
        // shared.md.
        prefs().edit().putString("NOTE_TITLE_TEMPLATE", "'shared'").commit();
        ShareHandlerActivity activity = share(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "hello"));
        assertEquals("hello", read(new File(folder, "shared.md")));
        assertEquals(app.getString(R.string.note_saved), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void severalSharedFilesAreCopiedUnderTheirNames() throws Exception {
        File folder = chooseFolder("inbox");
        File outbox = new File(FolderDocumentsProvider.directory(app), "outbox");
        outbox.mkdirs();
        Files.write(new File(outbox, "a.png").toPath(), new byte[] {1, 2, 3});
        Files.write(new File(outbox, "b.pdf").toPath(), new byte[] {4, 5});
        // Document ids are root/ followed by the path under the provider's directory, which
        // matches where the files were just written.
        ArrayList<Uri> streams = new ArrayList<>(Arrays.asList(
                DocumentsContract.buildDocumentUri(FolderDocumentsProvider.AUTHORITY, "root/outbox/a.png"),
                DocumentsContract.buildDocumentUri(FolderDocumentsProvider.AUTHORITY, "root/outbox/b.pdf")));
        share(new Intent(Intent.ACTION_SEND_MULTIPLE).setType("*/*").putParcelableArrayListExtra(Intent.EXTRA_STREAM, streams));
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(new File(folder, "a.png").toPath()));
        assertArrayEquals(new byte[] {4, 5}, Files.readAllBytes(new File(folder, "b.pdf").toPath()));
        assertEquals(app.getString(R.string.file_saved), ShadowToast.getTextOfLatestToast());

        // A text/plain share that carries a stream and no EXTRA_TEXT is copied as a file, not
        // turned into a note.
        Files.write(new File(outbox, "c.txt").toPath(), "text".getBytes(StandardCharsets.UTF_8));
        share(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_STREAM, DocumentsContract.buildDocumentUri(FolderDocumentsProvider.AUTHORITY, "root/outbox/c.txt")));
        assertEquals("a text file shared without EXTRA_TEXT is copied", "text", read(new File(folder, "c.txt")));
    }

    @Test
    public void noFolderOrAnUnwritableOneWritesNothing() {
        Intent text = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "hello");
        // With no folder chosen, the activity still finishes, after a toast that says so.
        assertTrue(share(text).isFinishing());
        assertEquals(app.getString(R.string.folder_not_selected), ShadowToast.getTextOfLatestToast());

        File locked = chooseFolder("locked");
        // The folder exists but cannot be written, so saving fails with note_error and the folder
        // stays empty.
        locked.setWritable(false);
        share(text);
        assertEquals(app.getString(R.string.note_error), ShadowToast.getTextOfLatestToast());
        assertEquals(0, locked.list().length);
    }
}
