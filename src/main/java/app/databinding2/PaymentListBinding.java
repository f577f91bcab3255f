/*
 * Binds the fragment_payment_list layout, which holds an ExpandableListView, a line view and a
 * TextView, and takes one bindable value, a PaymentViewModel. The static inflate and bind methods
 * create instances. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads. The caller then hands over the view model through the abstract setter
 * that a concrete subclass implements.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;

import viewmodel.PaymentViewModel;

public abstract class PaymentListBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView elPaymentList;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvEmptyMyLog;

  @Bindable
  protected PaymentViewModel paymentViewModel;

  protected PaymentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView elPaymentList, View line, TextView tvEmptyMyLog) {
    // Keeps the three view references; the component and local field count go straight to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.elPaymentList = elPaymentList;
    this.line = line;
    this.tvEmptyMyLog = tvEmptyMyLog;
  }

  public abstract void setPaymentViewModel(@Nullable PaymentViewModel paymentViewModel);

  @Nullable
  public PaymentViewModel getPaymentViewModel() {
    return paymentViewModel;
  }

  @NonNull
  public static PaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters and
    // the view stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PaymentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentListBinding>inflateInternal(inflater, R.layout.fragment_payment_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentListBinding>inflateInternal(inflater, R.layout.fragment_payment_list, null, false, component);
  }

  @Deprecated
  public static PaymentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaymentListBinding)bind(component, view, R.layout.fragment_payment_list);
  }
}
