/*
 * Binds one search-history row: the search string is shown in tvSearch. A tap on the text calls
 * SearchCallback.onItemClick and a tap on the remove frame calls onRemoveClick, both with the
 * current search string. The setters raise bit 0x1 for searchInfo or 0x2 for callback.
 * invalidateAll sets 0x4, which attaches both click handlers and refreshes the text. The source
 * ids given to the two ClickHandler instances pick the branch in _internalCallbackOnClick.
 */
package app.databinding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class SearchItemBinding2 extends SearchItemBinding implements callback.ClickHandler.OnClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

        static {
        // Neither of these two views carries a binding expression, so their ids map them to slots
        // 3 and 4.
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.ib_remove, 3);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.view_line, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SearchItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // There are 5 slots: 0 is the root, 1 is the search text and 2 is the remove frame, all
        // found through tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.flRemove.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new callback.ClickHandler(this, 2);
        mCallback1 = new callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both masks (0x4 and 0x5), so a full pass attaches the listeners and
                // sets the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Both variables are reference types, so null is stored as given. An unknown id returns
        // false.
        if (128 == variableId) {
            setSearchInfo((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setCallback((app.callback.SearchCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchInfo(@Nullable java.lang.String SearchInfo) {
        this.mSearchInfo = SearchInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable app.callback.SearchCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 is in no mask, so this rebind touches no view. The new callback still takes
            // effect because each tap reads mCallback.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchInfo = mSearchInfo;
        if ((dirtyFlags & 0x4L) != 0) {

            // The two handler objects are final, so they are attached only on full invalidation.
            this.flRemove.setOnClickListener(mCallback2);
            this.tvSearch.setOnClickListener(mCallback1);
        }
        // Example: setSearchInfo gives dirty 0x1. 0x1 & 0x5 is nonzero, so the text updates; 0x1 &
        // 0x4 is 0, so the listeners stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearch, searchInfo);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // A sourceId other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // callback != null
                boolean callbackNotNull = false;
                // searchInfo
                java.lang.String searchInfo = mSearchInfo;
                // callback
                app.callback.SearchCallback callback = mCallback;



                // The string and callback are read at tap time, and a null callback makes the tap
                // a no-op.
                callbackNotNull = (callback) != (null);
                if (callbackNotNull) {


                    callback.onItemClick(searchInfo);
                }
                break;
            }
            case 2: {
                // callback != null
                boolean callbackNotNull = false;
                // searchInfo
                java.lang.String searchInfo = mSearchInfo;
                // callback
                app.callback.SearchCallback callback = mCallback;



                callbackNotNull = (callback) != (null);
                if (callbackNotNull) {


                    // The callback receives only the string, not a position.
                    callback.onRemoveClick(searchInfo);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchInfo
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
