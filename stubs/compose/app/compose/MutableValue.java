// Stand-in: Compose's MutableState under its descriptive name (see E.h0_2).
package app.compose;

public class MutableValue extends E.h0_2 {
    public MutableValue(Object value, E.B_2 composer) {
        super(value, composer);
    }
}
