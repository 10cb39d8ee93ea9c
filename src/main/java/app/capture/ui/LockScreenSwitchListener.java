/*
 * Routes lock-screen switch changes to the view model. Checking it writes nothing here: the stored
 * setting changes only through the confirmation action held in confirm.
 */
package app.capture.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The lock-screen switch: on runs the confirmation dialog, which decides the setting; off clears it.
 */
public final class LockScreenSwitchListener extends Lambda implements Function1 {
    public final MainActionRunner confirm;
    public final int kind;
    public final SettingsViewModel settings;

    public LockScreenSwitchListener(MainActionRunner confirm, int kind, SettingsViewModel settings) {
        super(1);
        this.confirm = confirm;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object checked) {
        if ((Boolean) checked) {
            confirm.invoke();
        } else {
            // Turning it off needs no confirmation: setOverlayEnabled(false) updates the flow and
            // writes OVERLAY_ENABLED right away.
            settings.setOverlayEnabled(false);
        }
        return Unit.INSTANCE;
    }
}
