/*
 * Gives each Robolectric test a fresh Application. Before each test it clears the view model
 * factory's cached instance and registers FolderDocumentsProvider. Subclasses write settings
 * through prefs(), point FOLDER_URI at a provider folder with chooseFolder, drain the main looper
 * with idle, and search the view tree with views, texts and find. Settings must be committed
 * before the activity under test is built, because its view model reads them at construction.
 */
package com.example.quickmdcapture;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import storage.FolderDocumentsProvider;
import storage.ShadowFolderDocumentsProvider;

/** Base of the app's tests: a fresh app with the storage stand-in registered. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFolderDocumentsProvider.class)
public abstract class AppTest {
    protected Application app;

    @Before
    public void setUpApp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The view model factory keeps the first test's Application in a static.
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
        instance.setAccessible(true);
        // Clearing this field makes the next factory lookup build a new factory for the current
        // Application.
        instance.set(null, null);
        FolderDocumentsProvider.register();
    }

    protected SharedPreferences prefs() {
        return app.getSharedPreferences("settings", 0);
    }

    /** Chooses a folder of the storage stand-in as the saved folder, and answers its directory. */
    protected File chooseFolder(String path) {
        Uri uri = FolderDocumentsProvider.treeUri(app, path);
        // commit() writes synchronously, so an activity built right after already sees the folder.
        prefs().edit().putString("FOLDER_URI", uri.toString()).commit();
        return new File(FolderDocumentsProvider.directory(app), path);
    }

    protected static void idle() {
        // Runs the main-looper tasks that are due now without moving the clock; delayed tasks need
        // idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every view under the root, in drawing order. */
    protected static List<View> views(View root) {
        List<View> all = new ArrayList<>();
        all.add(root);
        // The walk is depth-first and pre-order: a group comes before its children, which follow
        // in child-index order.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) all.addAll(views(((ViewGroup) root).getChildAt(i)));
        }
        return all;
    }

    protected static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (View view : views(root)) if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        return texts;
    }

    /** The first view of this type whose text is the given one, or of this type at all for null. */
    protected static <T extends View> T find(View root, Class<T> type, String text) {
        for (View view : views(root)) {
            // With a text given, only TextViews and their subclasses such as Button can match, and
            // they must match the whole text.
            if (type.isInstance(view) && (text == null || view instanceof TextView && text.contentEquals(((TextView) view).getText()))) return type.cast(view);
        }
        throw new AssertionError("no " + type.getSimpleName() + " " + text + " in " + texts(root));
    }
}
