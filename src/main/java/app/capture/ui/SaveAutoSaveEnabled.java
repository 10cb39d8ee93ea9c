/*
 * Coroutine body that applies an auto-save choice to SettingsViewModel: it sets the
 * autoSaveEnabled value and then stores the same boolean under the AUTO_SAVE_ENABLED preference
 * key.
 */
package app.capture.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SaveAutoSaveEnabled extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsViewModel settings;
    public final boolean autoSaveEnabled;

    public SaveAutoSaveEnabled(SettingsViewModel settingsViewModel, boolean autoSaveEnabled, Continuation continuation) {
        super(2, continuation);
        this.settings = settingsViewModel;
        this.autoSaveEnabled = autoSaveEnabled;
    }

    /**
     * Each call makes a fresh copy through create and runs it with Unit as the resumed result, so
     * the same lambda can be launched more than once.
     */
    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        return ((SaveAutoSaveEnabled) create(scope, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Copies only the view model and the flag; the scope argument is not used.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SaveAutoSaveEnabled(this.settings, this.autoSaveEnabled, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown; the body has no suspension point, so it completes
        // within this call.
        ResultKt.throwOnFailure(result);
        SettingsViewModel settingsViewModel = this.settings;
        boolean value = this.autoSaveEnabled;
        settingsViewModel.autoSaveEnabled.setValue(Boolean.valueOf(value));
        settingsViewModel.preferences.edit().putBoolean("AUTO_SAVE_ENABLED", value).apply();
        return Unit.INSTANCE;
    }
}
