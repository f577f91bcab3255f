/*
 * Shows either the payment list or its empty message, depending on the view model's mIsEmpty flag.
 * The constructor maps the root and three id views and reserves one observable slot.
 * setPaymentViewModel and invalidateAll set dirty bits and schedule a rebind, and onFieldChange
 * sets a further bit when the registered ObservableBoolean changes. executeBindings takes and
 * clears the bits under the lock, points slot 0 at the current view model's flag and sets both
 * visibilities from that flag.
 */
package app.databinding2;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.telbemex.siwonlectureroom.b2b.R;
import viewmodel.PaymentViewModel;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import app.databinding.BR;

/**
 * Binds fragment_payment_list: the root carries the tag "layout/fragment_payment_list_0"; each other view is found by its id
 * (the field name in snake case). The variables are stored for their getters.
 */
public class PaymentListBinding2 extends PaymentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.el_payment_list, 1);
        sViewsWithIds.put(R.id.line, 2);
        // Index 1 is the ExpandableListView, 2 is the dividing line and 3 is the empty-message
        // TextView, matching the casts in the constructor.
        sViewsWithIds.put(R.id.tv_empty_my_log, 3);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public PaymentListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PaymentListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, which executeBindings attaches to the mIsEmpty observable.
        super(bindingComponent, root, 1
            , (ExpandableListView) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, 0x1 a new view model and 0x4 an mIsEmpty change, so any
                // one of the three passes the 0x7 test in executeBindings.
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
        if (BR.paymentViewModel == variableId) {
            setPaymentViewModel((PaymentViewModel) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell that this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentViewModel(@Nullable PaymentViewModel PaymentViewModel) {
        this.paymentViewModel = PaymentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.paymentViewModel);
        // requestRebind only schedules the pass, so several setter calls before the next frame end
        // in one executeBindings that sees all of their bits OR-ed together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is paymentViewModel.mIsEmpty; an ObservableBoolean signals with field id 0
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and zeroed in one locked step. A change that arrives during binding
            // therefore sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the list is shown only when it is not empty, the empty message only when it is
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableBoolean isEmpty = paymentViewModel != null ? paymentViewModel.getMIsEmpty() : null;
            // Registering again on every pass moves the listener to the current view model's flag.
            // With a null view model, null is passed and slot 0 stops observing.
            updateRegistration(0, isEmpty);
            // A null view model or flag counts as not empty, so the list is shown and the message
            // is hidden.
            boolean isEmptyGet = isEmpty != null && isEmpty.get();
            app.player.binding.BindingAdapters.setVisibility(this.elPaymentList, !isEmptyGet);
            app.player.binding.BindingAdapters.setVisibility(this.tvEmptyMyLog, isEmptyGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
