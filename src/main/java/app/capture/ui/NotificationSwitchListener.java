/*
 * Handles the notification switch. The new value is stored first. Then the context, which must be
 * a MainActivity, either stops NotificationService or starts it: on API 33 and above through the
 * notification permission request, and below that directly. When the switch turns on while the
 * lock-screen setting is already on, it also runs the overlay request.
 */
package app.capture.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.example.quickmdcapture.MainActivity;
import com.example.quickmdcapture.NotificationService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The notification switch. On stores the setting and goes through MainActivity's permission path,
 * as onCreate does, with the overlay request when the lock-screen setting is on; off stores it and
 * stops the service.
 */
public final class NotificationSwitchListener extends Lambda implements Function1 {
    public final SettingsViewModel settings;
    public final MainActionRunner requestOverlay;
    public final Context context;
    public final int kind;

    public NotificationSwitchListener(SettingsViewModel settings, MainActionRunner requestOverlay, Context context, int kind) {
        super(1);
        this.settings = settings;
        this.requestOverlay = requestOverlay;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object checked) {
        boolean enabled = (Boolean) checked;
        settings.setNotificationEnabled(enabled);
        // A Context that is not a MainActivity makes this cast throw ClassCastException.
        MainActivity activity = (MainActivity) context;
        if (!enabled) {
            activity.stopService(new Intent(activity, NotificationService.class));
        } else {
            // API 33 added the POST_NOTIFICATIONS runtime permission, so older versions start the
            // service without asking.
            if (Build.VERSION.SDK_INT >= 33) {
                activity.requestNotificationPermission();
            } else {
                activity.startNotificationService();
            }
            if ((Boolean) settings.overlayEnabled.getValue()) {
                requestOverlay.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
