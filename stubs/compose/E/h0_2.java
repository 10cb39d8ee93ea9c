// Stand-in for Compose's MutableState (compiled name E.h0_2): setting a new value recomposes the
// composer that made it.
package E;

import java.util.Objects;

public class h0_2 implements R0_2, app.compose.MutableState {
    private Object value;
    private final B_2 composer;

    public h0_2(Object value, B_2 composer) {
        this.value = value;
        this.composer = composer;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) return;
        this.value = value;
        // Only the composer that made it is invalidated, not every reader as in Compose.
        if (composer != null) composer.invalidate();
    }
}
