/*
 * Closes the transparent activity whenever its dialog is dismissed, by any route, and suppresses
 * the exit animation.
 */
package app.capture.ui;

import android.content.DialogInterface;

import com.example.quickmdcapture.TransparentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DismissFinisher implements DialogInterface.OnDismissListener {
    public final TransparentActivity this$0;

    public DismissFinisher(TransparentActivity activity) {
        this.this$0 = activity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        TransparentActivity this$0 = this.this$0;
        int i = TransparentActivity.defaultRequestCode;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
        // Zero for both animations means no transition, and this call must follow finish() to
        // apply to the closing activity.
        this$0.overridePendingTransition(0, 0);
    }
}
