// Stand-in for a Compose color (compiled name U.p_2): dark text, as ARGB.
package U;

public final class p_2 {
    public static final long b = 0xFF1C1B1FL;
}
