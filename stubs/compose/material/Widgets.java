// Stand-in for Compose's Material widgets: IconButton (see C.O_2), Card, Button, OutlinedTextField
// and AlertDialog, as plain Android views and dialogs.
package material;

import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Widgets {
    public static void iconButton(Function0 onClick, Object modifier, boolean enabled, Object colors, Object interaction, L.b_2 content, E.B_2 composer, int changed) {
        C.O_2.c(onClick, modifier, enabled, colors, interaction, content, composer, changed);
    }

    public static void card(P.l_2 modifier, Object shape, Object colors, Object elevation, Object border, L.b_2 content, E.B_2 composer, int changed) {
        LinearLayout card = new LinearLayout(composer.context());
        card.setOrientation(LinearLayout.VERTICAL);
        // The shape, colors, elevation and border are ignored in favour of one fixed background,
        // while Compose's Card draws all of them.
        card.setBackgroundColor(0xFFE8EAF6);
        composer.add(card);
        modifier.applyTo(card);
        composer.push(card);
        content.invoke(new app.layout.CardScope(), composer, 0);
        composer.pop();
    }

    public static void button(Function0 onClick, L.b_2 content, E.B_2 composer) {
        composer.add(C.O_2.button(onClick, content, new s.E_2(), composer));
    }

    /** The field is kept across passes, so typing keeps its place; a pass only updates its text. */
    public static void textField(String value, Function1 onValueChange, String label, E.B_2 composer) {
        Object kept = composer.z();
        EditText field;
        if (kept instanceof EditText) {
            field = (EditText) kept;
            if (field.getParent() != null) ((ViewGroup) field.getParent()).removeView(field);
        } else {
            field = new EditText(composer.context());
            field.setHint(label);
            field.setSingleLine(true);
            EditText watched = field;
            field.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    if (watched.getTag() != null) ((Function1) watched.getTag()).invoke(s.toString());
                }
            });
            composer.e0(field);
        }
        // The label becomes a caption view above the field as well as a hint, where Compose's
        // OutlinedTextField draws it in the outline.
        TextView caption = new TextView(composer.context());
        caption.setText(label);
        composer.add(caption);
        field.setTag(null);
        if (!field.getText().toString().equals(value)) field.setText(value);
        field.setTag(onValueChange);
        composer.add(field);
        s.F_2.d().applyTo(field);
    }

    public static void alertDialog(Function0 onDismissRequest, L.b_2 confirmButton, L.b_2 text, E.B_2 composer) {
        LinearLayout box = new LinearLayout(composer.context());
        box.setOrientation(LinearLayout.VERTICAL);
        P.i_2.c.padding(24, 24, 24, 8).applyTo(box);
        composer.push(box);
        text.invoke(composer, 0);
        confirmButton.invoke(composer, 0);
        composer.pop();
        AlertDialog dialog = new AlertDialog.Builder(composer.context()).setView(box).setOnCancelListener(d -> onDismissRequest.invoke()).create();
        composer.dialogs.add(dialog);
        dialog.show();
    }
}
