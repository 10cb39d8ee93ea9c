package app.capture.ui;

import coroutines.SuspendBlock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import scopes.WorkScope;

import util.Internals;

/**
 * Coroutine block that stores the property name in the view model and in shared preferences.
 */
public final class SavePropertyName extends SuspendBlock implements Function2 {
    public final SettingsViewModel settings;
    public final String propertyName;

    public SavePropertyName(SettingsViewModel settingsViewModel, String propertyName, Continuation continuation) {
        super(2, continuation);
        this.settings = settingsViewModel;
        this.propertyName = propertyName;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        WorkScope scope = (WorkScope) scopeArg;
        // Every invoke runs a new copy from create, keeping the captured name and using the new
        // continuation.
        return ((SavePropertyName) create((Continuation) continuationArg, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new SavePropertyName(this.settings, this.propertyName, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown, so neither store changes.
        Internals.throwOnFailure(result);
        SettingsViewModel settingsViewModel = this.settings;
        String value = this.propertyName;
        // The view model value changes first. apply() then persists it asynchronously and gives no
        // failure signal.
        settingsViewModel.propertyName.h(value);
        settingsViewModel.preferences.edit().putString("PROPERTY_NAME", value).apply();
        return Unit.INSTANCE;
    }
}
