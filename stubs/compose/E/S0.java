// Stand-in for Compose's CompositionLocal (compiled name E.S0): its value is the default.
package E;

public class S0 {
    public final Object a;

    public S0(Object value) {
        this.a = value;
    }
}
