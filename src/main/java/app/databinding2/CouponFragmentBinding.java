/*
 * Ties the fragment_coupon layout to Java code by holding one final reference to each of its seven
 * views, plus two bindable variables: a CouponViewModel and a click listener. Callers get an
 * instance from one of the static inflate or bind methods, which all end in ViewDataBinding with
 * the same fixed layout id. They then push data in through the setters, whose bodies come from a
 * concrete subclass, and read it back through the getters.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;
import viewmodel.CouponViewModel;

public abstract class CouponFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegistration;

  @NonNull
  public final ConstraintLayout clCouponLayout;

  @NonNull
  public final EditText etCoupon;

  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ExpandableListView lvCouponList;

  @NonNull
  public final TextView tvEmptyCoupon;

  @Bindable
  protected CouponViewModel couponViewModel;

  @Bindable
  protected View.OnClickListener clickListener;

  protected CouponFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegistration, ConstraintLayout clCouponLayout, EditText etCoupon, View line,
      ProgressBar loadingProgress, ExpandableListView lvCouponList, TextView tvEmptyCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegistration = btnRegistration;
    this.clCouponLayout = clCouponLayout;
    this.etCoupon = etCoupon;
    this.line = line;
    this.loadingProgress = loadingProgress;
    this.lvCouponList = lvCouponList;
    this.tvEmptyCoupon = tvEmptyCoupon;
  }

  /**
   * Abstract, so the concrete binding decides how a new view model reaches the views.
   * getCouponViewModel only returns the last value that was stored.
   */
  public abstract void setCouponViewModel(@Nullable CouponViewModel couponViewModel);

  @Nullable
  public CouponViewModel getCouponViewModel() {
    return couponViewModel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component and delegates to the four-argument overload. If
    // root is non-null and attachToRoot is true, the new view is added to root. With false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the two-argument overload passes a null root and false, so the returned root
    // view is detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CouponFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CouponFragmentBinding>inflateInternal(inflater, R.layout.fragment_coupon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CouponFragmentBinding>inflateInternal(inflater, R.layout.fragment_coupon, null, false, component);
  }

  @Deprecated
  public static CouponFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a plain ViewDataBinding, and the cast narrows it to this type
    // for the fragment_coupon layout.
    return (CouponFragmentBinding)bind(component, view, R.layout.fragment_coupon);
  }
}
