/*
 * Ties the item_coupon_header layout to five view references and two bindable values, an expanded
 * flag and a name. An instance comes from inflate or bind, which hand the fixed layout id to
 * ViewDataBinding. Values flow in through the abstract setters and come back unchanged through the
 * getters.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;

public abstract class CouponHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewDivider;

  /**
   * A boxed Boolean, so it can hold null as well as true or false. It starts as null, and anyone
   * unboxing getIsExpanded must deal with null first or get a NullPointerException.
   */
  @Bindable
  protected Boolean isExpanded;

  @Bindable
  protected String name;

  /**
   * Stores the five views once. The two View-typed dividers share a type, so swapping them when
   * calling this constructor compiles but wires the wrong view to each field.
   */
  protected CouponHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, TextView tvCategory, TextView tvCouponCount, View viewBottomDivider,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvCategory = tvCategory;
    this.tvCouponCount = tvCouponCount;
    this.viewBottomDivider = viewBottomDivider;
    this.viewDivider = viewDivider;
  }

  /**
   * The concrete subclass stores the flag and updates the views. Passing null is allowed by the
   * annotation.
   */
  public abstract void setIsExpanded(@Nullable Boolean isExpanded);

  @Nullable
  public Boolean getIsExpanded() {
    return isExpanded;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return name;
  }

  @NonNull
  public static CouponHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload. The same layout id is
    // used whichever overload is called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CouponHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CouponHeaderItemBinding>inflateInternal(inflater, R.layout.item_coupon_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CouponHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attachToRoot leave the inflated view unattached and without parent
    // layout parameters.
    return ViewDataBinding.<CouponHeaderItemBinding>inflateInternal(inflater, R.layout.item_coupon_header, null, false, component);
  }

  @Deprecated
  public static CouponHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the superclass result, which is typed as ViewDataBinding, to this binding for
    // item_coupon_header.
    return (CouponHeaderItemBinding)bind(component, view, R.layout.item_coupon_header);
  }
}
