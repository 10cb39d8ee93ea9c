// Stand-in for Compose's IconButton and MaterialTheme (compiled name C.O_2). The icon button is a
// Button that shows the words its content composes.
package C;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

public final class O_2 {
    /** The stand-in has no defaults mask here, so enabled counts as not given and it is on. */
    public static void c(Function0 onClick, Object modifier, boolean enabled, Object colors, Object interaction, L.b_2 content, E.B_2 composer, int changed) {
        // The modifier, colors and interaction source are dropped, whereas Compose's IconButton
        // applies them.
        composer.add(button(onClick, content, null, composer));
    }

    /** Composes the content into a Button's text; a scope is handed to row content. */
    public static Button button(Function0 onClick, L.b_2 content, Object scope, E.B_2 composer) {
        LinearLayout words = new LinearLayout(composer.context());
        composer.push(words);
        if (scope == null) content.invoke(composer, 0); else content.invoke(scope, composer, 0);
        composer.pop();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < words.getChildCount(); i++) {
            if (words.getChildAt(i) instanceof TextView) text.append(((TextView) words.getChildAt(i)).getText());
        }
        Button button = new Button(composer.context());
        button.setText(text);
        button.setAllCaps(false);
        button.setOnClickListener(view -> onClick.invoke());
        return button;
    }

    /**
     * Ignores colors, shapes and typography, which Compose's MaterialTheme hands down to its
     * content.
     */
    public static void d(Object colors, Object shapes, Object typography, L.b_2 content, E.B_2 composer, int changed) {
        content.invoke(composer, 1);
    }
}
