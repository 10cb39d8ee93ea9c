/*
 * Loads each setting once, at construction, from the private "settings" preferences into a
 * MutableStateFlow that composables collect. Later reads come from the flows, not the preferences,
 * so a value written straight to the preferences is seen only by a new view model. The two setters
 * change a flow and its preference key together.
 */
package app.capture.ui;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;

import com.example.quickmdcapture.R;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds every setting as a state flow, loaded from the shared preferences. The Save* jobs and the
 * two setters below keep the flows and the preferences in step.
 */
public final class SettingsViewModel extends AndroidViewModel {
    public final SharedPreferences preferences;
    // An unset folder is stored as the folder_not_selected string, which its readers compare with.
    public final MutableStateFlow<String> folderUri;
    public final MutableStateFlow<String> propertyName;
    public final MutableStateFlow<String> noteTitleTemplate;
    public final MutableStateFlow<Boolean> saveDateCreated;
    public final MutableStateFlow<Boolean> autoSaveEnabled;
    public final MutableStateFlow<Boolean> notificationEnabled;
    public final MutableStateFlow<Boolean> overlayEnabled;

    public SettingsViewModel(Application application) {
        super(application);
        // Tests read and write the same "settings" file and upper-case keys, so renaming the file
        // or a key breaks them.
        this.preferences = application.getSharedPreferences("settings", Context.MODE_PRIVATE);
        this.folderUri = StateFlowKt.MutableStateFlow(preferences.getString("FOLDER_URI", application.getString(R.string.folder_not_selected)));
        this.propertyName = StateFlowKt.MutableStateFlow(preferences.getString("PROPERTY_NAME", "created"));
        // Defaults apply only while a key is absent: a missing template gives "yyyy-MM-dd HH:mm"
        // and a missing property name gives "created".
        this.noteTitleTemplate = StateFlowKt.MutableStateFlow(preferences.getString("NOTE_TITLE_TEMPLATE", "yyyy-MM-dd HH:mm"));
        // All four switches default to off.
        this.saveDateCreated = StateFlowKt.MutableStateFlow(preferences.getBoolean("SAVE_DATE_CREATED", false));
        this.autoSaveEnabled = StateFlowKt.MutableStateFlow(preferences.getBoolean("AUTO_SAVE_ENABLED", false));
        this.notificationEnabled = StateFlowKt.MutableStateFlow(preferences.getBoolean("NOTIFICATION_ENABLED", false));
        this.overlayEnabled = StateFlowKt.MutableStateFlow(preferences.getBoolean("OVERLAY_ENABLED", false));
    }

    public final void setNotificationEnabled(boolean enabled) {
        // The flow is set before the write so collectors see the change at once; apply() writes
        // the preferences asynchronously.
        notificationEnabled.setValue(enabled);
        preferences.edit().putBoolean("NOTIFICATION_ENABLED", enabled).apply();
    }

    public final void setOverlayEnabled(boolean enabled) {
        overlayEnabled.setValue(enabled);
        preferences.edit().putBoolean("OVERLAY_ENABLED", enabled).apply();
    }
}
