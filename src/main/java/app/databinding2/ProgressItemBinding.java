/*
 * Binds one progress row. setRate and setContents store their values and mark bits that
 * executeBindings turns into the formatted rate text and the course name; setCallback only stores
 * the listener. tvDetailProgress gets a ClickHandler. On a tap, _internalCallbackOnClick reads the
 * current callback and contents and passes four fields of the contents to the listener. Bit 0x8 is
 * the full-rebind bit set by invalidateAll and appears in every mask, so the first pass after
 * construction updates every bound view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import app.callback.MyProgressDetailClickCallback;

import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.MyProgressContents;

public class ProgressItemBinding extends ItemProgressRateChildBinding implements ClickHandler.OnClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Id-only views go to indices 4 to 8. Indices 1 to 3 are the three bound text views and 0
        // is the root, giving the nine slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_product_name, 4);
        sViewsWithIds.put(R.id.ll_progress_rate, 5);
        sViewsWithIds.put(R.id.tv_progress_rate, 6);
        sViewsWithIds.put(R.id.progress_bar_rate, 7);
        sViewsWithIds.put(androidx.media.R.id.line1, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // runtime
    private long mDirtyFlags = -1L;

    public ProgressItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }


    private ProgressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[8]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.ProgressBar) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvDetailProgress.setTag(null);
        this.tvProgressRateValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false. A value of the wrong type for a known id throws
        // ClassCastException.
        boolean variableSet = true;
        if (119 == variableId) {
            setRate((String) variable);
        } else if (17 == variableId) {
            setContents((MyProgressContents) variable);
        } else if (10 == variableId) {
            setCallback((MyProgressDetailClickCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRate(@Nullable String Rate) {
        this.rate = Rate;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void setContents(@Nullable MyProgressContents Contents) {
        this.contents = Contents;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable MyProgressDetailClickCallback Callback) {
        this.callback = Callback;
        synchronized (this) {
            // Bit 0x4 is in none of the masks 0x9, 0xa and 0x8, so a new callback changes no view.
            // It is read when tvDetailProgress is tapped.
            mDirtyFlags |= 0x4L;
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
        // Copying and clearing under the lock means a setter running during this pass re-marks its
        // bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rate = this.rate;
        java.lang.String tvProgressRateValueAndroidStringMyProgressRateValueRate = null;
        com.telbemex.siwonlectureroom.data.network.dto.MyProgressContents contents = this.contents;
        java.lang.String tvCourseNameTname = null;

        // Mask 0x9 covers a rate change (0x1) and a full rebind (0x8). Example: setRate alone
        // leaves 0x1. 0x1 & 0x9 is 1, so the rate text is rebuilt. 0x1 & 0xa is 0, so the course
        // name is not touched.
        if ((dirtyFlags & 0x9L) != 0) {

            // The rate is passed as the format argument of the my_progress_rate_value string
            // resource. The resource is looked up through the text view's own resources, so the
            // view's current configuration applies.
            tvProgressRateValueAndroidStringMyProgressRateValueRate = tvProgressRateValue.getResources().getString(R.string.my_progress_rate_value, rate);

        }
        if ((dirtyFlags & 0xaL) != 0) {
            // With null contents the course name text is set to null.
            if (contents != null) {
                // read contents.tname
                tvCourseNameTname = contents.getTname();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, tvCourseNameTname);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvDetailProgress.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgressRateValue, tvProgressRateValueAndroidStringMyProgressRateValueRate);
        }
    }

    /**
     * Callback and contents are read when the tap happens, so the listener gets the values last
     * set rather than those of the last binding pass.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // contents != null
        boolean contentsJavaLangObjectNull = false;
        // callback
        MyProgressDetailClickCallback callback = this.callback;
        // contents
        com.telbemex.siwonlectureroom.data.network.dto.MyProgressContents contents = this.contents;
        // callback != null
        boolean callbackJavaLangObjectNull = false;

        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            // Both callback and contents must be non-null, otherwise the tap does nothing.
            // progress, tname, site and sno are all taken from that one contents object.
            contentsJavaLangObjectNull = (contents) != (null);
            if (contentsJavaLangObjectNull) {
                callback.onClick(contents.getProgress(), contents.getTname(), contents.getSite(), contents.getSno());
            }
        }
    }

}
