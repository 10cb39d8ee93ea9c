package q;

import E.h0_2;

import handlers.StateAction;

/**
 * The help toggle under its compiled name; StateAction holds its behaviour.
 */
public final class f0_2 extends StateAction {
    public f0_2(h0_2 state, int kind) {
        super(state, kind);
    }
}
