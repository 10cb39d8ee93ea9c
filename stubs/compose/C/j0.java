// Stand-in for Compose's Switch (compiled name C.j0): an Android Switch that shows the given state;
// a flip is handed to onCheckedChange and the screen is composed again from the state.
package C;

import android.widget.Switch;

import kotlin.jvm.functions.Function1;

public final class j0 {
    public static void a(boolean checked, Function1 onCheckedChange, Object modifier, Object thumb, boolean enabled, Object colors, Object interaction, E.B_2 composer, int changed, int defaults) {
        Switch view = new Switch(composer.context());
        view.setChecked(checked);
        // Bit 4 of the defaults marks enabled as not given: then it is on.
        view.setEnabled((defaults & 16) != 0 || enabled);
        // The Android Switch flips itself on a tap, whereas Compose's Switch only follows checked.
        view.setOnCheckedChangeListener((button, isChecked) -> {
            onCheckedChange.invoke(isChecked);
            composer.invalidate();
        });
        composer.add(view);
    }
}
