/*
 * Fills a payment row from three inputs. A Payment object supplies the order number, product name,
 * method, date and delivery state, while separate address and price strings fill their own text
 * views. Three LinearLayouts are held as private fields because the superclass constructor
 * receives only the separator and the text views. Each setter sets its own bit (payment 0x1,
 * address 0x2, price 0x4) and requests a rebind. executeBindings takes and clears the bits and
 * updates only the views whose mask meets a set bit or the full-refresh bit 0x8.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

import app.adapter.BindingAdapters;

public class PaymentItemBinding extends PaymentInfoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions get indexes 10 to 17, after the ten
        // tagged views at 0 to 9. mapBindings fills these slots by looking up each id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 10);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.tv_product_name, 11);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.tv_order_number, 12);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.tv_order_address, 13);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.tv_order_state, 14);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.tv_payment_method, 15);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.tv_payment_amount, 16);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.tv_payment_date, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mLayoutTop;
    @NonNull
    private final android.widget.LinearLayout mLayoutMiddle;
    @NonNull
    private final android.widget.LinearLayout mLayoutBottom;

    public PaymentItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: 0 to 9 for tagged views and 10 to 17 for the id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PaymentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the superclass constructor's parameters. Index 10 is
        // a plain View and every other argument is a TextView.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // Indexes 0, 3 and 5 are the LinearLayouts, which the superclass does not receive, so they
        // are kept here.
        this.mLayoutTop = (android.widget.LinearLayout) bindings[0];
        this.mLayoutTop.setTag(null);
        this.mLayoutMiddle = (android.widget.LinearLayout) bindings[3];
        this.mLayoutMiddle.setTag(null);
        this.mLayoutBottom = (android.widget.LinearLayout) bindings[5];
        this.mLayoutBottom.setTag(null);
        this.tvOrderAddressValue.setTag(null);
        this.tvOrderNumberValue.setTag(null);
        this.tvOrderStateValue.setTag(null);
        this.tvPaymentAmountValue.setTag(null);
        this.tvPaymentDateValue.setTag(null);
        this.tvPaymentMethodValue.setTag(null);
        this.tvProductNameValue.setTag(null);
        setRootTag(root);
        // Starts from bit 0x8, so the first pass sets every text and visibility even while all
        // variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies above the three variable bits, and every mask in executeBindings
                // contains it.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false. An object of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (104 == variableId) {
            setPayment((com.telbemex.siwonlectureroom.data.network.dto.Payment) variable);
        }
        else if (2 == variableId) {
            setAddress((java.lang.String) variable);
        }
        else if (112 == variableId) {
            setPrice((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayment(@Nullable com.telbemex.siwonlectureroom.data.network.dto.Payment Payment) {
        this.payment = Payment;
        synchronized(this) {
            // Bit 0x1 meets only mask 0x9, so a new payment rewrites the five payment texts and
            // the bottom layout but not the address or amount.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable java.lang.String Address) {
        this.address = Address;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable java.lang.String Price) {
        this.price = Price;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // payment.getOid()
        java.lang.String paymentGetOid = null;
        // payment
        com.telbemex.siwonlectureroom.data.network.dto.Payment payment = null;
        // payment.getTdate()
        java.lang.String paymentGetTdate = null;
        // payment.getDeliveryState()
        java.lang.String paymentGetDeliveryState = null;
        // payment.getTname()
        java.lang.String paymentGetTname = null;
        // address
        java.lang.String address = this.address;
        // payment.getMethod()
        java.lang.String paymentGetMethod = null;
        // price
        java.lang.String price = this.price;

        payment = this.payment;


        // Mask 0x9 means the payment changed (0x1) or a full refresh (0x8). With a null payment
        // every getter value stays null, and the text views below are set to null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (payment != null) {
                    // read payment.getOid()
                    paymentGetOid = payment.getOid();
                    // read payment.getTdate()
                    paymentGetTdate = payment.getTdate();
                    // read payment.getDeliveryState()
                    paymentGetDeliveryState = payment.getDeliveryState();
                    // read payment.getTname()
                    paymentGetTname = payment.getTname();
                    // read payment.getMethod()
                    paymentGetMethod = payment.getMethod();
                }
        }
        // Mask 0xa means the address changed (0x2) or a full refresh. The middle layout's
        // visibility helper and the address text receive the same string.
        if ((dirtyFlags & 0xaL) != 0) {

            BindingAdapters.setVisibleEmpty(this.mLayoutMiddle, address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderAddressValue, address);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The bottom layout's visibility follows the delivery state, the same value shown in
            // the order-state text.
            BindingAdapters.setVisibleEmpty(this.mLayoutBottom, paymentGetDeliveryState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNumberValue, paymentGetOid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStateValue, paymentGetDeliveryState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentDateValue, paymentGetTdate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentMethodValue, paymentGetMethod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductNameValue, paymentGetTname);
        }
        // Mask 0xc means the price changed (0x4) or a full refresh. Example: after setPrice alone
        // the snapshot is 0x4. Since 0x4 & 0x9 and 0x4 & 0xa are both 0 while 0x4 & 0xc is 4, only
        // the amount text changes.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentAmountValue, price);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
