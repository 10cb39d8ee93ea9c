// Stand-in for Compose's Modifier (compiled name P.l_2): padding, size, fill and weight, applied to
// a plain view's padding and layout params.
package P;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class l_2 {
    public float left, top, right, bottom;
    public float width = -1, height = -1;
    public boolean fillWidth, fillHeight, weighted;

    private l_2 copy() {
        l_2 copy = new ui.ModifierChain();
        copy.left = left; copy.top = top; copy.right = right; copy.bottom = bottom;
        copy.width = width; copy.height = height;
        copy.fillWidth = fillWidth; copy.fillHeight = fillHeight; copy.weighted = weighted;
        return copy;
    }

    /**
     * Paddings add up anywhere in the chain and always sit inside the size, unlike Compose, where
     * modifier order decides this.
     */
    public final l_2 padding(float left, float top, float right, float bottom) {
        l_2 copy = copy();
        copy.left += left; copy.top += top; copy.right += right; copy.bottom += bottom;
        return copy;
    }

    public final l_2 size(float width, float height) {
        l_2 copy = copy();
        if (width >= 0) copy.width = width;
        if (height >= 0) copy.height = height;
        return copy;
    }

    public final l_2 fill(boolean width, boolean height) {
        l_2 copy = copy();
        copy.fillWidth |= width;
        copy.fillHeight |= height;
        return copy;
    }

    public final l_2 weight() {
        l_2 copy = copy();
        copy.weighted = true;
        return copy;
    }

    public final void applyTo(View view) {
        float dp = view.getResources().getDisplayMetrics().density;
        view.setPadding((int) (left * dp), (int) (top * dp), (int) (right * dp), (int) (bottom * dp));
        // A column stretches its children across, as a vertical LinearLayout does by default.
        boolean stretched = view.getParent() instanceof LinearLayout && ((LinearLayout) view.getParent()).getOrientation() == LinearLayout.VERTICAL;
        int w = fillWidth || width < 0 && stretched ? ViewGroup.LayoutParams.MATCH_PARENT : width >= 0 ? (int) (width * dp) : ViewGroup.LayoutParams.WRAP_CONTENT;
        int h = fillHeight ? ViewGroup.LayoutParams.MATCH_PARENT : height >= 0 ? (int) (height * dp) : ViewGroup.LayoutParams.WRAP_CONTENT;
        if (view.getParent() instanceof LinearLayout) {
            // Weight always zeroes the width here, even in a vertical parent, whereas Compose's
            // weight acts along the parent's own axis.
            view.setLayoutParams(weighted ? new LinearLayout.LayoutParams(0, h, 1f) : new LinearLayout.LayoutParams(w, h));
        } else {
            view.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        }
    }
}
