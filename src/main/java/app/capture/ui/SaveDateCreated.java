/*
 * Coroutine body that applies the date-created choice to SettingsViewModel: it sets the
 * saveDateCreated value and then stores the same boolean under the SAVE_DATE_CREATED preference
 * key.
 */
package app.capture.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SaveDateCreated extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsViewModel settings;
    public final boolean saveDateCreated;

    public SaveDateCreated(SettingsViewModel settingsViewModel, boolean saveDateCreated, Continuation continuation) {
        super(2, continuation);
        this.settings = settingsViewModel;
        this.saveDateCreated = saveDateCreated;
    }

    /**
     * Builds a new instance through create for each call and runs it at once with Unit as the
     * resumed result.
     */
    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        return ((SaveDateCreated) create(scope, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The scope argument is ignored; the copy keeps the same view model and boolean.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SaveDateCreated(this.settings, this.saveDateCreated, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result; nothing here suspends, so the update finishes before
        // invokeSuspend returns.
        ResultKt.throwOnFailure(result);
        SettingsViewModel settingsViewModel = this.settings;
        boolean value = this.saveDateCreated;
        // The in-memory value is set before the preference write, and both receive the same
        // boolean.
        settingsViewModel.saveDateCreated.setValue(Boolean.valueOf(value));
        settingsViewModel.preferences.edit().putBoolean("SAVE_DATE_CREATED", value).apply();
        return Unit.INSTANCE;
    }
}
