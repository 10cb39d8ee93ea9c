package app.capture.ui;

import coroutines.SuspendBlock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import scopes.WorkScope;

import util.Internals;

/**
 * Coroutine block that stores the save-date-created flag in the view model and in shared
 * preferences.
 */
public final class SaveDateCreated extends SuspendBlock implements Function2 {
    public final SettingsViewModel settings;
    public final boolean saveDateCreated;

    public SaveDateCreated(SettingsViewModel settingsViewModel, boolean saveDateCreated, Continuation continuation) {
        super(2, continuation);
        this.settings = settingsViewModel;
        this.saveDateCreated = saveDateCreated;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        WorkScope scope = (WorkScope) scopeArg;
        // Every invoke runs a new copy made by create, so this instance itself is never resumed
        // twice.
        return ((SaveDateCreated) create((Continuation) continuationArg, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new SaveDateCreated(this.settings, this.saveDateCreated, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown before either store is touched.
        Internals.throwOnFailure(result);
        SettingsViewModel settingsViewModel = this.settings;
        boolean value = this.saveDateCreated;
        // The view model sees the new value first. apply() persists it asynchronously, so a failed
        // disk write goes unreported.
        settingsViewModel.saveDateCreated.i(null, Boolean.valueOf(value));
        settingsViewModel.preferences.edit().putBoolean("SAVE_DATE_CREATED", value).apply();
        return Unit.INSTANCE;
    }
}
