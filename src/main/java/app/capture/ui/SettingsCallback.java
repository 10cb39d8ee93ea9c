/*
 * Routes one changed settings value to the matching save on the view model: setting 0 saves a
 * title-template string, 1 a date-created boolean, 2 a property-name string, and any other value
 * an auto-save boolean. Each save is launched as a coroutine in the view model's scope, so invoke
 * returns Unit at once, before the value is stored. A scope that has already ended cancels the
 * save.
 */
package app.capture.ui;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SettingsCallback extends Lambda implements Function1 {
    /**
     * Fixed at construction; the argument's type must match it, or the cast in invoke throws
     * ClassCastException.
     */
    public final int setting;
    public final SettingsViewModel $viewModel;

    public SettingsCallback(SettingsViewModel settingsViewModel, int setting) {
        super(1);
        this.setting = setting;
        this.$viewModel = settingsViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (setting) {
            case 0:
                {
                    String it = (String) obj;
                    // A null string fails this check before any coroutine starts.
                    Intrinsics.checkNotNullParameter(it, "it");
                    SettingsViewModel settingsViewModel = this.$viewModel;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new SaveTitleTemplate(settingsViewModel, it, null));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Unboxing throws NullPointerException for a null argument, so the boolean
                    // branches also reject null before launching.
                    boolean value = (Boolean) obj;
                    SettingsViewModel settingsViewModel = this.$viewModel;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new SaveDateCreated(settingsViewModel, value, null));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String it = (String) obj;
                    Intrinsics.checkNotNullParameter(it, "it");
                    SettingsViewModel settingsViewModel = this.$viewModel;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new SavePropertyName(settingsViewModel, it, null));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any setting value other than 0, 1 or 2 lands here and saves an auto-save
                    // flag.
                    boolean value = (Boolean) obj;
                    SettingsViewModel settingsViewModel = this.$viewModel;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new SaveAutoSaveEnabled(settingsViewModel, value, null));
                    return Unit.INSTANCE;
                }
        }
    }
}
