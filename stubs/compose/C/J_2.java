// Stand-in for Compose's Icon (compiled name C.J_2): shows the icon's word.
package C;

import android.widget.TextView;

public final class J_2 {
    /**
     * Draws no image and ignores the description and tint, unlike Compose's Icon.
     */
    public static void a(Object icon, String description, long tint, E.B_2 composer, int changed) {
        TextView view = new TextView(composer.context());
        view.setText(String.valueOf(icon));
        composer.add(view);
    }
}
