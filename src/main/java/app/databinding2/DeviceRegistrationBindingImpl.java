/*
 * Binds the device-registration screen: a member name, registered and device counts with their
 * limits, a loading flag and a click listener. Each setter stores its value, sets one bit in
 * mDirtyFlags, notifies observers of its variable id and asks for a rebind. executeBindings then
 * takes and clears the bits under a lock and recomputes only the texts whose inputs changed. A
 * count or limit that is non-null is put into a formatted string resource, and a null one falls
 * back to a basic string without the number. The constructor clears view tags and calls
 * invalidateAll, so the first pass writes every view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telbemex.siwonlectureroom.b2b.R;

import app.player.binding.BindingAdapters;

public class DeviceRegistrationBindingImpl extends ActivityDeviceRegistrationBinding  {

    /**
     * Null because the layout includes no other layouts that need their own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 8 to 15 of the bindings array; slots 0 to 7 are the tagged views
     * whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_appbar, 8);
        sViewsWithIds.put(R.id.main_toolbar, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.ll_register_device, 12);
        sViewsWithIds.put(R.id.rv_device_list_layout, 13);
        sViewsWithIds.put(R.id.tv_limit_info, 14);
        sViewsWithIds.put(R.id.loading_progress, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    private final android.widget.TextView tvMemberName;

    public DeviceRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 16 covers slots 0 through 15, the highest slot index used in the static
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DeviceRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageButton) bindings[1]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[15]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, so it is
        // not matched again later.
        this.flLoading.setTag(null);
        this.ibBack.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvMemberName = (android.widget.TextView) bindings[2];
        this.tvMemberName.setTag(null);
        this.tvDeviceAvailable.setTag(null);
        this.tvDeviceLimit.setTag(null);
        this.tvRegisteredAvailable.setTag(null);
        this.tvRegisteredLimit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is included in every mask that executeBindings tests (0x81, 0x82, 0x84,
                // 0x88, 0x90, 0xa0, 0xc0), so setting it alone forces all views to update.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True when any bit is set; mDirtyFlags starts as all ones, so a binding that has not
            // run yet always reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare so the caller can tell the variable
        // was ignored; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (95 == variableId) {
            setMemberName((String) variable);
        }
        else if (123 == variableId) {
            setRegisteredAvailableCount((String) variable);
        }
        else if (69 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (34 == variableId) {
            setDeviceAvailableLimit((String) variable);
        }
        else if (33 == variableId) {
            setDeviceAvailableCount((String) variable);
        }
        else if (14 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (124 == variableId) {
            setRegisteredAvailableLimit((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter owns one bit, from 0x1 here through 0x40 for the registered limit, and sets it
     * under the same lock that executeBindings uses to read and clear the flags.
     */
    @Override
    public void setMemberName(@Nullable String MemberName) {
        this.mMemberName = MemberName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told first; the views change only later, when the requested rebind runs
        // executeBindings.
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setRegisteredAvailableCount(@Nullable String RegisteredAvailableCount) {
        this.mRegisteredAvailableCount = RegisteredAvailableCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setDeviceAvailableLimit(@Nullable String DeviceAvailableLimit) {
        this.mDeviceAvailableLimit = DeviceAvailableLimit;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setDeviceAvailableCount(@Nullable String DeviceAvailableCount) {
        this.mDeviceAvailableCount = DeviceAvailableCount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setRegisteredAvailableLimit(@Nullable String RegisteredAvailableLimit) {
        // Owns bit 0x40, which executeBindings tests together with 0x80 as mask 0xc0 to decide
        // whether the registered-limit text is redone.
        mRegisteredAvailableLimit = RegisteredAvailableLimit;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    /**
     * With no observable fields registered, a field change never marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a setter called during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String memberName = this.mMemberName;
        String registeredAvailableCount = this.mRegisteredAvailableCount;
        Boolean isLoading = this.mIsLoading;
        String deviceAvailableLimit = this.mDeviceAvailableLimit;
        String deviceAvailableCount = this.mDeviceAvailableCount;
        View.OnClickListener clickListener = this.mClickListener;
        String registeredAvailableLimit = this.mRegisteredAvailableLimit;
        // Formatted only when the name (0x1) or everything (0x80) is dirty; otherwise it stays
        // null and the text view is left untouched.
        String memberNameText = (dirtyFlags & 0x81L) != 0 ? tvMemberName.getResources().getString(R.string.sir_format, memberName) : null;

        // flags 0x100 to 0x8000 mark whether each count or limit is present, choosing the formatted or the basic text
        boolean hasRegisteredAvailableCount = false;
        // For example, after setRegisteredAvailableCount("3") bit 0x2 matches mask 0x82, the value
        // is non-null, and 0x200 is set so the registered_unit string below is formatted with "3";
        // with null, 0x100 is set instead and the basic string is used.
        if ((dirtyFlags & 0x82L) != 0) {
            hasRegisteredAvailableCount = registeredAvailableCount != null;
            if (hasRegisteredAvailableCount) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
        }
        // safeUnbox turns a null Boolean into false, so an unset loading flag counts as not
        // loading.
        boolean loading = (dirtyFlags & 0x84L) != 0 ? ViewDataBinding.safeUnbox(isLoading) : false;
        boolean hasDeviceAvailableLimit = false;
        if ((dirtyFlags & 0x88L) != 0) {
            hasDeviceAvailableLimit = deviceAvailableLimit != null;
            if (hasDeviceAvailableLimit) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
        }
        boolean hasDeviceAvailableCount = false;
        if ((dirtyFlags & 0x90L) != 0) {
            hasDeviceAvailableCount = deviceAvailableCount != null;
            if (hasDeviceAvailableCount) {
                dirtyFlags |= 0x8000L;
            } else {
                dirtyFlags |= 0x4000L;
            }
        }
        boolean hasRegisteredAvailableLimit = false;
        if ((dirtyFlags & 0xc0L) != 0) {
            hasRegisteredAvailableLimit = registeredAvailableLimit != null;
            if (hasRegisteredAvailableLimit) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
        }
        // These four are non-null only when the matching has-value bit was set just above; the
        // null cases are replaced with the basic strings in the blocks that follow.
        String registeredAvailableText = (dirtyFlags & 0x200L) != 0 ? tvRegisteredAvailable.getResources().getString(R.string.registered_unit, registeredAvailableCount) : null;
        String registeredLimitText = (dirtyFlags & 0x800L) != 0 ? tvRegisteredLimit.getResources().getString(R.string.registered_unit_limit, registeredAvailableLimit) : null;
        String deviceAvailableUnitText = (dirtyFlags & 0x8000L) != 0 ? tvDeviceAvailable.getResources().getString(R.string.device_unit, deviceAvailableCount) : null;
        String deviceLimitText = (dirtyFlags & 0x2000L) != 0 ? tvDeviceLimit.getResources().getString(R.string.device_unit_limit, deviceAvailableLimit) : null;
        // Keeping each masked result lets the setText calls at the end use the same test, so a
        // text computed here is applied only when its inputs changed.
        long registeredAvailableDirty = dirtyFlags & 0x82L;
        if (registeredAvailableDirty != 0) {
            if (!hasRegisteredAvailableCount) {
                registeredAvailableText = tvRegisteredAvailable.getResources().getString(R.string.registered_unit_basic);
            }
        } else {
            registeredAvailableText = null;
        }
        long registeredLimitDirty = dirtyFlags & 0xc0L;
        if (registeredLimitDirty != 0) {
            if (!hasRegisteredAvailableLimit) {
                registeredLimitText = tvRegisteredLimit.getResources().getString(R.string.registered_unit_limit_basic);
            }
        } else {
            registeredLimitText = null;
        }
        long deviceLimitDirty = dirtyFlags & 0x88L;
        if (deviceLimitDirty != 0) {
            if (!hasDeviceAvailableLimit) {
                deviceLimitText = tvDeviceLimit.getResources().getString(R.string.device_unit_limit_basic);
            }
        } else {
            deviceLimitText = null;
        }
        long deviceAvailableDirty = dirtyFlags & 0x90L;
        // Same choice as the three blocks above, written as one expression: formatted text for a
        // non-null count, basic text for null.
        String deviceAvailableText = deviceAvailableDirty != 0
                ? (hasDeviceAvailableCount ? deviceAvailableUnitText : tvDeviceAvailable.getResources().getString(R.string.device_unit_basic))
                : null;

        // The same listener is set on both the loading overlay and the back button, so it receives
        // clicks from either view.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.flLoading.setOnClickListener(clickListener);
            this.ibBack.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // The loading overlay is shown or hidden through the project's visibility adapter,
            // driven by the unboxed flag.
            BindingAdapters.setVisibility(this.flLoading, loading);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.tvMemberName, memberNameText);
        }
        if (deviceAvailableDirty != 0) {
            TextViewBindingAdapter.setText(this.tvDeviceAvailable, deviceAvailableText);
        }
        if (deviceLimitDirty != 0) {
            TextViewBindingAdapter.setText(this.tvDeviceLimit, deviceLimitText);
        }
        if (registeredAvailableDirty != 0) {
            TextViewBindingAdapter.setText(this.tvRegisteredAvailable, registeredAvailableText);
        }
        if (registeredLimitDirty != 0) {
            TextViewBindingAdapter.setText(this.tvRegisteredLimit, registeredLimitText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
