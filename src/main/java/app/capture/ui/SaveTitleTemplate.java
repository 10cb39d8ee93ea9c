package app.capture.ui;

import coroutines.SuspendBlock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import scopes.WorkScope;

import util.Internals;

/**
 * Coroutine block that stores the note title template in the view model and in shared preferences.
 */
public final class SaveTitleTemplate extends SuspendBlock implements Function2 {
    public final SettingsViewModel settings;
    public final String titleTemplate;

    public SaveTitleTemplate(SettingsViewModel settingsViewModel, String titleTemplate, Continuation continuation) {
        super(2, continuation);
        this.settings = settingsViewModel;
        this.titleTemplate = titleTemplate;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        WorkScope scope = (WorkScope) scopeArg;
        // Each invoke builds a fresh copy through create and runs that copy, so launches do not
        // share state.
        return ((SaveTitleTemplate) create((Continuation) continuationArg, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new SaveTitleTemplate(this.settings, this.titleTemplate, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown here, before any value is written.
        Internals.throwOnFailure(result);
        SettingsViewModel settingsViewModel = this.settings;
        String value = this.titleTemplate;
        // The in-memory template updates before the preference is written. apply() saves in the
        // background without reporting errors.
        settingsViewModel.noteTitleTemplate.h(value);
        settingsViewModel.preferences.edit().putString("NOTE_TITLE_TEMPLATE", value).apply();
        return Unit.INSTANCE;
    }
}
