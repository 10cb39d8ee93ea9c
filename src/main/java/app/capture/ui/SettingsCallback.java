package app.capture.ui;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Callbacks that persist one setting each. Cases 0 and 2 take non-null strings; case 1 and any
 * other value take booleans. Every save is started in the view model's coroutine scope.
 */
public final class SettingsCallback extends Lambda implements Function1 {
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
                    // A null string throws here, before any work is started.
                    Intrinsics.checkNotNullParameter(it, "it");
                    SettingsViewModel settingsViewModel = this.$viewModel;
                    // The callback returns right after starting the save, so the stored value can
                    // lag behind this call.
                    u2.z_2.o(ViewModelKt.getViewModelScope(settingsViewModel), null, 0,
                            new StringSettingJob(settingsViewModel, it, null), 3);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Unboxing throws if null arrives instead of a Boolean.
                    boolean value = (Boolean) obj;
                    SettingsViewModel settingsViewModel = this.$viewModel;
                    u2.z_2.o(ViewModelKt.getViewModelScope(settingsViewModel), null, 0,
                            new BooleanSettingJob(settingsViewModel, value, null), 3);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String it = (String) obj;
                    Intrinsics.checkNotNullParameter(it, "it");
                    SettingsViewModel settingsViewModel = this.$viewModel;
                    u2.z_2.o(ViewModelKt.getViewModelScope(settingsViewModel), null, 0,
                            new OtherStringSettingJob(settingsViewModel, it, null), 3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean value = (Boolean) obj;
                    SettingsViewModel settingsViewModel = this.$viewModel;
                    u2.z_2.o(ViewModelKt.getViewModelScope(settingsViewModel), null, 0,
                            new OtherBooleanSettingJob(settingsViewModel, value, null), 3);
                    return Unit.INSTANCE;
                }
        }
    }
}
