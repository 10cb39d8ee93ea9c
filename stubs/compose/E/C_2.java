// Stand-in for Compose's node updater (compiled name E.C_2): applies a setter to the open node.
package E;

public final class C_2 {
    public static void L(B_2 composer, Object value, i0.i_2 setter) {
        setter.a(composer.parent(), value);
    }
}
