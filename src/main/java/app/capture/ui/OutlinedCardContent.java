/*
 * Builds the body of a settings card as a column holding two rows. The first row has the
 * notification label and a switch. The second row has the lock-screen label, an O_2.c call showing
 * ComposableCache.permissionScreenContent, and a second switch. Four captured states and two
 * MainActionRunner actions arrive through the constructor. The switch listeners
 * NotificationSwitchListener and LockScreenSwitchListener receive these together with the view
 * model. The second switch's fifth argument is the first switch's checked value, tying the
 * lock-screen row to the notification switch.
 */
package app.capture.ui;

import C.O_2;
import C.P0_2;
import C.j0;

import E.C_2;
import E.R0_2;
import E.S0;
import E.h0_2;

import android.content.Context;

import androidx.compose.ui.platform.B0;
import androidx.compose.ui.platform.Y_2;

import com.example.quickmdcapture.R;

import handlers.StateAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o.W_2;

import s.D_2;
import s.E_2;
import s.F_2;

public final class OutlinedCardContent extends Lambda implements Function3 {
    /**
     * Supplies the first switch's value and, in the second row, the fifth argument, where the
     * first switch passes false.
     */
    public final h0_2 $checkedState;
    public final SettingsViewModel $settingsViewModel;
    /**
     * Passed with code 10 into the first switch's listener, together with the view model and the
     * context.
     */
    public final MainActionRunner $requestOverlay;
    public final Context $context;
    /**
     * Used only to key and build the remembered StateAction click handler.
     */
    public final h0_2 $enabledState;
    /**
     * Supplies the second switch's value.
     */
    public final h0_2 $visibleState;
    /**
     * Passed with code 23 into the second switch's listener.
     */
    public final MainActionRunner $onToggle;

    public OutlinedCardContent(h0_2 checkedState, SettingsViewModel settingsViewModel, MainActionRunner mainActionRunner, Context context, h0_2 enabledState, h0_2 visibleState, MainActionRunner mainActionRunner2) {
        super(3);
        this.$checkedState = checkedState;
        this.$settingsViewModel = settingsViewModel;
        this.$requestOverlay = mainActionRunner;
        this.$context = context;
        this.$enabledState = enabledState;
        this.$visibleState = visibleState;
        this.$onToggle = mainActionRunner2;
    }

    // A column with two rows, each a label followed by a switch.
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj1, Object obj2, Object obj3) {
        s.p_2 $this$OutlinedCard = (s.p_2) obj1;
        E.B_2 it = (E.B_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter($this$OutlinedCard, "$this$OutlinedCard");
        // Same flag test as ButtonContent: when the masked value is 16 and x() returns true, only
        // N() runs and none of the card's calls are made.
        if ((changed & 0x51) == 16 && it.x()) {
            it.N();
        } else {
            P.i_2 modifier = P.i_2.c;
            P.l_2 columnModifier = W_2.L(modifier, 16);
            it.S(-483455358);
            s.c columnArrangement = s.e_2.a;
            g0.z_2 columnPolicy = s.o_2.a(it);
            it.S(-1323940314);
            // The density, layout-direction and view-configuration locals read here are read again
            // for each row, and both rows reuse the node factory and the three setter objects
            // defined for the column.
            S0 densityLocal = Y_2.e;
            A0.b_2 density = (A0.b_2) it.k(densityLocal);
            S0 layoutDirectionLocal = Y_2.k;
            A0.j_2 layoutDirection = (A0.j_2) it.k(layoutDirectionLocal);
            S0 viewConfigurationLocal = Y_2.p;
            B0 viewConfiguration = (B0) it.k(viewConfigurationLocal);
            i0.m_2 nodeFactory = i0.j_2.b;
            L.b_2 columnContent = Y0.j_2.D(columnModifier);
            it.V();
            if (it.L) {
                it.l(nodeFactory);
            } else {
                it.g0();
            }
            it.x = false;
            i0.i_2 setMeasurePolicy = i0.j_2.e;
            C_2.L(it, columnPolicy, setMeasurePolicy);
            i0.i_2 setDensity = i0.j_2.d;
            C_2.L(it, density, setDensity);
            i0.i_2 setLayoutDirection = i0.j_2.f;
            C_2.L(it, layoutDirection, setLayoutDirection);
            i0.i_2 setViewConfiguration = i0.j_2.g;
            columnContent.J(C.B_2.h(it, viewConfiguration, setViewConfiguration, it), it, 0);
            it.S(2058660585);
            // Both rows use a modifier from F_2.d() and the same row arrangement, and differ only
            // in their contents.
            P.l_2 firstRowModifier = F_2.d();
            it.S(693286680);
            s.c rowArrangement = s.e_2.a;
            g0.z_2 firstRowPolicy = D_2.a(rowArrangement, it);
            it.S(-1323940314);
            A0.b_2 firstRowDensity = (A0.b_2) it.k(densityLocal);
            A0.j_2 firstRowLayoutDirection = (A0.j_2) it.k(layoutDirectionLocal);
            B0 firstRowViewConfiguration = (B0) it.k(viewConfigurationLocal);
            L.b_2 firstRowContent = Y0.j_2.D(firstRowModifier);
            it.V();
            if (it.L) {
                it.l(nodeFactory);
            } else {
                it.g0();
            }
            it.x = false;
            C_2.L(it, firstRowPolicy, setMeasurePolicy);
            C_2.L(it, firstRowDensity, setDensity);
            C_2.L(it, firstRowLayoutDirection, setLayoutDirection);
            C.B_2.o(0, firstRowContent, C.B_2.h(it, firstRowViewConfiguration, setViewConfiguration, it), it, 2058660585);
            String string = Y0.p_2.X(R.string.notification_switch_label, it);
            long textColor = U.p_2.b;
            P0_2.b(string, E_2.a(), textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, null, null, it, 384,
                    3120, 55288);
            // The same spacing value, through F_2.f, comes before each switch.
            float spacing = 8;
            W_2.h(it, F_2.f(modifier, spacing));
            R0_2 checkedState = this.$checkedState;
            // Read from checkedState on every call of invoke, so a changed value reaches the
            // switch only on the next invocation.
            boolean booleanValue = (Boolean) checkedState.getValue();
            MainActionRunner requestOverlay = this.$requestOverlay;
            SettingsViewModel settingsViewModel = this.$settingsViewModel;
            Context context = this.$context;
            // The first switch shows checkedState. Its change handler gets the view model, the
            // overlay request and the context together.
            j0.a(booleanValue, new NotificationSwitchListener(settingsViewModel, requestOverlay, context, 10), null, null, false, null, null,
                    it, 0, 124);
            // These four q calls sit between the first switch and the second row's opening; the
            // same false, true, false, false sequence is issued twice more through C.B_2.q at the
            // end.
            it.q(false);
            it.q(true);
            it.q(false);
            it.q(false);
            P.l_2 secondRowModifier = F_2.d();
            it.S(693286680);
            g0.z_2 secondRowPolicy = D_2.a(rowArrangement, it);
            it.S(-1323940314);
            A0.b_2 secondRowDensity = (A0.b_2) it.k(densityLocal);
            A0.j_2 secondRowLayoutDirection = (A0.j_2) it.k(layoutDirectionLocal);
            B0 secondRowViewConfiguration = (B0) it.k(viewConfigurationLocal);
            L.b_2 secondRowContent = Y0.j_2.D(secondRowModifier);
            it.V();
            if (it.L) {
                it.l(nodeFactory);
            } else {
                it.g0();
            }
            it.x = false;
            C_2.L(it, secondRowPolicy, setMeasurePolicy);
            C_2.L(it, secondRowDensity, setDensity);
            C_2.L(it, secondRowLayoutDirection, setLayoutDirection);
            C.B_2.o(0, secondRowContent, C.B_2.h(it, secondRowViewConfiguration, setViewConfiguration, it), it, 2058660585);
            P0_2.b(Y0.p_2.X(R.string.lock_screen_label, it), E_2.a(), textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2,
                    null, null, it, 384, 3120, 55288);
            it.S(1157296644);
            h0_2 enabledState = this.$enabledState;
            // A new StateAction with code 3 is built only when it.e reports true for enabledState
            // or it.z returned E.k_2.a; otherwise the object from it.z is used as is, so the
            // handler keeps its identity across invocations.
            boolean stateChanged = it.e(enabledState);
            Object onClick = it.z();
            // Remembered click handler, recreated when the state changes
            if (stateChanged || onClick == E.k_2.a) {
                onClick = new StateAction(enabledState, 3);
                it.e0(onClick);
            }
            it.q(false);
            // The content passed here is the cached permissionScreenContent, whose code is
            // ComposableContent variant 1.
            O_2.c((Function0) onClick, null, false, null, null, ComposableCache.permissionScreenContent, it, 196608);
            W_2.h(it, F_2.f(modifier, spacing));
            boolean visible = (Boolean) this.$visibleState.getValue();
            MainActionRunner mainActionRunner2 = this.$onToggle;
            // Its fifth argument is checkedState's current value, in the slot where the first
            // switch passes false, so this switch's call depends on the notification switch's
            // value.
            j0.a(visible, new LockScreenSwitchListener(mainActionRunner2, 23, settingsViewModel), null, null,
                    (Boolean) checkedState.getValue(), null, null, it, 0, 108);
            C.B_2.q(it, false, true, false, false);
            C.B_2.q(it, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
