/*
 * Binds one child row of the coupon list, holding a coupon, its type, a callback, and the group
 * and child positions for their getters. Each of the five setters stores its value, sets its own
 * dirty bit (0x1 callback, 0x2 child position, 0x4 coupon, 0x8 type, 0x10 group position) and
 * requests a rebind, while 0x20 marks full invalidation. executeBindings writes no view and only
 * clears the bits, so setting a variable changes nothing on screen by itself.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.local.Consts;
import com.telbemex.siwonlectureroom.data.network.dto.Coupon;
import app.callback.CouponCallback;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import app.databinding.BR;

/**
 * Binds item_coupon_child: the root carries the tag "layout/item_coupon_child_0"; each other view is found by its id
 * (the field name in snake case). The variables are stored for their getters.
 */
public class ItemCouponChildBindingImpl extends ItemCouponChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Twelve ids fill slots 1 to 12, and slot 0 is the root, so the array size is 13.
        sViewsWithIds.put(R.id.fl_coupon_use, 1);
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.tl_coupon, 3);
        sViewsWithIds.put(R.id.tv_coupon_discount, 4);
        sViewsWithIds.put(R.id.tv_coupon_discount_value, 5);
        sViewsWithIds.put(R.id.tv_coupon_name, 6);
        sViewsWithIds.put(R.id.tv_coupon_name_value, 7);
        sViewsWithIds.put(R.id.tv_coupon_number, 8);
        sViewsWithIds.put(R.id.tv_coupon_number_value, 9);
        sViewsWithIds.put(R.id.tv_coupon_use, 10);
        sViewsWithIds.put(R.id.tv_validity_date, 11);
        sViewsWithIds.put(R.id.tv_validity_date_value, 12);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ItemCouponChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemCouponChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 local observable fields, so no notifications reach onFieldChange.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (View) bindings[2]
            , (TableLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies above every setter's bit, and hasPendingBindings stays true until the
                // next pass clears it.
                mDirtyFlags = 0x20L;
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

    /**
     * Returns false for ids other than the five variables. The two position values are unboxed
     * from Integer, so a null value throws NullPointerException and a value of another type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((CouponCallback) variable);
        }
        else if (BR.childPosition == variableId) {
            setChildPosition((int) variable);
        }
        else if (BR.coupon == variableId) {
            setCoupon((Coupon) variable);
        }
        else if (BR.couponType == variableId) {
            setCouponType((Consts.CouponType) variable);
        }
        else if (BR.groupPosition == variableId) {
            setGroupPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, set its bit under the lock, notify
     * listeners of the property, then request a rebind.
     */
    @Override
    public void setCallback(@Nullable CouponCallback Callback) {
        this.callback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setChildPosition(@Nullable int ChildPosition) {
        this.childPosition = ChildPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.childPosition);
        super.requestRebind();
    }

    @Override
    public void setCoupon(@Nullable Coupon Coupon) {
        this.coupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.coupon);
        super.requestRebind();
    }

    @Override
    public void setCouponType(@Nullable Consts.CouponType CouponType) {
        this.couponType = CouponType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.couponType);
        super.requestRebind();
    }

    @Override
    public void setGroupPosition(@Nullable int GroupPosition) {
        this.groupPosition = GroupPosition;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.groupPosition);
        super.requestRebind();
    }

    /**
     * No observables are registered, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are cleared; no view is written from the five variables, so
        // hasPendingBindings turns false after any pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
