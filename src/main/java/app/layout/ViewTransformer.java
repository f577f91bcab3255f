package app.layout;

import android.view.View;

import com.github.pedrovgs.transformer.Transformer;

/**
 * The draggable panel's transformer, with the view it moves in called the anchor.
 */
abstract class ViewTransformer extends Transformer {
    ViewTransformer(View view, View anchor) {
        super(view, anchor);
    }

    View getAnchor() {
        return getParentView();
    }
}
