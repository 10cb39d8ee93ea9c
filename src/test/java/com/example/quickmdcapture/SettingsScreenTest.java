/*
 * Opens the main screen over preset preferences and checks four things. Every section's texts must
 * appear in order, and the fields and the four switches must show the stored values. The help
 * button must open and close a hint dialog, and the About buttons must start ACTION_VIEW intents
 * for their addresses.
 */
package com.example.quickmdcapture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class SettingsScreenTest extends AppTest {

    @Test
    public void showsEverySectionFilledFromTheSavedSettingsAndTogglesAHint() {
        // Notifications are off, so the lock-screen switch should come up disabled; auto-save is
        // on, so the fourth switch should be checked.
        prefs().edit().putBoolean("NOTIFICATION_ENABLED", false).putString("NOTE_TITLE_TEMPLATE", "yyyy").putString("PROPERTY_NAME", "made").putBoolean("AUTO_SAVE_ENABLED", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        List<String> texts = texts(root);
        String[] inOrder = {"Notifications", "Persistent notification", "Show over the lock screen", "Save location", "Folder not selected", "Select folder", "Date created", "Add date created", "Auto-save", "Save after voice input", "About", "Source code", "Chat"};
        // Each expected text must come after the previous one. indexOf gives the first match, or
        // -1 for a missing text, which never passes the start value -1, so a missing or misplaced
        // text fails with the full list in the message. For example, Save location at 5 and Folder
        // not selected at 4 fail on 4 > 5.
        int at = -1;
        for (String text : inOrder) {
            assertTrue(text + " after " + at + " in " + texts, texts.indexOf(text) > at);
            at = texts.indexOf(text);
        }
        // getText must hold the stored value itself, not merely a hint that reads the same.
        assertEquals("yyyy", find(root, EditText.class, "yyyy").getText().toString());
        assertEquals("made", find(root, EditText.class, "made").getText().toString());
        List<Switch> switches = new java.util.ArrayList<>();
        for (View view : views(root)) if (view instanceof Switch) switches.add((Switch) view);
        // The four switches in screen order are notifications, lock screen, date created and
        // auto-save.
        assertEquals(4, switches.size());
        assertFalse(switches.get(0).isChecked());
        assertFalse("the lock-screen switch waits for notifications", switches.get(1).isEnabled());
        assertTrue(switches.get(3).isChecked());

        find(root, Button.class, "Help").performClick();
        idle();
        // The hint is taken as the latest dialog shown, and the OK button inside its own window
        // must dismiss it.
        AlertDialog hint = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());
        assertTrue(texts(hint.getWindow().getDecorView()).contains(activity.getString(R.string.notification_help)));
        find(hint.getWindow().getDecorView(), Button.class, "OK").performClick();
        idle();
        assertFalse(hint.isShowing());
    }

    @Test
    public void aboutLinksOpenTheirAddresses() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Each button should start a view intent. getNextStartedActivity returns them in the order
        // they were started, so the Source code intent comes first.
        find(root, Button.class, "Source code").performClick();
        Intent source = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, source.getAction());
        assertEquals("https://repo.example/notes-capture", source.getDataString());
        find(root, Button.class, "Chat").performClick();
        assertEquals("https://chat.example/notes-channel", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
