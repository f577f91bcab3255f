/*
 * Binds one device row: it shows the device model, shows a register or release label with a
 * matching selected state, and forwards taps on the registration area to a DeviceClickCallback
 * with the row's device, position and registered state. Each setter stores its value, raises its
 * own bit in mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits
 * under the object lock. It then updates only the views whose bit, or the invalidate-all bit 0x10,
 * is set.
 */
package app.databinding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telbemex.siwonlectureroom.b2b.R;

public class DeviceItemBinding2 extends DeviceItemBinding implements callback.ClickHandler.OnClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

        static {
        // tv_now_reg_icon has no binding expression, so this id map is how mapBindings finds it
        // and puts it in slot 4. Slots 1 to 3 are found through the layout's tags instead.
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.tv_now_reg_icon, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created with source id 1 and this binding as its target, so taps arrive in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DeviceItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array has 5 slots: 0 is the root, 1 to 3 are the tagged views, and 4 is the view
        // found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeviceItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the number of observable fields, which is why onFieldChange has nothing to
        // handle. The casts must follow the base constructor's parameter order, not the slot
        // order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlRegistrationDevice.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvRegIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new callback.ClickHandler(this, 1);
        // Marks everything dirty, so the first pass sets the listener, the name and the label even
        // if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x10 alone already matches every mask in
                // executeBindings (0x10, 0x12 and 0x14).
                mDirtyFlags = 0x10L;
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
        // Each id is the one the matching setter passes to notifyPropertyChanged, and an unknown
        // id returns false. The int and boolean casts unbox, so a null position or isRegisted
        // throws NullPointerException.
        if (110 == variableId) {
            setPosition((int) variable);
        }
        else if (32 == variableId) {
            setDevice((com.telbemex.siwonlectureroom.data.network.dto.Device) variable);
        }
        else if (75 == variableId) {
            setIsRegisted((boolean) variable);
        }
        else if (10 == variableId) {
            setCallback((callback.DeviceClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 is in no mask of executeBindings, so a new position changes no view. It is
            // only read when a tap happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setDevice(@Nullable com.telbemex.siwonlectureroom.data.network.dto.Device Device) {
        this.mDevice = Device;
        synchronized(this) {
            // Example: after only this setter, dirty is 0x2. 0x2 & 0x12 is nonzero, so the name
            // updates; 0x2 & 0x14 is 0, so the label is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setIsRegisted(boolean IsRegisted) {
        this.mIsRegisted = IsRegisted;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable callback.DeviceClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Like position, bit 0x8 drives no view, and the callback is read at tap time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the setters' lock means a setter that runs during
        // this pass raises a fresh bit and gets a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telbemex.siwonlectureroom.data.network.dto.Device device = mDevice;
        boolean isRegisted = mIsRegisted;
        java.lang.String regIconText = null;
        java.lang.String deviceModel = null;

        if ((dirtyFlags & 0x12L) != 0) {
                // With a null device, deviceModel stays null, and that null is what setText
                // receives.
                if (device != null) {
                    // read device.model
                    deviceModel = device.getModel();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if((dirtyFlags & 0x14L) != 0) {
                if(isRegisted) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read isRegisted ? @string/device_release : @string/device_registration
                regIconText = isRegisted ? tvRegIcon.getResources().getString(R.string.device_release) : tvRegIcon.getResources().getString(R.string.device_registration);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // mCallback2 never changes, so it is attached only on full invalidation.
            this.rlRegistrationDevice.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, deviceModel);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.tvRegIcon.setSelected(isRegisted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegIcon, regIconText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // isRegisted
        boolean isRegisted = mIsRegisted;
        // position
        int position = mPosition;
        // callback != null
        boolean callbackNotNull = false;
        // callback
        callback.DeviceClickCallback callback = mCallback;
        // device
        com.telbemex.siwonlectureroom.data.network.dto.Device device = mDevice;



        // Every value is read from the fields at tap time, so values set since the last
        // executeBindings are already used. With no callback set, the tap does nothing.
        callbackNotNull = (callback) != (null);
        if (callbackNotNull) {




            callback.onClick(device, position, isRegisted);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): device
        flag 2 (0x4L): isRegisted
        flag 3 (0x8L): callback
        flag 4 (0x10L): null
        flag 5 (0x20L): tv_reg_icon.getResources().getString(R.string.device_registration)
        flag 6 (0x40L): tv_reg_icon.getResources().getString(R.string.device_release)
    flag mapping end*/
}
