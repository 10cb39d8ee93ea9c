/*
 * Every run reads the state and writes back its negation, so two runs restore the first value.
 */
package handlers;

import E.h0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Flips a remembered Boolean state, as the help icon buttons do with their hint.
 */
public class StateAction extends Lambda implements Function0 {
    public final h0_2 state;
    public final int kind;

    public StateAction(h0_2 state, int kind) {
        super(0);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The state must hold a non-null Boolean; a null would throw when it is unboxed.
        state.setValue(!(Boolean) state.getValue());
        return Unit.INSTANCE;
    }
}
