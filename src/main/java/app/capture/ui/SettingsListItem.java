/*
 * Composes the single settings list item as five titled sections, each a heading followed by a
 * padded full-width card, with spacers between sections. The first two headings sit in hand-built
 * rows that also hold an icon button whose click action is remembered against one state value. The
 * last three headings are plain full-width texts. The captured states and callbacks are routed to
 * the card bodies OutlinedCardContent, SaveLocationCardContent, DateCreatedCardContent, a
 * ComposeLambda and AboutCardContent.
 */
package app.capture.ui;

import android.content.Context;

import androidx.compose.ui.platform.B0;
import androidx.compose.ui.platform.Y_2;

import app.compose.ComposeLambda;
import app.compose.EmptyMarker;
import app.compose.LocalKey;
import app.compose.MutableValue;
import app.compose.NodeUpdater;
import app.compose.SlotComposer;
import app.compose.SlotMarkers;

import com.example.quickmdcapture.R;

import composable.ComposableBlock;

import foundation.FoundationWidgets;

import graphics.Colors;

import handlers.StateAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lambdas.ComposableFactory;

import layout.Arrangements;
import layout.HorizontalArrangement;
import layout.RowModifiers;
import layout.RowPolicies;
import layout.SizeModifiers;

import lazylist.ItemScope;

import material.LayoutSteps;
import material.Texts;
import material.Widgets;

import measure.LayoutPolicy;

import node.NodeConstructor;
import node.NodeSetter;
import node.UiNodeHolder;
import node.UiNodeSetters;

import text.Weight;

import ui.EmptyModifier;
import ui.ModifierChain;

import unit.Direction;
import unit.ScreenDensity;

import util.Internals;
import util.Strings;

public final class SettingsListItem extends Lambda implements Function3 {
    /**
     * Same sixteen values, in the same order, as SettingsListContent passes in; each goes to the
     * row or card body that uses it, with settings and context going to several.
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

    public SettingsListItem(MutableValue folderState, MutableValue titleState, SettingsViewModel settings, MainActionRunner onFolderClick, Context context, MutableValue sourceState, MutableValue dateState, MainActionRunner onSourceClick, MutableValue templateState, MainActionRunner onTemplateClick, int columnCount, MutableValue nameState, MutableValue propertyState, MutableValue syncState, MutableValue labelState, MutableValue optionState) {
        super(3);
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
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ItemScope itemScope = (ItemScope) scopeArg;
        SlotComposer composer = (SlotComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // When the masked change flags equal 16 and the composer allows skipping, the earlier
        // output is kept and nothing below runs; otherwise every row, card and spacer is emitted
        // again.
        if ((changed & 81) == 16 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // Bare modifier base, used only for the spacers between sections.
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            ModifierChain rowModifier = SizeModifiers.fillMaxWidth();
            // Opens the first row by hand: a replaceable group, a row measure policy with start
            // arrangement, a second group, then the node; the end calls after the icon button
            // close these.
            composer.startReplaceableGroup(693286680);
            HorizontalArrangement arrangement = Arrangements.start;
            LayoutPolicy rowPolicy = RowPolicies.rowMeasurePolicy(arrangement, composer);
            composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read before the node starts,
            // and the same three keys are reused for the second row.
            LocalKey densityKey = Y_2.e;
            ScreenDensity density = (ScreenDensity) composer.consume(densityKey);
            LocalKey directionKey = Y_2.k;
            Direction direction = (Direction) composer.consume(directionKey);
            LocalKey viewConfigurationKey = Y_2.p;
            B0 viewConfiguration = (B0) composer.consume(viewConfigurationKey);
            UiNodeHolder.companion.getClass();
            NodeConstructor nodeConstructor = UiNodeSetters.constructor;
            ComposableBlock materializer = Internals.materializerOf(rowModifier);
            composer.startReusableNode();
            // When the composer is inserting, a new node is built with nodeConstructor; otherwise
            // the node already at this position is reused.
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            composer.reusing = false;
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            // Measure policy, density and direction are pushed into the node through their
            // setters, and the view configuration is applied inside LayoutSteps before the
            // modifier materializer runs.
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setDensity = UiNodeSetters.setDensity;
            NodeUpdater.set(composer, density, setDensity);
            NodeSetter setLayoutDirection = UiNodeSetters.setLayoutDirection;
            NodeUpdater.set(composer, direction, setLayoutDirection);
            NodeSetter setViewConfiguration = UiNodeSetters.setViewConfiguration;
            LayoutSteps.materialize(0, materializer, LayoutSteps.applyViewConfiguration(composer, viewConfiguration, setViewConfiguration, composer), composer, 2058660585);
            // The heading comes from notifications_section_title and takes the row's weighted
            // slot, with the icon button after it.
            String label = Strings.stringResource(R.string.notifications_section_title, composer);
            Weight weight = Weight.title;
            ModifierChain labelModifier = RowModifiers.weighted();
            long color = Colors.defaultColor;
            Texts.text(label, labelModifier, color, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 196992, 0, 65496);
            // Remembers the click action: composer.changed compares folderState with the stored
            // one, and rememberedValue returns the stored action or the empty marker. A new
            // StateAction(folderState, 2) is built only when one of these holds, so a later
            // recomposition with the same folderState reuses the action built on the first pass.
            composer.startReplaceableGroup(1157296644);
            MutableValue folderState = this.folderState;
            boolean folderChanged = composer.changed(folderState);
            Object folderAction = composer.rememberedValue();
            EmptyMarker empty = SlotMarkers.empty;
            if (folderChanged || folderAction == empty) {
                folderAction = new StateAction(folderState, 2);
                composer.updateRememberedValue(folderAction);
            }
            composer.end(false);
            // The button shows ComposableCache.captureScreenContent and runs the remembered
            // action.
            Widgets.iconButton((Function0) folderAction, null, false, null, null, ComposableCache.captureScreenContent, composer, 196608);
            // These four ends close what the first row opened, innermost first. Adding or removing
            // a start call above needs a matching change here, or the composer's group nesting
            // falls out of step.
            composer.end(false);
            composer.end(true);
            composer.end(false);
            composer.end(false);
            ModifierChain fullWidth = SizeModifiers.fillMaxWidth();
            // Each of the five cards gets this gap of 8 as the second padding value, with 0 for
            // the other two values passed.
            float gap = 8;
            ModifierChain cardModifier = FoundationWidgets.padding(fullWidth, 0.0f, gap, 0.0f, 13);
            // The first card body gets the title, source and date states, the folder and source
            // callbacks, the view model and the context.
            Widgets.card(cardModifier, null, null, null, null, ComposableFactory.composableLambda(composer, 1720892058, new OutlinedCardContent(this.titleState, this.settings, this.onFolderClick, this.context, this.sourceState, this.dateState, this.onSourceClick)), composer, 196614);
            // Each of the four spacers uses this height; no spacer follows the last card.
            float spacing = 16;
            FoundationWidgets.spacer(composer, SizeModifiers.height(modifierRoot, spacing));
            ModifierChain secondRowModifier = SizeModifiers.fillMaxWidth();
            // The second row repeats the first row's construction with its own policy and
            // materializer, and reuses the node constructor, setters and local keys; it must be
            // closed the same way.
            composer.startReplaceableGroup(693286680);
            LayoutPolicy secondRowPolicy = RowPolicies.rowMeasurePolicy(arrangement, composer);
            composer.startReplaceableGroup(-1323940314);
            ScreenDensity secondDensity = (ScreenDensity) composer.consume(densityKey);
            Direction secondDirection = (Direction) composer.consume(directionKey);
            B0 secondViewConfiguration = (B0) composer.consume(viewConfigurationKey);
            ComposableBlock secondMaterializer = Internals.materializerOf(secondRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            composer.reusing = false;
            NodeUpdater.set(composer, secondRowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, secondDensity, setDensity);
            NodeUpdater.set(composer, secondDirection, setLayoutDirection);
            LayoutSteps.materialize(0, secondMaterializer, LayoutSteps.applyViewConfiguration(composer, secondViewConfiguration, setViewConfiguration, composer), composer, 2058660585);
            // The heading comes from save_location_section_title and takes the same weighted slot
            // as the first row's heading.
            Texts.text(Strings.stringResource(R.string.save_location_section_title, composer), RowModifiers.weighted(), color, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 196992, 0, 65496);
            // Same remember pattern as the first row, keyed on templateState and building
            // StateAction(templateState, 4); the button shows
            // ComposableCache.settingsScreenContent.
            composer.startReplaceableGroup(1157296644);
            MutableValue templateState = this.templateState;
            boolean templateChanged = composer.changed(templateState);
            Object templateAction = composer.rememberedValue();
            if (templateChanged || templateAction == empty) {
                templateAction = new StateAction(templateState, 4);
                composer.updateRememberedValue(templateAction);
            }
            composer.end(false);
            Widgets.iconButton((Function0) templateAction, null, false, null, null, ComposableCache.settingsScreenContent, composer, 196608);
            composer.end(false);
            composer.end(true);
            composer.end(false);
            composer.end(false);
            ModifierChain secondCardModifier = FoundationWidgets.padding(SizeModifiers.fillMaxWidth(), 0.0f, gap, 0.0f, 13);
            // The save-location card receives the template callback, columnCount, the name and
            // property states and the view model.
            Widgets.card(secondCardModifier, null, null, null, null, ComposableFactory.composableLambda(composer, 1467878211, new SaveLocationCardContent(this.onTemplateClick, this.columnCount, this.nameState, this.propertyState, this.settings)), composer, 196614);
            FoundationWidgets.spacer(composer, SizeModifiers.height(modifierRoot, spacing));
            // From here on the headings are plain full-width texts, with no row or icon button.
            Texts.text(Strings.stringResource(R.string.date_created_section_title, composer), SizeModifiers.fillMaxWidth(), color, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 197040, 0, 65496);
            ModifierChain thirdCardModifier = FoundationWidgets.padding(SizeModifiers.fillMaxWidth(), 0.0f, gap, 0.0f, 13);
            // Date section: DateCreatedCardContent gets the sync and label states, the view model
            // and the literal 2.
            Widgets.card(thirdCardModifier, null, null, null, null, ComposableFactory.composableLambda(composer, 1226180898, new DateCreatedCardContent(this.syncState, this.settings, this.labelState, 2)), composer, 196614);
            FoundationWidgets.spacer(composer, SizeModifiers.height(modifierRoot, spacing));
            Texts.text(Strings.stringResource(R.string.auto_save_section_title, composer), SizeModifiers.fillMaxWidth(), color, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 197040, 0, 65496);
            ModifierChain fourthCardModifier = FoundationWidgets.padding(SizeModifiers.fillMaxWidth(), 0.0f, gap, 0.0f, 13);
            // Auto-save section: a ComposeLambda built from optionState, 8 and the view model.
            Widgets.card(fourthCardModifier, null, null, null, null, ComposableFactory.composableLambda(composer, 984483585, new ComposeLambda(this.optionState, 8, this.settings)), composer, 196614);
            FoundationWidgets.spacer(composer, SizeModifiers.height(modifierRoot, spacing));
            Texts.text(Strings.stringResource(R.string.about_section_title, composer), SizeModifiers.fillMaxWidth(), color, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 197040, 0, 65496);
            ModifierChain fifthCardModifier = FoundationWidgets.padding(SizeModifiers.fillMaxWidth(), 0.0f, gap, 0.0f, 13);
            // The about card gets only the context, with 9 as its first argument; it is the last
            // element of the item.
            Widgets.card(fifthCardModifier, null, null, null, null, ComposableFactory.composableLambda(composer, 742786272, new AboutCardContent(9, this.context)), composer, 196614);
        }
        // Unit is returned both after skipping and after composing.
        return Unit.INSTANCE;
    }
}
