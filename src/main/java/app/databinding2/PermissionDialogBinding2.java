/*
 * Concrete binding for a permission dialog layout. mapBindings fills 21 slots; the constructor
 * hands sixteen of them to PermissionDialogBinding and keeps the root and four permission title
 * TextViews itself, then creates two ClickHandler listeners and calls invalidateAll. The first
 * executeBindings pass, triggered by bit 0x2, attaches the close and confirm listeners and sets
 * five styled texts built by DialogHelper from string and color resources. The single variable,
 * customDialog (id 29), is never pushed into views: _internalCallbackOnClick reads it when a click
 * arrives and forwards to onClose or onConfirm, so clicks do nothing until a dialog is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;

import callback.ClickHandler;
import dialog.ActionDialog;
import dialog.DialogHelper;

public class PermissionDialogBinding2 extends PermissionDialogBinding implements ClickHandler.OnClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 20 are views found by id. Slots 1 to 7 are the tagged views whose tags the
        // constructor clears, and slot 0 is the root, which is why 21 slots are mapped.
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.cl_title, 8);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.tv_message, 9);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.tv_info, 10);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.tv_permission_msg, 11);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.cl_phone_state, 12);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.iv_phone_state, 13);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.cl_write_external_storage, 14);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.iv_write_external_storage, 15);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.cl_camera, 16);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.iv_camera, 17);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.cl_alarm, 18);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.iv_alarm, 19);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.tv_permission_msg_tv, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * These four TextViews, from slots 3 to 6, are kept here rather than in the superclass, and
     * their styled text is set only in executeBindings.
     */
    @NonNull
    private final android.widget.TextView tvPhoneStateTitle;
    @NonNull
    private final android.widget.TextView tvWriteExternalStorage;
    @NonNull
    private final android.widget.TextView tvCameraTitle;
    @NonNull
    private final android.widget.TextView tvAlarmTitle;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener onCloseClickListener;
    @Nullable
    private final android.view.View.OnClickListener onConfirmClickListener;

    public PermissionDialogBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private PermissionDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow argument order; for example the cl_alarm view from slot 18
        // comes first and the TextView from slot 2 comes last. A layout change must keep both the
        // slot table and this argument order in step.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            );
        // Each tagged view's tag is cleared, and the root is marked with setRootTag, only after
        // mapping, because mapBindings uses those tags to place views in slots.
        this.ivClose.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPhoneStateTitle = (android.widget.TextView) bindings[3];
        this.tvPhoneStateTitle.setTag(null);
        this.tvWriteExternalStorage = (android.widget.TextView) bindings[4];
        this.tvWriteExternalStorage.setTag(null);
        this.tvCameraTitle = (android.widget.TextView) bindings[5];
        this.tvCameraTitle.setTag(null);
        this.tvAlarmTitle = (android.widget.TextView) bindings[6];
        this.tvAlarmTitle.setTag(null);
        this.next.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        onCloseClickListener = new ClickHandler(this, 1);
        onConfirmClickListener = new ClickHandler(this, 2);
        // Sets the 0x2 bit, so the first executeBindings pass attaches these listeners and fills
        // the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops a pending 0x1 bit, which loses nothing because
            // executeBindings tests only 0x2.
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
        // 29 is the variable id of customDialog
        if (29 == variableId) {
            setCustomDialog((ActionDialog) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new dialog takes effect at the next click, because the click handler reads this field at
     * that moment. The 0x1 bit and the rebind request lead to a pass that changes no views, while
     * notifyPropertyChanged(29) informs any registered observers.
     */
    @Override
    public void setCustomDialog(@Nullable ActionDialog CustomDialog) {
        this.customDialog = CustomDialog;
        synchronized(this) {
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
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read once into a local, so the null check and the call use the same
        // reference even if setCustomDialog runs in between.
        ActionDialog customDialog = this.customDialog;
        // customDialog != null
        boolean customDialogJavaLangObjectNull = false;

        // An unknown sourceId matches neither case and does nothing, and a null dialog also makes
        // either click a no-op.
        switch(sourceId) {
            case 1: {
                customDialogJavaLangObjectNull = (customDialog) != (null);
                if (customDialogJavaLangObjectNull) {
                    customDialog.onClose();
                }
                break;
            }
            case 2: {
                customDialogJavaLangObjectNull = (customDialog) != (null);
                if (customDialogJavaLangObjectNull) {
                    customDialog.onConfirm();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing under the lock means a bit set by a later setter survives for
        // the next pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets this bit. For example, the constructor leaves 0x2, so the
        // listeners and texts are applied; a later setCustomDialog leaves dirtyFlags at 0x1, and
        // since 0x1 & 0x2 is 0, nothing is redone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivClose.setOnClickListener(this.onCloseClickListener);
            // Each permission row's text is built from a message string and a title string taken
            // from the view's own resources, passed with color_111111 and false to
            // DialogHelper.getSpannableStringBuilder. The next three rows repeat this call shape
            // with their own strings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneStateTitle, DialogHelper.getSpannableStringBuilder(tvPhoneStateTitle.getResources().getString(R.string.permission_phone_state_msg), tvPhoneStateTitle.getResources().getString(R.string.permission_phone_state_title), getColorFromResource(this.tvPhoneStateTitle, R.color.color_111111), false));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWriteExternalStorage, DialogHelper.getSpannableStringBuilder(tvWriteExternalStorage.getResources().getString(R.string.permission_write_external_storage_msg), tvWriteExternalStorage.getResources().getString(R.string.permission_write_external_storage), getColorFromResource(this.tvWriteExternalStorage, R.color.color_111111), false));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCameraTitle, DialogHelper.getSpannableStringBuilder(tvCameraTitle.getResources().getString(R.string.permission_camera_msg), tvCameraTitle.getResources().getString(R.string.permission_camera), getColorFromResource(this.tvCameraTitle, R.color.color_111111), false));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlarmTitle, DialogHelper.getSpannableStringBuilder(tvAlarmTitle.getResources().getString(R.string.permission_alarm_msg), tvAlarmTitle.getResources().getString(R.string.permission_alarm), getColorFromResource(this.tvAlarmTitle, R.color.color_111111), false));
            this.next.setOnClickListener(this.onConfirmClickListener);
            // The heading uses the same helper with permission_title and permission_title_accent,
            // but with color_2082ef instead of the rows' color_111111.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, DialogHelper.getSpannableStringBuilder(tvTitle.getResources().getString(R.string.permission_title), tvTitle.getResources().getString(R.string.permission_title_accent), getColorFromResource(this.tvTitle, R.color.color_2082ef), false));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


}
