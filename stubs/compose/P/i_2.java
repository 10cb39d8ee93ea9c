// Stand-in for Compose's empty Modifier (compiled name P.i_2).
package P;

public class i_2 extends ui.ModifierChain {
    public static final i_2 c = new i_2();
}
