/*
 * Binds a top bar's back-button click listener and title text to its views, and redraws only what
 * changed. Each setter records a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the lock, then pushes only the matching values to the views.
 */
package app.tortator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActionTopBarBinding extends ViewActionTopbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView tvActionTopbarTitle;

    public ActionTopBarBinding(@Nullable DataBindingComponent brIdxBindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three views into an array in index order: 0 is the
        // frame, 1 is the back image and 2 is the title text.
        this(brIdxBindingComponent, root, mapBindings(brIdxBindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActionTopBarBinding(DataBindingComponent brIdxBindingComponent, View root, Object[] bindingsLocal) {
        super(brIdxBindingComponent, root, 0
            , (android.widget.FrameLayout) bindingsLocal[0]
            , (android.widget.ImageView) bindingsLocal[1]
            );
        // The tags used to locate the views are cleared once each view is held in a field.
        this.flActionTopbar.setTag(null);
        this.ivBackBtn.setTag(null);
        this.tvActionTopbarTitle = (android.widget.TextView) bindingsLocal[2];
        this.tvActionTopbarTitle.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all bit, so the first executeBindings pass writes both the
        // listener and the title even if neither setter was ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough here, because bit 0x4 is part of every
                // mask tested in executeBindings and so forces a full refresh on its own.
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
        if (app.generated.DataBindingIds.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (app.generated.DataBindingIds.actionTopBarTitle == variableId) {
            setActionTopBarTitle((java.lang.String) variable);
        }
        else {
            // An unknown variable id returns false, so the caller can tell that this layout does
            // not accept that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told of the change, and a rebind is scheduled. The view itself is not
        // touched until executeBindings runs.
        notifyPropertyChanged(app.generated.DataBindingIds.listener);
        super.requestRebind();
    }
    @Override
    public void setActionTopBarTitle(@Nullable java.lang.String ActionTopBarTitle) {
        this.actionTopBarTitle = ActionTopBarTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.generated.DataBindingIds.actionTopBarTitle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were passed to the superclass, so nothing is registered and no
        // field change can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setter called during a pass
            // sets a fresh bit and gets its own later pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = this.listener;
        java.lang.String actionTopBarTitle = this.actionTopBarTitle;
        java.lang.String textValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {
                    // read actionTopBarTitle
                    textValue = actionTopBarTitle;
                }
        }
        // Mask 0x5 is the listener bit plus invalidate-all. For example, a title-only change
        // leaves the flags at 0x2, so the click listener is not reassigned.
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivBackBtn.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActionTopbarTitle, textValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): actionTopBarTitle
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
