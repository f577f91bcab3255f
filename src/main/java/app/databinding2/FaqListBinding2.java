/*
 * Concrete binding for fragment_faq_list. It maps the root and three views with ids into a
 * four-slot array and passes the spinner, the category frame and the list to the superclass. Three
 * variables have dirty bits: 0x1 for the click listener, 0x2 for the spinner list and 0x4 for the
 * item-selected listener, and invalidateAll sets 0x8. executeBindings pushes the list into the
 * spinner as entries and sets its selection listener, each only when its own bit or 0x8 is set.
 */
package app.databinding2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telbemex.siwonlectureroom.b2b.R;
import java.util.ArrayList;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import app.databinding.BR;

/**
 * Binds fragment_faq_list: the root carries the tag "layout/fragment_faq_list_0"; each other view is found by its id
 * (the field name in snake case). The variables are stored for their getters.
 */
public class FaqListBinding2 extends FaqListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.category_spinner, 1);
        sViewsWithIds.put(R.id.fl_category, 2);
        sViewsWithIds.put(R.id.rv_faq_list, 3);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FaqListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FaqListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Spinner) bindings[1]
            , (FrameLayout) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in both masks in executeBindings, so a full invalidate reapplies
                // the spinner entries and the selection listener together.
                mDirtyFlags = 0x8L;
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
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.spinnerList == variableId) {
            // The raw ArrayList cast accepts a list of any element type; nothing here checks the
            // elements.
            setSpinnerList((ArrayList) variable);
        }
        else if (BR.spinnerSelectedListener == variableId) {
            setSpinnerSelectedListener((AdapterView.OnItemSelectedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setSpinnerList(@Nullable ArrayList SpinnerList) {
        this.spinnerList = SpinnerList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.spinnerList);
        super.requestRebind();
    }

    @Override
    public void setSpinnerSelectedListener(@Nullable AdapterView.OnItemSelectedListener SpinnerSelectedListener) {
        this.spinnerSelectedListener = SpinnerSelectedListener;
        // Bit 0x4 is the only one, apart from 0x8, that reaches the spinner's selection listener
        // in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.spinnerSelectedListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under one lock, so a setter running meanwhile leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xa is 0x2|0x8. For example, after setSpinnerList alone the flags are 0x2. Since 0x2&0xa
        // is non-zero the entries are set, while 0x2&0xc is 0, so the listener is left unchanged.
        if ((dirtyFlags & 0xaL) != 0) {
            // Hands spinnerList to the data binding library's spinner helper, which supplies the
            // adapter the spinner shows.
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.categorySpinner, spinnerList);
        }
        // 0xc is 0x4|0x8, so either a new item-selected listener or a full invalidate sets it on
        // the spinner; a null listener removes it.
        if ((dirtyFlags & 0xcL) != 0) {
            this.categorySpinner.setOnItemSelectedListener(spinnerSelectedListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
