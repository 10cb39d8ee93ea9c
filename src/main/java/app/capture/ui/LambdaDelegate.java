/*
 * Wraps one of three zero-argument actions chosen by kind, casting target on each call. Kind 0
 * runs a Function0 and returns Unit. Kind 1 returns whatever c() on a p0_2 returns. Any other kind
 * builds a new n0_2 from a P_2 and 0.0F.
 */
package app.capture.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import q.P_2;

import y.n0_2;
import y.p0_2;

public final class LambdaDelegate extends Lambda implements Function0 {
    public final int kind;
    /**
     * Its runtime type must match kind, or invoke throws ClassCastException.
     */
    public final Object target;

    public LambdaDelegate(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    ((Function0) target).invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                return ((p0_2) target).c();
            default:
                return new n0_2((P_2) target, 0.0F);
        }
    }

    /**
     * Shortcut for kind 0.
     */
    public LambdaDelegate(Function0 function) {
        super(0);
        this.kind = 0;
        this.target = function;
    }
}
