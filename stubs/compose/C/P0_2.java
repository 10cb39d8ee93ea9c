// Stand-in for Compose's Text (compiled name C.P0_2): a TextView.
package C;

import android.graphics.Typeface;
import android.widget.TextView;

public final class P0_2 {
    /**
     * Font size, style, alignment, overflow, wrapping and spacing are ignored, though Compose's
     * Text honors them all.
     */
    public static void b(String text, P.l_2 modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, Object onTextLayout, Object style, E.B_2 composer, int changed, int changed1, int defaults) {
        TextView view = new TextView(composer.context());
        view.setText(text);
        if (color != 0L) view.setTextColor((int) color);
        if (fontWeight instanceof text.Weight) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
            view.setTextSize(((text.Weight) fontWeight).size);
        }
        if (maxLines > 0) view.setMaxLines(maxLines);
        composer.add(view);
        if (modifier != null) modifier.applyTo(view);
    }
}
