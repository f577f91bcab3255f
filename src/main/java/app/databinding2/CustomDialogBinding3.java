/*
 * Concrete binding for dialog_view_mainpopup. It maps the root and four views with ids into a
 * five-slot array and passes slots 1 to 4 to the superclass. It tracks one variable, the
 * ConfirmDialog, in dirty bit 0x1, and invalidateAll sets 0x2. executeBindings only clears the
 * pending bits, so setting the dialog changes no view here. Until the next rebind runs, it only
 * makes hasPendingBindings return true.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.ui.banner.BannerView;
import dialog.ConfirmDialog;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import app.databinding.BR;

/**
 * Binds dialog_view_mainpopup: the root carries the tag "layout/dialog_view_mainpopup_0"; each other view is found by its id
 * (the field name in snake case). The variables are stored for their getters.
 */
public class CustomDialogBinding3 extends DialogMainPopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the four views with ids indices 1 to 4; index 0 is the root, which is why mapBindings
     * is given a size of 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_close, 1);
        sViewsWithIds.put(R.id.tv_close_today, 2);
        sViewsWithIds.put(R.id.view_banner, 3);
        sViewsWithIds.put(R.id.view_divider, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public CustomDialogBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomDialogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (BannerView) bindings[3]
            , (View) bindings[4]
            );
        // Clears the layout tag on the root after mapping; setRootTag then tags the root with this
        // binding.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.customDialog is accepted; any other id returns false and changes no state.
        if (BR.customDialog == variableId) {
            setCustomDialog((ConfirmDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomDialog(@Nullable ConfirmDialog CustomDialog) {
        this.mCustomDialog = CustomDialog;
        // The OR runs under the same lock that executeBindings uses to clear the flags, so no bit
        // is lost to a concurrent reset.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customDialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the superclass got a count of 0), so this never
        // reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is read from the flags; zeroing them ends the pending state that the setter and
        // invalidateAll start.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
