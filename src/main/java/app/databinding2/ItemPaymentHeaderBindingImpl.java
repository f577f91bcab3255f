/*
 * Binds a payment list header row: a site name in the category text, and an arrow image driven by
 * an expanded flag. isExpanded owns bit 0x1, site owns 0x2 and invalidateAll sets 0x4. Each setter
 * stores its value, sets its bit and requests a rebind. executeBindings snapshots the bits and
 * updates the arrow for 0x1 or 0x4 and the text for 0x2 or 0x4.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.telbemex.siwonlectureroom.b2b.R;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import app.databinding.BR;

/**
 * Binds item_payment_header: the root carries the tag "layout/item_payment_header_0"; each other view is found by its id
 * (the field name in snake case). The variables are stored for their getters.
 */
public class ItemPaymentHeaderBindingImpl extends PaymentHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The four ids map to slots 1 to 4, and the root keeps slot
        // 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_divider, 1);
        sViewsWithIds.put(R.id.iv_arrow, 2);
        sViewsWithIds.put(R.id.tv_category, 3);
        sViewsWithIds.put(R.id.view_divider, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ItemPaymentHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: the root, the divider container, the arrow, the category text and the
        // divider view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPaymentHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[4]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies above both variable bits, so it matches both masks in executeBindings.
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
        // Other ids return false. A non-Boolean or non-String value throws at its cast.
        if (BR.isExpanded == variableId) {
            setIsExpanded((Boolean) variable);
        }
        else if (BR.site == variableId) {
            setSite((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsExpanded(@Nullable Boolean IsExpanded) {
        this.isExpanded = IsExpanded;
        synchronized(this) {
            // The bit is set under the lock executeBindings clears it with, so a concurrent rebind
            // cannot drop it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isExpanded);
        super.requestRebind();
    }

    @Override
    public void setSite(@Nullable String Site) {
        this.site = Site;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.site);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and zeroed atomically, so a setter running mid-pass triggers a
            // later pass instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag reaches the adapter as
            // false. Example: setIsExpanded(true) gives 0x1. Since 0x1 & 0x5 ≠ 0 the arrow is
            // updated, and since 0x1 & 0x6 = 0 the text is kept.
            app.adapter.BindingAdapters.setExpandableListIndicator(this.ivArrow, ViewDataBinding.safeUnbox(isExpanded));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only a site change (0x2) or a full rebind (0x4) resets the category text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, site);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
