/*
 * Provides six shared two-argument content lambdas selected by variant. The first three all make
 * the same J_2.a call with b0.c.P() and the composer. The last three each resolve one string
 * resource and pass it, with the composer, to P0_2.b. ComposableCache wraps each singleton once
 * under its own key. Unlike ButtonContent there is no receiver, so the composer is the first
 * argument and the flags are the second.
 */
package app.capture.ui;

import C.J_2;
import C.P0_2;

import com.example.quickmdcapture.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableContent extends Lambda implements Function2 {
    /**
     * Variants 0, 1 and 2 run identical code, so these three objects behave the same whatever
     * their names say.
     */
    public static final ComposableContent CAPTURE_SCREEN = new ComposableContent(2, 0);
    public static final ComposableContent PERMISSION_SCREEN = new ComposableContent(2, 1);
    public static final ComposableContent SETTINGS_SCREEN = new ComposableContent(2, 2);
    /**
     * Variant 3 resolves notification_help, variant 4 resolves lock_screen_help, and variant 5,
     * through the default branch, resolves about_text.
     */
    public static final ComposableContent FOLDER_PICKER = new ComposableContent(2, 3);
    public static final ComposableContent OVERLAY_PROMPT = new ComposableContent(2, 4);
    public static final ComposableContent ABOUT_ROW = new ComposableContent(2, 5);
    /**
     * Fixed at construction; any value above 4 falls into the default branch.
     */
    public final int variant;

    public ComposableContent(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    // Variants 0-2 draw an icon, the others a text label; each skips when the composer allows it.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj1) {
        switch (variant) {
            case 0:
                {
                    E.B_2 composer = (E.B_2) obj;
                    // The flag test here masks with 0xb and compares to 2, a different pair from
                    // the three-argument lambdas; when it holds and x() returns true, only N()
                    // runs.
                    if ((((Number) obj1).intValue() & 0xb) == 2 && composer.x()) {
                        composer.N();
                    } else {
                        J_2.a(b0.c.P(), null, 0L, composer, 48);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    E.B_2 composer = (E.B_2) obj;
                    if ((((Number) obj1).intValue() & 0xb) == 2 && composer.x()) {
                        composer.N();
                    } else {
                        J_2.a(b0.c.P(), null, 0L, composer, 48);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    E.B_2 composer = (E.B_2) obj;
                    if ((((Number) obj1).intValue() & 0xb) == 2 && composer.x()) {
                        composer.N();
                    } else {
                        J_2.a(b0.c.P(), null, 0L, composer, 48);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    E.B_2 composer = (E.B_2) obj;
                    if ((((Number) obj1).intValue() & 0xb) == 2 && composer.x()) {
                        composer.N();
                    } else {
                        P0_2.b(Y0.p_2.X(R.string.notification_help, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, null, null, composer, 0, 0, 65534);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    E.B_2 composer = (E.B_2) obj;
                    if ((((Number) obj1).intValue() & 0xb) == 2 && composer.x()) {
                        composer.N();
                    } else {
                        P0_2.b(Y0.p_2.X(R.string.lock_screen_help, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, null, null, composer, 0, 0, 65534);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    E.B_2 composer = (E.B_2) obj;
                    if ((((Number) obj1).intValue() & 0xb) == 2 && composer.x()) {
                        composer.N();
                    } else {
                        P0_2.b(Y0.p_2.X(R.string.about_text, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, null, null, composer, 0, 0, 65534);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
