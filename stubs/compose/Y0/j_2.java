// Stand-in for Compose's modifier materializer (compiled name Y0.j_2): applies the modifier to the
// node that was just opened.
package Y0;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class j_2 {
    public static L.b_2 D(P.l_2 modifier) {
        return new composable.ComposableBlock((Function3) (scope, composer, changed) -> {
            modifier.applyTo(((E.B_2) composer).parent());
            return Unit.INSTANCE;
        });
    }
}
