// Stand-in for a lazy-list item's contentType lambda: it answers the value it holds.
package app.compose;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TaggedLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object value;

    public TaggedLambda(int kind, Object value) {
        super(1);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object index) {
        return value;
    }
}
