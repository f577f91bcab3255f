/*
 * Picks a right- or left-anchored transformer for a view and its anchor from one flag.
 */
package app.layout;

import android.view.View;

public class TransformerFactory {
    public ViewTransformer getTransformer(boolean isRightAnchored, View canvas, View slidingPanel) {
        return isRightAnchored ? new RightAnchoredTransformer(canvas, slidingPanel) : new LeftAnchoredTransformer(canvas, slidingPanel);
    }
}
