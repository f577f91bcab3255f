/*
 * Wraps a view tree inflated from the item_coupon_child layout, exposing a FrameLayout, a divider
 * View, a TableLayout and nine TextViews as final fields. It also carries five bindable values: a
 * CouponCallback, a Coupon, a Consts.CouponType and two int positions. Instances come from the
 * inflate overloads, which build the tree from that layout, or from bind on a tree already
 * inflated from it. Each value is set through its abstract setter, implemented by the concrete
 * subclass, and read back through a plain getter on the protected field.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.local.Consts;
import com.telbemex.siwonlectureroom.data.network.dto.Coupon;

import app.callback.CouponCallback;

public abstract class ItemCouponChildBinding extends ViewDataBinding {
  
  
  @NonNull
  public final FrameLayout flCouponUse;
  
  
  @NonNull
  public final View line1;
  
  
  @NonNull
  public final TableLayout tlCoupon;
  
  
  @NonNull
  public final TextView tvCouponDiscount;
  
  
  @NonNull
  public final TextView tvCouponDiscountValue;
  
  
  @NonNull
  public final TextView tvCouponName;
  
  
  @NonNull
  public final TextView tvCouponNameValue;
  
  
  @NonNull
  public final TextView tvCouponNumber;
  
  
  @NonNull
  public final TextView tvCouponNumberValue;
  
  
  @NonNull
  public final TextView tvCouponUse;
  
  
  @NonNull
  public final TextView tvValidityDate;
  
  
  @NonNull
  public final TextView tvValidityDateValue;
  
  
  /**
   * Null until a callback is stored; getCallback returns it unchanged.
   */
  @Bindable
  protected CouponCallback callback;
  
  
  /**
   * An int, so it reads 0 until set. Since 0 is also a valid first position, an unset value cannot
   * be told apart from position 0.
   */
  @Bindable
  protected int childPosition;
  
  
  /**
   * Null until set, so getCoupon can return null.
   */
  @Bindable
  protected Coupon coupon;
  
  
  /**
   * An enum reference that starts null rather than at any enum constant.
   */
  @Bindable
  protected Consts.CouponType couponType;
  
  
  /**
   * Like childPosition, this starts at 0. A binding for group 3, child 1 must have both setters
   * called, or it keeps reporting 0 for whichever was skipped.
   */
  @Bindable
  protected int groupPosition;
  
  protected ItemCouponChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCouponUse, View line1, TableLayout tlCoupon, TextView tvCouponDiscount,
      TextView tvCouponDiscountValue, TextView tvCouponName, TextView tvCouponNameValue,
      TextView tvCouponNumber, TextView tvCouponNumberValue, TextView tvCouponUse,
      TextView tvValidityDate, TextView tvValidityDateValue) {
    // The base class is set up first. The twelve final view fields are assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.flCouponUse = flCouponUse;
    this.line1 = line1;
    this.tlCoupon = tlCoupon;
    this.tvCouponDiscount = tvCouponDiscount;
    this.tvCouponDiscountValue = tvCouponDiscountValue;
    this.tvCouponName = tvCouponName;
    this.tvCouponNameValue = tvCouponNameValue;
    this.tvCouponNumber = tvCouponNumber;
    this.tvCouponNumberValue = tvCouponNumberValue;
    this.tvCouponUse = tvCouponUse;
    this.tvValidityDate = tvValidityDate;
    this.tvValidityDateValue = tvValidityDateValue;
  }
  
  /**
   * Null is accepted. Delivering the callback to the views is left to the concrete subclass.
   */
  public abstract void setCallback(@Nullable CouponCallback callback);
  
  @Nullable
  public CouponCallback getCallback() {
    return callback;
  }
  
  public abstract void setChildPosition(int childPosition);
  
  public int getChildPosition() {
    return childPosition;
  }
  
  public abstract void setCoupon(@Nullable Coupon coupon);
  
  @Nullable
  public Coupon getCoupon() {
    return coupon;
  }
  
  public abstract void setCouponType(@Nullable Consts.CouponType couponType);
  
  @Nullable
  public Consts.CouponType getCouponType() {
    return couponType;
  }
  
  /**
   * Takes a primitive int, so null cannot be passed, and any int, negative included, is allowed by
   * the signature.
   */
  public abstract void setGroupPosition(int groupPosition);
  
  public int getGroupPosition() {
    return groupPosition;
  }
  
  @NonNull
  public static ItemCouponChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ItemCouponChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ItemCouponChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot false gives the item layout parameters from root without
    // attaching it.
    return ViewDataBinding.<ItemCouponChildBinding>inflateInternal(inflater, R.layout.item_coupon_child, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static ItemCouponChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the inflated row has no parent until the caller adds it.
    return ViewDataBinding.<ItemCouponChildBinding>inflateInternal(inflater, R.layout.item_coupon_child, null, false, component);
  }
  
  public static ItemCouponChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ItemCouponChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the base bind returns a binding of another type.
    return (ItemCouponChildBinding)bind(component, view, R.layout.item_coupon_child);
  }
}
