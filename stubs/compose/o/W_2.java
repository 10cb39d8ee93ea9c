// Stand-in for Compose's padding modifier and Spacer (compiled name o.W_2).
package o;

import android.view.View;

public final class W_2 {
    public static P.l_2 L(P.l_2 modifier, float all) {
        return modifier.padding(all, all, all, all);
    }

    public static void h(E.B_2 composer, P.l_2 modifier) {
        View spacer = new View(composer.context());
        composer.add(spacer);
        // A spacer only takes the size it is given; a plain view would take all the room.
        modifier.size(modifier.width < 0 ? 0 : -1, modifier.height < 0 ? 0 : -1).applyTo(spacer);
    }
}
