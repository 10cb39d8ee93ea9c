package app.capture.ui;

import coroutines.SuspendBlock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import scopes.WorkScope;

import util.Internals;

/**
 * Coroutine block that stores the chosen folder URI in the view model and in shared preferences.
 */
public final class SaveFolderUri extends SuspendBlock implements Function2 {
    public final SettingsViewModel settings;
    public final String folderUri;

    public SaveFolderUri(SettingsViewModel settingsViewModel, String folderUri, Continuation continuation) {
        super(2, continuation);
        this.settings = settingsViewModel;
        this.folderUri = folderUri;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        WorkScope scope = (WorkScope) scopeArg;
        // Each invoke runs a fresh copy built by create, so one instance can be launched more than
        // once.
        return ((SaveFolderUri) create((Continuation) continuationArg, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new SaveFolderUri(this.settings, this.folderUri, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result is a failure, before anything is stored.
        Internals.throwOnFailure(result);
        SettingsViewModel settingsViewModel = this.settings;
        String value = this.folderUri;
        // The view model value is set before the preference is written. apply() writes to disk in
        // the background and reports no failure.
        settingsViewModel.folderUri.h(value);
        settingsViewModel.preferences.edit().putString("FOLDER_URI", value).apply();
        return Unit.INSTANCE;
    }
}
