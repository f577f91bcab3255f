/*
 * Moves and shrinks a view inside a RelativeLayout so that it stays pinned toward the right edge
 * of an anchor view, driven by a float offset. updateScale resizes the view through its layout
 * params, and updatePosition then lays out the view so its right edge sits at
 * calculateRight(offset) with the width and height from those same params. The bound checks
 * compare the view's left edge, less the right margin, against fractions of the anchor's width.
 */
package app.layout;

import android.view.View;
import android.widget.RelativeLayout;

class RightAnchoredTransformer extends ViewTransformer {
    /**
     * Fetched once and changed in place by updateScale, then read back by updatePosition; the cast
     * throws ClassCastException if the view's params are not RelativeLayout params.
     */
    private final RelativeLayout.LayoutParams layoutParams;

    RightAnchoredTransformer(View view, View anchor) {
        super(view, anchor);
        this.layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
    }

    private int calculateRight(float offset) {
        // An offset of 0 gives the full original width; for example, width 400, right margin 20
        // and offset 0.5 give 390.
        return (int) (getOriginalWidth() - getMarginRight() * offset);
    }

    @Override
    public int getMinHeightPlusMargin() {
        // For example, height 300 and a Y scale factor of 3 give 300 * (1 - 1/3) = 200, plus the
        // bottom margin.
        return (int) (getOriginalHeight() * (1.0F - 1.0F / getYScaleFactor()) + getMarginBottom());
    }

    @Override
    public int getMinWidthPlusMarginRight() {
        return (int) (getOriginalWidth() * (1.0F - 1.0F / getXScaleFactor()) + getMarginRight());
    }

    @Override
    public boolean isNextToLeftBound() {
        // The threshold is 5% of the anchor width, while isNextToRightBound uses 75%, so positions
        // between the two match neither check.
        return this.getView().getLeft() - this.getMarginRight() < 0.05 * this.getAnchor().getWidth();
    }

    @Override
    public boolean isNextToRightBound() {
        return this.getView().getLeft() - this.getMarginRight() > 0.75 * this.getAnchor().getWidth();
    }

    public boolean isViewAtBottom() {
        // Exact pixel equality, so being off by a single pixel counts as not at the bottom.
        return this.getView().getBottom() + this.getMarginBottom() == this.getAnchor().getHeight();
    }

    public boolean isViewAtRight() {
        return this.getView().getRight() + this.getMarginRight() == this.getAnchor().getWidth();
    }

    public void updatePosition(float offset) {
        int newX = calculateRight(offset);
        // The left edge is the right edge minus the current params width, so updateScale should
        // run first to keep the size in step.
        int newX1 = newX - layoutParams.width;
        int newY1 = this.getView().getTop();
        int newY2 = newY1 + layoutParams.height;
        this.getView().layout(newX1, newY1, newX, newY2);
    }

    public void updateScale(float offset) {
        // An offset of 1 shrinks the view to size / scale; for example, width 400 with an X scale
        // factor of 2 becomes 200.
        layoutParams.width = (int) (getOriginalWidth() * (1 - offset / getXScaleFactor()));
        layoutParams.height = (int) (getOriginalHeight() * (1 - offset / getYScaleFactor()));
        this.getView().setLayoutParams(layoutParams);
    }
}
