// Stand-in: Compose's CompositionLocal under its descriptive name (see E.S0).
package app.compose;

public class LocalKey extends E.S0 {
    public LocalKey(Object value) {
        super(value);
    }
}
