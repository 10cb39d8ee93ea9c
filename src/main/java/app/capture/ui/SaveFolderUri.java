/*
 * Coroutine body that records a chosen folder URI string on SettingsViewModel's folderUri value
 * and then stores the same string under the FOLDER_URI preference key.
 */
package app.capture.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SaveFolderUri extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsViewModel settings;
    public final String folderUri;

    public SaveFolderUri(SettingsViewModel settingsViewModel, String folderUri, Continuation continuation) {
        super(2, continuation);
        this.settings = settingsViewModel;
        this.folderUri = folderUri;
    }

    /**
     * Each call creates a fresh copy via create and runs its body with Unit as the resumed result.
     */
    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        return ((SaveFolderUri) create(scope, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Only the view model and URI string are carried into the copy; the scope is unused.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SaveFolderUri(this.settings, this.folderUri, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result; the body never suspends and returns Unit.
        ResultKt.throwOnFailure(result);
        SettingsViewModel settingsViewModel = this.settings;
        String value = this.folderUri;
        // The string is passed on as given, with no checks, to both the view model value and the
        // preference editor.
        settingsViewModel.folderUri.setValue(value);
        settingsViewModel.preferences.edit().putString("FOLDER_URI", value).apply();
        return Unit.INSTANCE;
    }
}
