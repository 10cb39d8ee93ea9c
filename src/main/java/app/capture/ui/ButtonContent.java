/*
 * Supplies two shared three-argument content lambdas that differ only in the string resource they
 * resolve: variant 0 uses select_folder, and any other variant uses ok. Each call first checks its
 * receiver. When the masked flags equal 16 and x() on the composer returns true, it calls only
 * N(). Otherwise it passes the resolved string and the composer to P0_2.b.
 */
package app.capture.ui;

import C.P0_2;

import com.example.quickmdcapture.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s.E_2;

public final class ButtonContent extends Lambda implements Function3 {
    /**
     * Variant 0; ComposableCache wraps this instance as buttonRowContent.
     */
    public static final ButtonContent BUTTON_ROW = new ButtonContent(3, 0);
    /**
     * Variant 1, which takes the default branch; ComposableCache wraps this instance as
     * buttonIconContent.
     */
    public static final ButtonContent BUTTON_ICON = new ButtonContent(3, 1);
    public final int variant;

    public ButtonContent(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        switch (variant) {
            case 0:
                {
                    E_2 $this$Button = (E_2) obj;
                    E.B_2 it = (E.B_2) obj1;
                    int i = ((Number) obj2).intValue();
                    Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                    // Only this exact masked value together with x() returning true takes the N()
                    // path; every other flag combination resolves the string again through
                    // Y0.p_2.X.
                    if ((i & 0x51) == 16 && it.x()) {
                        it.N();
                    } else {
                        P0_2.b(Y0.p_2.X(R.string.select_folder, it), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, null, null, it, 0, 0, 65534);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    E_2 $this$Button = (E_2) obj;
                    E.B_2 it = (E.B_2) obj1;
                    int i = ((Number) obj2).intValue();
                    Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                    if ((i & 0x51) == 16 && it.x()) {
                        it.N();
                    } else {
                        P0_2.b(Y0.p_2.X(R.string.ok, it), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, null, null, it, 0, 0, 65534);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
