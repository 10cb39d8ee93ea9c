/*
 * Composable content for the settings screen. When not skipped, it emits a lazy column that fills
 * the available size with padding 16, arranges items from the top and centres them horizontally.
 * The column's single item comes from SettingsListContent, so this block only carries the sixteen
 * states and callbacks through to that content.
 */
package app.capture.ui;

import android.content.Context;

import app.compose.MutableValue;
import app.compose.SlotComposer;

import foundation.FoundationWidgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import layout.Arrangements;
import layout.SizeModifiers;

import ui.Alignments;

public final class SettingsScreen extends Lambda implements Function2 {
    /**
     * Stored in the same order SettingsListContent's constructor takes them; most are
     * MutableValue, so swapping two would still compile.
     */
    public final MutableValue folderState;
    public final MutableValue titleState;
    public final SettingsViewModel settings;
    public final MainActionRunner onFolderClick;
    public final Context context;
    public final MutableValue sourceState;
    public final MutableValue dateState;
    public final MainActionRunner onSourceClick;
    public final MutableValue templateState;
    public final MainActionRunner onTemplateClick;
    public final int columnCount;
    public final MutableValue nameState;
    public final MutableValue propertyState;
    public final MutableValue syncState;
    public final MutableValue labelState;
    public final MutableValue optionState;

    public SettingsScreen(MutableValue folderState, MutableValue titleState, SettingsViewModel settings, MainActionRunner onFolderClick, Context context, MutableValue sourceState, MutableValue dateState, MainActionRunner onSourceClick, MutableValue templateState, MainActionRunner onTemplateClick, int columnCount, MutableValue nameState, MutableValue propertyState, MutableValue syncState, MutableValue labelState, MutableValue optionState) {
        super(2);
        this.folderState = folderState;
        this.titleState = titleState;
        this.settings = settings;
        this.onFolderClick = onFolderClick;
        this.context = context;
        this.sourceState = sourceState;
        this.dateState = dateState;
        this.onSourceClick = onSourceClick;
        this.templateState = templateState;
        this.onTemplateClick = onTemplateClick;
        this.columnCount = columnCount;
        this.nameState = nameState;
        this.propertyState = propertyState;
        this.syncState = syncState;
        this.labelState = labelState;
        this.optionState = optionState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        SlotComposer composer = (SlotComposer) composerArg;
        // If the masked flags equal 2 and the composer allows skipping, the previous column is
        // kept. Otherwise a new SettingsListContent is built, so the list always sees the current
        // field values.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // Padding 16 is applied on all sides of the full-size modifier before it is handed to
            // the column.
            FoundationWidgets.lazyColumn(FoundationWidgets.paddingAll(SizeModifiers.fillMaxSize(), 16), null, null, false, Arrangements.top, Alignments.centerHorizontally, null, false, new SettingsListContent(this.folderState, this.titleState, this.settings, this.onFolderClick, this.context, this.sourceState, this.dateState, this.onSourceClick, this.templateState, this.onTemplateClick, this.columnCount, this.nameState, this.propertyState, this.syncState, this.labelState, this.optionState), composer, 221190);
        }
        // Unit is returned on both the skip path and the compose path.
        return Unit.INSTANCE;
    }
}
