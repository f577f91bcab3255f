/*
 * Binds a confirm-style dialog layout to a ConfirmDialog. A full rebind fills two text views from
 * fixed string resources and attaches four click listeners. Each click goes through a ClickHandler
 * back into _internalCallbackOnClick, which calls the matching ConfirmDialog method. State is a
 * dirty-bit mask guarded by this object's lock: setters set bits and request a rebind, and
 * executeBindings takes and clears the mask in one step. The dialog is read at click time, not at
 * bind time, so replacing it takes effect on the next click.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

import callback.ClickHandler;
import dialog.ConfirmDialog;
import app.util.HtmlBindings;

public class CustomDialogBinding2 extends EndPopupDialogBinding implements ClickHandler.OnClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views without a binding tag are found by id, and the values are their slots in the
        // bindings array that mapBindings fills: 6 and 7, after the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.view_divider, 7);
    }


    /**
     * Bit 0x1 marks the dialog variable as changed and 0x2 requests a full rebind; the -1 start
     * value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback0;
    @Nullable
    private final View.OnClickListener mCallback1;


    public CustomDialogBinding2(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Eight slots: index 0 is the root layout, the tagged views fill the low indices, and the
        // two id-only views take 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CustomDialogBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (View) bindings[7]
        );
        // mapBindings needed the binding tags only to find these views, so they are cleared, which
        // leaves each View's tag free for other use.
        this.btnPlus.setTag(null);
        this.link.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sub.setTag(null);
        this.tvClose.setTag(null);
        this.tvCloseToday.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 3);
        // Each ClickHandler carries a source id that comes back to _internalCallbackOnClick; as
        // wired in executeBindings, 1 goes to link, 2 to btnPlus, 3 to tvCloseToday and 4 to
        // tvClose.
        mCallback3 = new ClickHandler(this, 4);
        mCallback0 = new ClickHandler(this, 1);
        mCallback1 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than OR-ing into it, so only the full-rebind bit 0x2 is
            // pending, and executeBindings treats that bit as bind everything.
            mDirtyFlags = 0x2L;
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
        if (29 == variableId) {
            setCustomDialog((ConfirmDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCustomDialog(@Nullable ConfirmDialog customDialog) {
        this.customDialog = customDialog;
        synchronized (this) {
            // Only bit 0x1 is set, and executeBindings acts only on 0x2, so a new dialog triggers
            // a rebind pass that changes no view; the click handlers pick up the new value by
            // reading the field directly.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so a flag that a setter sets during the binding pass
            // stays for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Everything here is either a constant string or listener wiring, so it runs only on a
        // full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnPlus.setOnClickListener(mCallback1);
            HtmlBindings.bindHtmlText(this.link, link.getResources().getString(com.telbemex.siwonlectureroom.b2b.R.string.end_link));
            this.link.setOnClickListener(mCallback0);
            HtmlBindings.bindHtmlText(this.sub, sub.getResources().getString(com.telbemex.siwonlectureroom.b2b.R.string.end_service_1));
            this.tvClose.setOnClickListener(mCallback3);
            this.tvCloseToday.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Example: a tap on link arrives with sourceId 1 and calls onConfirmEnd(1), and btnPlus
        // gives 2 and calls onConfirmEnd(0); while no dialog is set, every case does nothing.
        switch (sourceId) {
            case 1: {
                ConfirmDialog customDialog = this.customDialog;
                boolean customDialogNotNull = (customDialog) != (null);
                if (customDialogNotNull) {
                    customDialog.onConfirmEnd(1);
                }
                break;
            }
            case 2: {
                ConfirmDialog customDialog = this.customDialog;
                boolean customDialogNotNull = (customDialog) != (null);
                if (customDialogNotNull) {
                    customDialog.onConfirmEnd(0);
                }
                break;
            }
            case 3: {
                ConfirmDialog customDialog = this.customDialog;
                boolean customDialogNotNull = (customDialog) != (null);
                if (customDialogNotNull) {
                    customDialog.onConfirm();
                }
                break;
            }
            case 4: {
                ConfirmDialog customDialog = this.customDialog;
                boolean customDialogNotNull = (customDialog) != (null);
                if (customDialogNotNull) {
                    customDialog.onClose();
                }
                break;
            }
        }
    }
}
