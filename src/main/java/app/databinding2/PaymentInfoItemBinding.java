/*
 * Abstract base binding for the item_payment_info layout. It holds fifteen final view references,
 * set once by the constructor, and three bindable values, address, payment and price, which are
 * read through concrete getters and written through abstract setters that a concrete subclass
 * implements. The static inflate and bind factories all end at ViewDataBinding with that layout
 * id. Their shorter forms fill in DataBindingUtil's default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.Payment;

public abstract class PaymentInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvOrderAddress;

  @NonNull
  public final TextView tvOrderAddressValue;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderNumberValue;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderStateValue;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvPaymentAmountValue;

  @NonNull
  public final TextView tvPaymentDate;

  @NonNull
  public final TextView tvPaymentDateValue;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPaymentMethodValue;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNameValue;

  @Bindable
  protected String address;

  @Bindable
  protected Payment payment;

  @Bindable
  protected String price;

  /**
   * Views arrive in alphabetical order of their field names and are stored as given, and
   * _localFieldCount is passed through to ViewDataBinding to size its per-field observer slots.
   */
  protected PaymentInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line1, TextView tvOrderAddress, TextView tvOrderAddressValue, TextView tvOrderNumber,
      TextView tvOrderNumberValue, TextView tvOrderState, TextView tvOrderStateValue,
      TextView tvPaymentAmount, TextView tvPaymentAmountValue, TextView tvPaymentDate,
      TextView tvPaymentDateValue, TextView tvPaymentMethod, TextView tvPaymentMethodValue,
      TextView tvProductName, TextView tvProductNameValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.tvOrderAddress = tvOrderAddress;
    this.tvOrderAddressValue = tvOrderAddressValue;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberValue = tvOrderNumberValue;
    this.tvOrderState = tvOrderState;
    this.tvOrderStateValue = tvOrderStateValue;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentAmountValue = tvPaymentAmountValue;
    this.tvPaymentDate = tvPaymentDate;
    this.tvPaymentDateValue = tvPaymentDateValue;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentMethodValue = tvPaymentMethodValue;
    this.tvProductName = tvProductName;
    this.tvProductNameValue = tvProductNameValue;
  }

  /**
   * Abstract, like setPayment and setPrice: storing the value and reflecting it in the views is
   * left to the concrete binding, and the getter below only returns the protected field.
   */
  public abstract void setAddress(@Nullable String address);

  @Nullable
  public String getAddress() {
    return address;
  }

  public abstract void setPayment(@Nullable Payment payment);

  @Nullable
  public Payment getPayment() {
    return payment;
  }

  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return price;
  }

  @NonNull
  public static PaymentInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers need not pass one; attachToRoot
    // true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_payment_info under the given parent and returns the binding
    // created for it, typed as this class.
    return ViewDataBinding.<PaymentInfoItemBinding>inflateInternal(inflater, R.layout.item_payment_info, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the three-argument form but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false the row is inflated detached, so the caller must add it
    // to a parent itself.
    return ViewDataBinding.<PaymentInfoItemBinding>inflateInternal(inflater, R.layout.item_payment_info, null, false, component);
  }

  public static PaymentInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_payment_info instead of inflating a new one, and the
    // cast assumes the view came from that layout.
    return (PaymentInfoItemBinding)bind(component, view, R.layout.item_payment_info);
  }
}
