// Stand-in for Compose's Arrangement.Top/Start (compiled name s.e_2).
package s;

public final class e_2 {
    public static final c a = layout.Arrangements.start;
}
