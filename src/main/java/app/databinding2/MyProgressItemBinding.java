/*
 * Shows one course's name and progress rate in a list row and reports row clicks through a
 * ProgressRateCallback. setProgress and setCallback store their values and set dirty bits.
 * executeBindings reads the name and rate from the MyProgress and formats the rate with a string
 * resource. The row's click listener is one ClickHandler built in the constructor and attached
 * only on a full rebind; at click time _internalCallbackOnClick reads whatever callback and
 * progress are current.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickHandler;
import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.MyProgress;
import listener.ProgressRateCallback;

public class MyProgressItemBinding extends ItemDetailProgressRateBinding implements ClickHandler.OnClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.tv_next, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // callbacks
    @Nullable
    private final View.OnClickListener callbackListener;
    /**
     * Bits: 0x1 progress replaced, 0x2 callback replaced, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public MyProgressItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 is the root, slots 1 and 2 the tagged title and rate views, and slots
        // 3 and 4 the line and next views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MyProgressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
                , (View) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCourseTitle.setTag(null);
        this.tvProgressRateValue.setTag(null);
        setRootTag(root);
        // listeners
        callbackListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Ids 113 and 10 route to the two setters; any other id returns false.
        if (113 == variableId) {
            setProgress((MyProgress) variable);
        } else if (10 == variableId) {
            setCallback((ProgressRateCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProgress(@Nullable MyProgress Progress) {
        this.progress = Progress;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable ProgressRateCallback Callback) {
        this.callback = Callback;
        synchronized (this) {
            // No view reads the callback, so this bit alone changes nothing in executeBindings.
            // The new callback takes effect at the next click.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyProgress progress = this.progress;
        String mProgressLname = null;
        int mProgressRate = 0;
        String progressRateText = null;

        // With a null progress the rate stays 0 and the name stays null, so the title is cleared
        // and the rate text is the resource formatted with 0. With a rate of 75, the resource is
        // formatted with 75.
        if ((dirtyFlags & 0x5L) != 0) {

                    if (progress != null) {
                        mProgressRate = progress.getRate();
                        mProgressLname = progress.getLname();
                    }

                    progressRateText = tvProgressRateValue.getResources().getString(R.string.my_progress_rate, mProgressRate);
        }
        // Only the full-rebind bit attaches the listener, because the listener never changes after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(callbackListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.tvCourseTitle, mProgressLname);
            TextViewBindingAdapter.setText(this.tvProgressRateValue, progressRateText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        ProgressRateCallback callback = this.callback;
        // progress
        MyProgress progress = this.progress;

        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {

            callback.onClick(progress);
        }
    }
}
