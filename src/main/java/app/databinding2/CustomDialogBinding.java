/*
 * Binds a dialog layout to a ConfirmDialog held in mCustomDialog; the layout has two clickable
 * text views and a web view. The constructor maps the view tree into slots and creates two
 * ClickHandler listeners with source ids 1 and 2. It then calls invalidateAll, whose full-dirty
 * bit makes executeBindings attach those listeners once. Clicks come back through
 * _internalCallbackOnClick, which reads the current dialog at click time, so replacing the dialog
 * never requires rebinding the listeners.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import com.telbemex.siwonlectureroom.b2b.R;
import dialog.ConfirmDialog;

public class CustomDialogBinding extends DialogCourseBinding implements ClickHandler.OnClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the web view is found by id, at slot 3; mapBindings fills slots 0 to 2 from the
        // root and its tagged children, giving the 4 slots requested below.
        sViewsWithIds.put(R.id.wv_course, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener weekBtnListener;

    @Nullable
    private final android.view.View.OnClickListener confirmBtnListener;

    public CustomDialogBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
                                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                                                sIncludes, sViewsWithIds));
    }
                private CustomDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                                super(bindingComponent, root, 0
                                                , (TextView) bindings[2]
                                                , (TextView) bindings[1]
                                                , (WebView) bindings[3]
                                );        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views, now that each one is held
        // in a field.
        this.rootLayout.setTag(null);
        this.tvConfirmBtn.setTag(null);
        this.tvWeekBtn.setTag(null);
        setRootTag(root);
        // listeners
        weekBtnListener = new ClickHandler(this, 1);
        // Each ClickHandler reports its source id back to this class: 1 for the week button and 2
        // for the confirm button, matching the cases in _internalCallbackOnClick.
        confirmBtnListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means everything is dirty; it is assigned rather than ORed, so a pending 0x1
            // is dropped, which changes nothing because executeBindings tests only 0x2.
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
        // 29 is the same id setCustomDialog passes to notifyPropertyChanged; any other id returns
        // false so the caller knows the variable was not accepted.
        if (29 == variableId) {
            setCustomDialog((ConfirmDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomDialog(@Nullable ConfirmDialog customDialog) {
        this.mCustomDialog = customDialog;
        synchronized(this) {
            // Bit 0x1 marks the dialog dirty, but executeBindings reads no view data from the
            // dialog, so the rebind requested here updates no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch (sourceId) {
            // Source 1 is the week button, whose click calls onConfirm; while no dialog is set the
            // click does nothing.
            case 1: {
                // localize variables for thread safety
                // customDialog
                ConfirmDialog customDialog = this.mCustomDialog;
                // customDialog != null
                boolean customDialogJavaLangObjectNull = false;

                customDialogJavaLangObjectNull = (customDialog) != (null);
                if (customDialogJavaLangObjectNull) {

                    customDialog.onConfirm();
                }
                break;
            }
            // Source 2 is the confirm button, whose click calls onClose, again only when a dialog
            // is set.
            case 2: {
                // localize variables for thread safety
                // customDialog
                ConfirmDialog customDialog = this.mCustomDialog;
                // customDialog != null
                boolean customDialogJavaLangObjectNull = false;

                customDialogJavaLangObjectNull = (customDialog) != (null);
                if (customDialogJavaLangObjectNull) {

                    customDialog.onClose();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // marks fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after invalidateAll; for example, setCustomDialog alone
        // leaves dirtyFlags at 0x1, and 0x1 & 0x2 is 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvConfirmBtn.setOnClickListener(confirmBtnListener);
            this.tvWeekBtn.setOnClickListener(weekBtnListener);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
