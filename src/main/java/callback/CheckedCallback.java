package callback;

import android.widget.CompoundButton;

/**
 * A compound button's checked-change listener that passes the change back to its binding, with
 * the source id the binding gave it.
 */
public final class CheckedCallback implements CompoundButton.OnCheckedChangeListener {
    final CheckedListener mListener;
    final int mSourceId;

    public CheckedCallback(CheckedListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton callbackArg_0, boolean callbackArg_1) {
        mListener._internalCallbackOnCheckedChanged(mSourceId, callbackArg_0, callbackArg_1);
    }

    public interface CheckedListener {
        void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
