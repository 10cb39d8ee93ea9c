/*
 * Composes the date-created card as one row of label text, a help icon and a switch. The icon
 * flips the remembered helpShown toggle through StateAction, and SettingsContent shows the
 * date-created hint while that toggle is true. The switch shows saveDateCreated and sends each
 * change to SettingsCallback case 1 on the same view model that owns that flow.
 */
package app.capture.ui;

import C.P0_2;
import C.j0;

import E.B_2;
import E.h0_2;

import com.example.quickmdcapture.R;

import handlers.StateAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import material.Widgets;

/**
 * Date-created card: a row with the label, its help icon and the switch, stored through
 * SettingsCallback case 1.
 */
public final class DateCreatedCardContent extends Lambda implements Function3 {
    public final h0_2 saveDateCreated;
    public final SettingsViewModel settings;
    public final h0_2 helpShown;
    public final int kind;

    public DateCreatedCardContent(h0_2 saveDateCreated, SettingsViewModel settings, h0_2 helpShown, int kind) {
        super(3);
        this.saveDateCreated = saveDateCreated;
        this.settings = settings;
        this.helpShown = helpShown;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        B_2 composer = (B_2) composerArg;
        composer.V();
        composer.l(i0.j_2.b);
        E.C_2.L(composer, s.D_2.a(s.e_2.a, composer), i0.j_2.e);
        o.W_2.L(s.F_2.d(), 16).applyTo(composer.parent());
        P0_2.b(Y0.p_2.X(R.string.date_created_label, composer), s.E_2.a(), U.p_2.b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        // Each tap flips helpShown; the hint dialog's close action flips it back.
        Widgets.iconButton(new StateAction(helpShown, kind), null, false, null, null, ComposableCache.settingsScreenContent, composer, 196608);
        // The checked value is read from the collected state on each composition, not kept in this
        // class.
        j0.a((Boolean) saveDateCreated.getValue(), new SettingsCallback(settings, 1), null, null, false, null, null, composer, 0, 124);
        composer.q(true);
        return Unit.INSTANCE;
    }
}
