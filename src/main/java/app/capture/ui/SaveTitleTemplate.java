/*
 * Coroutine body that records a note title template on SettingsViewModel: it sets the
 * noteTitleTemplate value and then stores the same string under the NOTE_TITLE_TEMPLATE preference
 * key.
 */
package app.capture.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SaveTitleTemplate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsViewModel settings;
    public final String titleTemplate;

    public SaveTitleTemplate(SettingsViewModel settingsViewModel, String titleTemplate, Continuation continuation) {
        super(2, continuation);
        this.settings = settingsViewModel;
        this.titleTemplate = titleTemplate;
    }

    /**
     * Each call builds a fresh copy via create and runs it at once with Unit as the resumed
     * result.
     */
    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        return ((SaveTitleTemplate) create(scope, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Carries the view model and template into the copy; the scope argument is ignored.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SaveTitleTemplate(this.settings, this.titleTemplate, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result; nothing suspends, so the body returns Unit in this
        // call.
        ResultKt.throwOnFailure(result);
        SettingsViewModel settingsViewModel = this.settings;
        String value = this.titleTemplate;
        // The target field is noteTitleTemplate, set before the preference write with the same
        // string.
        settingsViewModel.noteTitleTemplate.setValue(value);
        settingsViewModel.preferences.edit().putString("NOTE_TITLE_TEMPLATE", value).apply();
        return Unit.INSTANCE;
    }
}
