/*
 * Binds a lecture progress row: the lecture's name goes into a title text and a rate string into a
 * value text. The setters for lname and rate store the text, set bit 0x1 or 0x2 and request a
 * rebind, while invalidateAll sets 0x4 for everything. executeBindings reads and clears the bits,
 * then sets each text only if its own bit or 0x4 is set.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.telbemex.siwonlectureroom.b2b.R;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import app.databinding.BR;

/**
 * Binds item_lecture_detail_progress_rate: the root carries the tag "layout/item_lecture_detail_progress_rate_0"; each other view is found by its id
 * (the field name in snake case). The variables are stored for their getters.
 */
public class ItemLectureDetailProgressRateBindingImpl extends LectureProgressRateItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The title text sits in slot 1 and the rate text in slot
        // 2.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_course_title, 1);
        sViewsWithIds.put(R.id.tv_progress_rate_value, 2);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ItemLectureDetailProgressRateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: the root and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLectureDetailProgressRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit above lname's 0x1 and rate's 0x2, so both texts are refreshed.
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
        // Both variables are strings. Other ids return false, and a value that is not a String
        // throws at its cast.
        if (BR.lname == variableId) {
            setLname((String) variable);
        }
        else if (BR.rate == variableId) {
            setRate((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLname(@Nullable String Lname) {
        this.lname = Lname;
        // The bit is set under the lock shared with executeBindings, so a rebind that is running
        // cannot erase it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lname);
        super.requestRebind();
    }

    @Override
    public void setRate(@Nullable String Rate) {
        this.rate = Rate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rate);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared together, so changes made during this pass land
            // in a new set of bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is lname (0x1) or full rebind (0x4). Example: setRate alone gives 0x2. Since 0x2 &
        // 0x5 = 0 the title is left alone, and since 0x2 & 0x6 ≠ 0 the rate is set. Both strings
        // are shown exactly as passed, and null is handed to setText as is.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseTitle, lname);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgressRateValue, rate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
