/*
 * Fills the note-title and property-name fields and flips the date-created and auto-save switches
 * on the main screen. It then checks that each value reached the shared preferences under its own
 * key. A fresh SettingsViewModel must load the same values, so the settings survive a reopen.
 */
package com.example.quickmdcapture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import app.capture.ui.SettingsViewModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class NoteOptionsTest extends AppTest {

    @Test
    public void eachControlStoresItsValueAndANewViewModelReadsThem() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The title field is found by the pattern it shows before editing. In the new template the
        // quoted word is literal text and yyyy stays a date pattern.
        find(root, EditText.class, "yyyy-MM-dd HH:mm").setText("'note' yyyy");
        idle();
        find(root, EditText.class, "created").setText("made");
        idle();
        List<Switch> switches = new ArrayList<>();
        for (View view : views(root)) if (view instanceof Switch) switches.add((Switch) view);
        // The indices follow the screen's switch order as SettingsScreenTest checks it: 0
        // notifications, 1 lock screen, 2 date created, 3 auto-save.
        switches.get(2).performClick();
        switches.get(3).performClick();
        idle();
        assertEquals("'note' yyyy", prefs().getString("NOTE_TITLE_TEMPLATE", null));
        assertEquals("made", prefs().getString("PROPERTY_NAME", null));
        assertTrue(prefs().getBoolean("SAVE_DATE_CREATED", false));
        assertTrue(prefs().getBoolean("AUTO_SAVE_ENABLED", false));
        // The property field must still show the stored name once the screen has been rebuilt from
        // the saved state.
        assertTrue(texts(root).contains("made"));

        // Built only from the app, the new view model can get these values from nothing but what
        // was saved, not from the activity's own model.
        SettingsViewModel reopened = new SettingsViewModel(app);
        assertEquals("'note' yyyy", reopened.noteTitleTemplate.getValue());
        assertEquals("made", reopened.propertyName.getValue());
        assertTrue(reopened.saveDateCreated.getValue());
        assertTrue(reopened.autoSaveEnabled.getValue());
    }
}
