/*
 * Composes the save-location card from the view model's settings. The folder text is collected
 * from folderUri on each composition, so an unset folder shows the folder_not_selected text that
 * the view model loads as its default. The picker button runs pickFolder. The two text fields show
 * the template and property-name states and send each edit to SettingsCallback cases 0 and 2.
 */
package app.capture.ui;

import C.P0_2;

import E.B_2;
import E.h0_2;

import app.compose.Composer;
import app.compose.RuntimeKt;

import com.example.quickmdcapture.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import material.Widgets;

/**
 * Save-location card: the chosen folder and its picker button, then the note title template and
 * the front-matter property name, each stored through SettingsCallback as it is typed.
 */
public final class SaveLocationCardContent extends Lambda implements Function3 {
    public final MainActionRunner pickFolder;
    public final int changed;
    public final h0_2 noteTitleTemplate;
    public final h0_2 propertyName;
    public final SettingsViewModel settings;

    public SaveLocationCardContent(MainActionRunner pickFolder, int changed, h0_2 noteTitleTemplate, h0_2 propertyName, SettingsViewModel settings) {
        super(3);
        this.pickFolder = pickFolder;
        this.changed = changed;
        this.noteTitleTemplate = noteTitleTemplate;
        this.propertyName = propertyName;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        B_2 composer = (B_2) composerArg;
        // The folder is collected here rather than passed in like the other settings, so this card
        // reads folderUri itself.
        String folder = (String) RuntimeKt.collectAsState(settings.folderUri, (Composer) composer).getValue();
        P0_2.b(folder, o.W_2.L(P.i_2.c, 8), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        Widgets.button(pickFolder, ComposableCache.buttonRowContent, composer);
        // The field text comes from the state on each composition, and the label strings are
        // looked up from the composer's context every time.
        Widgets.textField((String) noteTitleTemplate.getValue(), new SettingsCallback(settings, 0), composer.context().getString(R.string.note_title_template_label), composer);
        Widgets.textField((String) propertyName.getValue(), new SettingsCallback(settings, 2), composer.context().getString(R.string.property_name_label), composer);
        return Unit.INSTANCE;
    }
}
