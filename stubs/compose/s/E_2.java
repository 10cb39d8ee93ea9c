// Stand-in for Compose's RowScope (compiled name s.E_2); a() is its weight(1f) modifier.
package s;

public class E_2 {
    public static P.l_2 a() {
        return P.i_2.c.weight();
    }
}
