package callback;

import android.view.View;

/**
 * A view's click listener that passes the click back to its binding, with the source id the
 * binding gave it.
 */
public final class ClickHandler implements View.OnClickListener {
    final OnClickCallback mListener;
    final int mSourceId;

    public ClickHandler(OnClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface OnClickCallback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
