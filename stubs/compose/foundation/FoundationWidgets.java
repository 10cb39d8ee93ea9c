// Stand-in for Compose's LazyColumn, padding and Spacer: the list is a ScrollView over a column
// that composes every item at once.
package foundation;

import android.widget.LinearLayout;
import android.widget.ScrollView;

import kotlin.jvm.functions.Function1;

import lazylist.ItemContent;
import lazylist.ItemScope;
import lazylist.ListScope;
import shared.IntervalEntry;
import ui.ModifierChain;

public final class FoundationWidgets {
    public static void lazyColumn(P.l_2 modifier, Object state, Object contentPadding, boolean reverse, s.c arrangement, Object alignment, Object fling, boolean scrollEnabled, Function1 content, E.B_2 composer, int changed) {
        ScrollView scroll = new ScrollView(composer.context());
        LinearLayout column = new LinearLayout(composer.context());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity((Integer) alignment);
        scroll.addView(column);
        composer.add(scroll);
        modifier.applyTo(scroll);
        // The state, content padding, reverse flag, arrangement and scroll switch are ignored,
        // though Compose's LazyColumn applies each of them.
        ListScope scope = new ListScope();
        content.invoke(scope);
        composer.push(column);
        for (Object entry : scope.intervals.entries) {
            IntervalEntry interval = (IntervalEntry) entry;
            ((ItemContent) interval.value).content.invoke(new ItemScope(), interval.startIndex, composer, 0);
        }
        composer.pop();
    }

    public static ModifierChain paddingAll(P.l_2 modifier, float all) {
        return (ModifierChain) o.W_2.L(modifier, all);
    }

    /** Padding with a defaults mask: bit n set leaves the n-th value (start, top, end) at zero. */
    public static ModifierChain padding(P.l_2 modifier, float start, float top, float end, int defaults) {
        return (ModifierChain) modifier.padding((defaults & 1) != 0 ? 0 : start, (defaults & 2) != 0 ? 0 : top, (defaults & 4) != 0 ? 0 : end, 0);
    }

    public static void spacer(E.B_2 composer, P.l_2 modifier) {
        o.W_2.h(composer, modifier);
    }
}
