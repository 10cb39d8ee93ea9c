// Stand-in for Compose's ComposeView: a FrameLayout whose content the stand-in composer (E.B_2)
// builds as plain Android views.
package androidx.compose.ui.platform;

import android.content.Context;
import android.widget.FrameLayout;

import app.compose.Composer;
import kotlinx.coroutines.CoroutineScopeKt;

public class ComposeView extends FrameLayout {
    private final Composer composer = new Composer(this);

    public ComposeView(Context context) {
        super(context);
    }

    /**
     * The parent context is ignored here, whereas Compose's ComposeView composes its content
     * within that parent.
     */
    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(L.b_2 content) {
        composer.compose(content);
    }

    /** The content's fill modifiers take all the room given, as in Compose, so the view does too. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        CoroutineScopeKt.cancel(composer.scope, null);
    }
}
