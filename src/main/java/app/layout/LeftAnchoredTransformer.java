/*
 * Shrinks the dragged view around a pivot at its bottom-right corner, inset by the right and
 * bottom margins. Width and height stay the same, so the bound checks read layout edges against
 * fractions of the anchor's width.
 */
package app.layout;

import android.view.View;

/**
 * Shrinks the view by scaling it around its bottom-right corner, keeping its layout size.
 */
class LeftAnchoredTransformer extends ViewTransformer {
    LeftAnchoredTransformer(View view, View anchor) {
        super(view, anchor);
    }

    @Override
    public void updateScale(float offset) {
        // Scale is 1 minus offset divided by the factor. For example, an offset of 0.5 with a
        // factor of 2 gives 0.75, and an offset of 0 keeps full size.
        getView().setScaleX(1 - offset / getXScaleFactor());
        getView().setScaleY(1 - offset / getYScaleFactor());
    }

    @Override
    public void updatePosition(float offset) {
        // Only the pivot changes here, with no translation, so scaling alone produces the
        // corner-anchored shrink.
        getView().setPivotX(getView().getWidth() - getMarginRight());
        getView().setPivotY(getView().getHeight() - getMarginBottom());
    }

    @Override
    public boolean isViewAtRight() {
        // An exact pixel match: a view that ends even one pixel short of the anchor's width counts
        // as not at the right.
        return getView().getRight() == getAnchor().getWidth();
    }

    @Override
    public boolean isViewAtBottom() {
        return getView().getBottom() == getAnchor().getHeight();
    }

    @Override
    public boolean isNextToLeftBound() {
        // With an anchor 1000 wide and a right margin of 30, a right edge at 600 gives 570, which
        // is below 600, so the view is next to the left bound.
        return getView().getRight() - getMarginRight() < getAnchor().getWidth() * 0.6;
    }

    @Override
    public boolean isNextToRightBound() {
        // With the same anchor and margin, a right edge at 1300 gives 1270, which is above 1250,
        // so the view is next to the right bound.
        return getView().getRight() - getMarginRight() > getAnchor().getWidth() * 1.25;
    }

    @Override
    public int getMinHeightPlusMargin() {
        return getView().getHeight();
    }

    @Override
    public int getMinWidthPlusMarginRight() {
        return getOriginalWidth();
    }
}
