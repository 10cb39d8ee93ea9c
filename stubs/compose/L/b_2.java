// Stand-in for Compose's ComposableLambda (compiled name L.b_2): calls the wrapped lambda with the
// arguments it is given.
package L;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class b_2 implements Function2, Function3, Function4 {
    public final Object block;

    public b_2(Object block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) block).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return ((Function3) block).invoke(scope, composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        return ((Function4) block).invoke(scope, index, composer, changed);
    }

    public final Object J(Object scope, E.B_2 composer, int changed) {
        return invoke(scope, composer, changed);
    }
}
