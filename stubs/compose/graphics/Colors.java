// Stand-in for the default Compose text color (see U.p_2).
package graphics;

public final class Colors {
    public static final long defaultColor = U.p_2.b;
}
