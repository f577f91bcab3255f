/*
 * Binds the reference-detail page to a ReferenceContent, writing its registration date into the
 * date view and its subject as HTML into the title view. No observables are registered, so the
 * views change only when setContent or setClickListener sets a dirty bit and requests a rebind.
 * executeBindings then clears the bits under the lock. Bit 0x1 is the content, 0x2 the listener
 * and 0x4 full invalidation.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.ReferenceContent;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import app.databinding.BR;

/**
 * Binds fragment_reference_detail: the root carries the tag "layout/fragment_reference_detail_0"; each other view is found by its id
 * (the field name in snake case). The variables are stored for their getters.
 */
public class FragmentReferenceDetailBindingImpl extends FragmentReferenceDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eight ids fill slots 1 to 8, and slot 0 is the root, giving the array size of 9.
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.rv_reference_list, 2);
        sViewsWithIds.put(R.id.top_line, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.tv_open_count, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.view_divider, 7);
        sViewsWithIds.put(R.id.view_line, 8);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FragmentReferenceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentReferenceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 local observable fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses 0x4, and it lies in mask 0x5, so the constructor's call writes
                // the title and date once.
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

    /**
     * Only content and clickListener are accepted; other ids return false, and a value of the
     * wrong type fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.content == variableId) {
            setContent((ReferenceContent) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable ReferenceContent Content) {
        this.content = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    /**
     * Nothing is registered with updateRegistration here, so any call returns false and marks
     * nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // title and date as in the reference list's row
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 covers the content and invalidation bits. The listener's bit 0x2 is outside
            // every mask, so setting the listener stores the value and rebinds without writing a
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, content == null ? null : content.getRegdate());
            // A null content gives a null date text but an empty string for the title, so
            // setHtmlText always receives a non-null argument.
            app.adapter.BindingAdapters.setHtmlText(this.tvTitle, content == null ? "" : content.getSubject());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
