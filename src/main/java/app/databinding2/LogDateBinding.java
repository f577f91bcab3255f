/*
 * Binds a log section header: the date string fills tvLogDate, and the nullable isExpanded flag
 * drives the arrow through BindingAdapters.setExpandableListIndicator. The setters raise bit 0x1
 * for date or 0x2 for isExpanded and request a rebind. invalidateAll sets 0x4, which matches both
 * masks in executeBindings, so one full pass refreshes both views.
 */
package app.databinding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.adapter.BindingAdapters;

public class LogDateBinding extends MyLogHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LogDateBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // sViewsWithIds is null, so all three slots come from layout tags: 0 is the root, 1 is the
        // date text and 2 is the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LogDateBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivArrow.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLogDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both 0x6 and 0x5, so this single bit covers arrow and date
                // alike.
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
        // Both variables are reference types, so null is accepted. A value of another type throws
        // ClassCastException at the cast.
        if (30 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (66 == variableId) {
            setIsExpanded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setIsExpanded(@Nullable java.lang.Boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to follow, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String date = mDate;
        java.lang.Boolean isExpanded = mIsExpanded;
        boolean isExpandedBoolean = false;

        // Example: setIsExpanded(null) leaves dirty at 0x2. 0x2 & 0x6 is nonzero, so the arrow
        // adapter gets false; 0x2 & 0x5 is 0, so the date text stays as it was.
        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(isExpanded), null counts as false
                isExpandedBoolean = ViewDataBinding.safeUnbox(isExpanded);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setExpandableListIndicator(this.ivArrow, isExpandedBoolean);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null date is passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogDate, date);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): isExpanded
        flag 2 (0x4L): null
    flag mapping end*/
}
