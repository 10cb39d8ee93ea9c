/*
 * Creates each home-screen widget through Robolectric's widget manager, taps its button and checks
 * that the capture dialog activity starts. START_VOICE_INPUT must be set only for the voice
 * widget.
 */
package com.example.quickmdcapture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowAppWidgetManager;

public class WidgetsTest extends AppTest {

    /**
     * createWidget builds the widget's views from the provider's update, so the click fires the
     * button's pending intent, and the started activity must be TransparentActivity.
     */
    private Intent tap(Class<? extends android.appwidget.AppWidgetProvider> provider, int layout) {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(provider, layout);
        widgets.getViewFor(id).findViewById(R.id.widget_button).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TransparentActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void eachWidgetOpensTheCaptureDialogAndOnlyTheVoiceWidgetStartsListening() {
        assertFalse(tap(NewWidget.class, R.layout.new_widget).hasExtra("START_VOICE_INPUT"));
        assertTrue(tap(NewWidgetVoice.class, R.layout.new_widget_voice).getBooleanExtra("START_VOICE_INPUT", false));
        // Tapping the plain widget again after the voice one checks that the voice widget's extra
        // has not leaked into the plain widget's intent.
        assertFalse("the first widget's intent keeps its extras", tap(NewWidget.class, R.layout.new_widget).hasExtra("START_VOICE_INPUT"));
    }
}
