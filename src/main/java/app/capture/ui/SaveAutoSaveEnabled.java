package app.capture.ui;

import coroutines.SuspendBlock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import scopes.WorkScope;

import util.Internals;

/**
 * Coroutine block that stores the auto-save flag in the view model and in shared preferences.
 */
public final class SaveAutoSaveEnabled extends SuspendBlock implements Function2 {
    public final SettingsViewModel settings;
    public final boolean autoSaveEnabled;

    public SaveAutoSaveEnabled(SettingsViewModel settingsViewModel, boolean autoSaveEnabled, Continuation continuation) {
        super(2, continuation);
        this.settings = settingsViewModel;
        this.autoSaveEnabled = autoSaveEnabled;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        WorkScope scope = (WorkScope) scopeArg;
        // A fresh copy from create runs on every invoke, carrying the same flag and the new
        // continuation.
        return ((SaveAutoSaveEnabled) create((Continuation) continuationArg, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new SaveAutoSaveEnabled(this.settings, this.autoSaveEnabled, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, so nothing is stored.
        Internals.throwOnFailure(result);
        SettingsViewModel settingsViewModel = this.settings;
        boolean value = this.autoSaveEnabled;
        // The in-memory flag changes first. The preference write through apply() finishes later
        // and reports no error.
        settingsViewModel.autoSaveEnabled.i(null, Boolean.valueOf(value));
        settingsViewModel.preferences.edit().putBoolean("AUTO_SAVE_ENABLED", value).apply();
        return Unit.INSTANCE;
    }
}
