// Stand-in for Jetpack Compose's composer (compiled name E.B_2). Not Compose: every pass rebuilds
// plain Android views under the root; remembered values are kept by call order across passes.
package E;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public class B_2 {
    /** The composer whose pass is running; states made during it recompose it when set. */
    public static B_2 current;
    public boolean L = true;
    public boolean x;
    public final ViewGroup root;
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    public final ArrayList<Dialog> dialogs = new ArrayList<>();
    private final ArrayList<Object> slots = new ArrayList<>();
    private final ArrayDeque<ViewGroup> parents = new ArrayDeque<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Function2 content;
    private int slot;
    private boolean scheduled;

    public B_2(ViewGroup root) {
        this.root = root;
    }

    public final void compose(Function2 content) {
        this.content = content;
        recompose();
    }

    /** Runs the content again from the top, on fresh views, with the remembered values. */
    public final void recompose() {
        scheduled = false;
        // Open dialogs are dismissed on every pass, while Compose keeps a dialog that is still
        // composed.
        for (Dialog dialog : dialogs) dialog.dismiss();
        dialogs.clear();
        root.removeAllViews();
        parents.clear();
        parents.push(root);
        slot = 0;
        B_2 previous = current;
        current = this;
        try {
            content.invoke(this, 1);
        } finally {
            current = previous;
        }
    }

    public final void invalidate() {
        if (!scheduled && content != null) {
            scheduled = true;
            handler.post(this::recompose);
        }
    }

    public final Context context() {
        return root.getContext();
    }

    public final ViewGroup parent() {
        return parents.peek();
    }

    public final void add(View view) {
        parent().addView(view);
    }

    public final void push(ViewGroup group) {
        parents.push(group);
    }

    public final void pop() {
        parents.pop();
    }

    public void S(int key) {
    }

    public void q(boolean endNode) {
        if (endNode) pop();
    }

    public boolean x() {
        return false;
    }

    public void N() {
    }

    public Object k(S0 local) {
        return local.a;
    }

    public void V() {
    }

    public void l(i0.m_2 factory) {
        LinearLayout node = new LinearLayout(context());
        node.setOrientation(LinearLayout.VERTICAL);
        add(node);
        push(node);
    }

    public void g0() {
    }

    public boolean e(Object value) {
        Object old = z();
        e0(value);
        return !Objects.equals(old, value);
    }

    public Object z() {
        // Values are matched by call position alone, with no group keys. A remembered call skipped
        // in one pass therefore shifts all later values, whereas Compose keys its groups to keep
        // them apart.
        if (slot == slots.size()) slots.add(k_2.a);
        return slots.get(slot++);
    }

    public void e0(Object value) {
        slots.set(slot - 1, value);
    }
}
