// Stand-in for Compose's Arrangement.Top and Arrangement.Start.
package layout;

public final class Arrangements {
    public static final HorizontalArrangement start = new HorizontalArrangement();
    /**
     * Top is the same object as Start here, while Compose keeps separate vertical and horizontal
     * arrangements.
     */
    public static final s.c top = start;
}
