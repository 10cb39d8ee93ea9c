/*
 * Coroutine body that records a property name on SettingsViewModel's propertyName value and then
 * stores the same string under the PROPERTY_NAME preference key.
 */
package app.capture.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SavePropertyName extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsViewModel settings;
    public final String propertyName;

    public SavePropertyName(SettingsViewModel settingsViewModel, String propertyName, Continuation continuation) {
        super(2, continuation);
        this.settings = settingsViewModel;
        this.propertyName = propertyName;
    }

    /**
     * Makes a new instance through create on each call and runs it right away with Unit as the
     * resumed result.
     */
    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        return ((SavePropertyName) create(scope, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The copy keeps the view model and the name; the scope argument plays no part.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SavePropertyName(this.settings, this.propertyName, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown; with no suspension point the body completes in this call.
        ResultKt.throwOnFailure(result);
        SettingsViewModel settingsViewModel = this.settings;
        String value = this.propertyName;
        // The view model value is updated first, then the same string is written under the key.
        settingsViewModel.propertyName.setValue(value);
        settingsViewModel.preferences.edit().putString("PROPERTY_NAME", value).apply();
        return Unit.INSTANCE;
    }
}
