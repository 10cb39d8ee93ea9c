// Stand-in for Compose's item {} wrapper: an item body that ignores its index.
package items;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class WrappedContent extends Lambda implements Function4 {
    public final int kind;
    public final Function3 content;

    public WrappedContent(int kind, Function3 content) {
        super(4);
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        return content.invoke(scope, composer, changed);
    }
}
