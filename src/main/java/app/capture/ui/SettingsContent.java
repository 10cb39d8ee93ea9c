/*
 * Builds the settings screen. compose turns the view model's six flows into states, creates four
 * help toggles and hands everything to SettingsScreen. After the screen it places four hint
 * dialogs, each shown only while its toggle is true, so the help icons and the dialogs share the
 * same toggle objects. openLink and Label serve cards that need a link or a single string.
 */
package app.capture.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import C.P0_2;

import E.B_2;
import E.h0_2;

import app.compose.Composer;
import app.compose.MutableValue;
import app.compose.RuntimeKt;
import app.compose.SlotComposer;
import app.compose.SlotMarkers;
import app.compose.StateEqualityPolicy;

import handlers.StateAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import material.Widgets;

/**
 * The settings screen composable and the link opener.
 */
public final class SettingsContent {

    /**
     * Collects the view model's flows as states, remembers the four help toggles and composes
     * SettingsScreen with them, then the hint dialog of each toggle that is on.
     */
    public static void compose(MainActionRunner pickFolder, SettingsViewModel settings, MainActionRunner requestOverlay, MainActionRunner confirmOverlay, B_2 composer, int changed) {
        Composer it = (Composer) composer;
        MutableValue notificationEnabled = RuntimeKt.collectAsState(settings.notificationEnabled, it);
        MutableValue overlayEnabled = RuntimeKt.collectAsState(settings.overlayEnabled, it);
        MutableValue noteTitleTemplate = RuntimeKt.collectAsState(settings.noteTitleTemplate, it);
        MutableValue propertyName = RuntimeKt.collectAsState(settings.propertyName, it);
        MutableValue saveDateCreated = RuntimeKt.collectAsState(settings.saveDateCreated, it);
        MutableValue autoSaveEnabled = RuntimeKt.collectAsState(settings.autoSaveEnabled, it);
        // The four toggles are created in the same fixed order on every composition. Each starts
        // false the first time, so no hint shows until a help icon flips one.
        MutableValue notificationHelp = rememberToggle(it);
        MutableValue lockScreenHelp = rememberToggle(it);
        MutableValue saveLocationHelp = rememberToggle(it);
        MutableValue dateCreatedHelp = rememberToggle(it);
        new SettingsScreen(notificationHelp, notificationEnabled, settings, requestOverlay, composer.context(), lockScreenHelp, overlayEnabled, confirmOverlay, saveLocationHelp, pickFolder, changed, noteTitleTemplate, propertyName, saveDateCreated, dateCreatedHelp, autoSaveEnabled).invoke(composer, changed);
        hintDialog(notificationHelp, ComposableCache.folderPickerContent, composer);
        hintDialog(lockScreenHelp, ComposableCache.overlayPromptContent, composer);
        hintDialog(saveLocationHelp, b0.c.y(0, new Label(com.example.quickmdcapture.R.string.save_location_help), false), composer);
        hintDialog(dateCreatedHelp, b0.c.y(0, new Label(com.example.quickmdcapture.R.string.date_created_help), false), composer);
    }

    private static MutableValue rememberToggle(SlotComposer composer) {
        // Reads the composer's next remembered value. Only the empty marker means nothing is
        // stored yet; in that case a false state is created and stored so that later compositions
        // get the same object back.
        Object state = composer.rememberedValue();
        if (state == SlotMarkers.empty) {
            state = RuntimeKt.mutableStateOf(false, StateEqualityPolicy.Default);
            composer.updateRememberedValue(state);
        }
        return (MutableValue) state;
    }

    /** While the toggle is on, a dialog shows the hint; its OK button or a cancel turns it off. */
    private static void hintDialog(h0_2 shown, L.b_2 hint, B_2 composer) {
        // A false toggle composes nothing, so a closed hint adds no dialog.
        if (!(Boolean) shown.getValue()) return;
        // The dialog exists only while the toggle is true, so the flip that StateAction makes
        // always turns it false.
        Function0 close = new StateAction(shown, 0);
        // The same close action is the dismiss callback and the OK button's action, so both paths
        // clear the toggle.
        Widgets.alertDialog(close, b0.c.x(composer, 0, (Function2) (c, changed) -> {
            Widgets.button(close, ComposableCache.buttonIconContent, (B_2) c);
            return Unit.INSTANCE;
        }), hint, composer);
    }

    /** Opens a web address. */
    public static void openLink(Context context, String url) {
        // The address is parsed as given and handed to whichever activity handles ACTION_VIEW for
        // it.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Content that shows one string: as dialog text, or with a scope as button content. */
    public static final class Label implements Function2, Function3 {
        public final int id;

        public Label(int id) {
            this.id = id;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            P0_2.b(Y0.p_2.X(id, (B_2) composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, (B_2) composer, 0, 0, 65534);
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            // The scope argument is ignored, so a Label renders the same text as dialog content or
            // as button content.
            return invoke(composer, changed);
        }
    }
}
