/*
 * Fills the settings LazyColumn by appending one list item whose content is a SettingsListItem
 * carrying every captured state and callback. It is invoked with the list scope as receiver. Each
 * call adds a single interval entry to the scope's interval list and raises its size by one, so
 * the whole settings page lives in one lazy item.
 */
package app.capture.ui;

import android.content.Context;

import app.compose.MutableValue;
import app.compose.TaggedLambda;

import collection.IndexedIntervals;
import collection.ObjectVector;

import composable.ComposableBlock;

import items.WrappedContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lambdas.ComposableFactory;

import lazylist.ItemContent;
import lazylist.ListScope;

import shared.IntervalEntry;

public final class SettingsListContent extends Lambda implements Function1 {
    /**
     * These sixteen values arrive from SettingsScreen and are passed unchanged to SettingsListItem
     * in the same order. Most are MutableValue, so the positional order must match at both ends,
     * since swapping two would still compile.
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
    /**
     * The only primitive value; SettingsListItem hands it on to SaveLocationCardContent.
     */
    public final int columnCount;
    public final MutableValue nameState;
    public final MutableValue propertyState;
    public final MutableValue syncState;
    public final MutableValue labelState;
    public final MutableValue optionState;

    public SettingsListContent(MutableValue folderState, MutableValue titleState, SettingsViewModel settings, MainActionRunner onFolderClick, Context context, MutableValue sourceState, MutableValue dateState, MainActionRunner onSourceClick, MutableValue templateState, MainActionRunner onTemplateClick, int columnCount, MutableValue nameState, MutableValue propertyState, MutableValue syncState, MutableValue labelState, MutableValue optionState) {
        super(1);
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
    public final Object invoke(Object scopeArg) {
        ListScope listScope = (ListScope) scopeArg;
        // Fails fast if the list scope is null.
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        // The item block is created anew on each invoke from the current fields. WrappedContent
        // adapts it, and both blocks are registered through composableLambdaInstance with fixed
        // keys.
        ComposableBlock itemBlock = ComposableFactory.composableLambdaInstance(781775246, new SettingsListItem(this.folderState, this.titleState, this.settings, this.onFolderClick, this.context, this.sourceState, this.dateState, this.onSourceClick, this.templateState, this.onTemplateClick, this.columnCount, this.nameState, this.propertyState, this.syncState, this.labelState, this.optionState), true);
        TaggedLambda contentType = new TaggedLambda(29, null);
        ComposableBlock itemContent = ComposableFactory.composableLambdaInstance(-735119482, new WrappedContent(1, itemBlock), true);
        ItemContent interval = new ItemContent();
        interval.contentType = contentType;
        interval.content = itemContent;
        IndexedIntervals intervals = listScope.intervals;
        // Dereferences intervals, so a null interval list throws before anything is appended.
        intervals.getClass();
        // The new entry's start index is the size read before the increment: with no earlier items
        // it goes at index 0 and size becomes 1.
        int index = intervals.size;
        IntervalEntry entry = new IntervalEntry(index, interval);
        intervals.size = index + 1;
        ((ObjectVector) intervals.entries).add(entry);
        return Unit.INSTANCE;
    }
}
