// Stand-in for a Compose layout node setter (compiled name i0.i_2). Only the measure policy shows
// on a plain view: it sets the node's orientation.
package i0;

import android.view.ViewGroup;
import android.widget.LinearLayout;

public class i_2 {
    private final boolean measurePolicy;

    public i_2(boolean measurePolicy) {
        this.measurePolicy = measurePolicy;
    }

    public final void a(ViewGroup node, Object value) {
        if (measurePolicy && node instanceof LinearLayout && value instanceof g0.z_2) {
            ((LinearLayout) node).setOrientation(((g0.z_2) value).orientation);
        }
    }
}
