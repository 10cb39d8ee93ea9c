/*
 * Looks up a VoiceInputDialog view on each invoke: kind 0 returns the mic ImageButton and any
 * other kind returns the capture EditText.
 */
package app.capture.ui;

import android.widget.EditText;
import android.widget.ImageButton;

import com.example.quickmdcapture.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewLookup extends Lambda implements Function0 {
    public final int kind;
    public final VoiceInputDialog owner;

    public ViewLookup(VoiceInputDialog owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The cast fails if the view with this id is not of the expected type.
                return (ImageButton) this.owner.findViewById(R.id.btn_mic);
            default:
                return (EditText) this.owner.findViewById(R.id.et_capture);
        }
    }
}
