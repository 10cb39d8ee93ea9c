/*
 * Drives MainActivity's folder picker through Robolectric. pick clicks the Select folder button,
 * asserts that an ACTION_OPEN_DOCUMENT_TREE request was started for a result, and returns it. Each
 * test then feeds a result back with receiveResult. A writable folder is stored and shown; an
 * unwritable one or a cancel leaves FOLDER_URI as it was.
 */
package com.example.quickmdcapture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import storage.FolderDocumentsProvider;

public class FolderTest extends AppTest {

    private ShadowActivity.IntentForResult pick(MainActivity activity) {
        // The button is found by its English label, so the test relies on the default-locale
        // strings.
        find(activity.getWindow().getDecorView(), Button.class, "Select folder").performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, request.intent.getAction());
        return request;
    }

    @Test
    public void pickingAWritableFolderStoresAndShowsIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Uri folder = FolderDocumentsProvider.treeUri(app, "notes");
        shadowOf(activity).receiveResult(pick(activity).intent, Activity.RESULT_OK, new Intent().setData(folder));
        idle();
        assertEquals(folder.toString(), prefs().getString("FOLDER_URI", null));
        assertEquals(activity.getString(R.string.folder_selected, folder), ShadowToast.getTextOfLatestToast());
        View root = activity.getWindow().getDecorView();
        // Once the result is handled, the stored URI string itself appears among the screen's
        // texts.
        assertTrue(texts(root).contains(folder.toString()));
    }

    @Test
    public void anUnwritableFolderOrACancelledPickKeepsTheStoredFolder() {
        chooseFolder("old");
        String stored = prefs().getString("FOLDER_URI", null);
        Uri locked = FolderDocumentsProvider.treeUri(app, "locked");
        // Taking away write permission on the backing directory makes the chosen folder fail with
        // the "Folder is not writable" error.
        new File(FolderDocumentsProvider.directory(app), "locked").setWritable(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).receiveResult(pick(activity).intent, Activity.RESULT_OK, new Intent().setData(locked));
        idle();
        assertEquals(activity.getString(R.string.folder_error, "Folder is not writable"), ShadowToast.getTextOfLatestToast());
        assertEquals(stored, prefs().getString("FOLDER_URI", null));

        // Clearing the earlier error toast lets the null check prove that the cancel showed no
        // toast.
        ShadowToast.reset();
        shadowOf(activity).receiveResult(pick(activity).intent, Activity.RESULT_CANCELED, null);
        idle();
        assertNull(ShadowToast.getLatestToast());
        assertEquals(stored, prefs().getString("FOLDER_URI", null));
    }
}
