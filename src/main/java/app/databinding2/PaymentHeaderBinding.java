/*
 * Binds the item_payment_header layout, which holds a divider container, an arrow image, a
 * category text and a divider view. It takes two bindable inputs: a nullable Boolean expanded flag
 * and a site string. Values are set through abstract setters that a concrete subclass implements
 * and are read back from the protected fields. Callers get instances from the static inflate and
 * bind methods, and each shorter overload adds the default component before passing the call on.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;

public abstract class PaymentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDivider;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final View viewDivider;

  @Bindable
  protected Boolean isExpanded;

  @Bindable
  protected String site;

  protected PaymentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDivider, ImageView ivArrow, TextView tvCategory, View viewDivider) {
    // Only stores the four view references; the first three arguments go unchanged to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDivider = clDivider;
    this.ivArrow = ivArrow;
    this.tvCategory = tvCategory;
    this.viewDivider = viewDivider;
  }

  public abstract void setIsExpanded(@Nullable Boolean isExpanded);

  @Nullable
  public Boolean getIsExpanded() {
    return isExpanded;
  }

  public abstract void setSite(@Nullable String site);

  @Nullable
  public String getSite() {
    return site;
  }

  @NonNull
  public static PaymentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated header view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PaymentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentHeaderBinding>inflateInternal(inflater, R.layout.item_payment_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PaymentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentHeaderBinding>inflateInternal(inflater, R.layout.item_payment_header, null, false, component);
  }

  @Deprecated
  public static PaymentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches this binding type to an already inflated item_payment_header view rather than
    // creating one; the cast relies on that layout id.
    return (PaymentHeaderBinding)bind(component, view, R.layout.item_payment_header);
  }
}
