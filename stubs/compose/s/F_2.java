// Stand-in for Compose's size modifiers (compiled name s.F_2): fillMaxWidth and width.
package s;

public final class F_2 {
    public static P.l_2 d() {
        return P.i_2.c.fill(true, false);
    }

    public static P.l_2 f(P.l_2 modifier, float width) {
        return modifier.size(width, -1);
    }
}
