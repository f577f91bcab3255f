/*
 * Wraps the item_banner layout as a typed binding: the inflate overloads build the view tree from
 * that layout, and the bind overloads attach to a view that is already inflated. Every path ends
 * in ViewDataBinding with the layout id fixed. The two view fields come from the implementing
 * subclass's constructor. The banner and callback values are stored here but are written only
 * through the abstract setters, which the subclass implements to push them into the views.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.Banner;

import callback.BannerCallback;

public abstract class BannerItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final ImageView ivBanner;

  @Bindable
  protected Banner banner;

  @Bindable
  protected BannerCallback callback;

  /**
   * The view references are final, so a binding refers to the same background and image views for
   * its whole life.
   */
  protected BannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBackground, ImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBackground = clBackground;
    this.ivBanner = ivBanner;
  }

  /**
   * Fills in the default binding component and delegates to the deprecated overload, which does
   * the actual inflation.
   */
  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BannerItemBinding>inflateInternal(inflater, R.layout.item_banner, root, attachToRoot, component);
  }

  /**
   * With no parent given, the layout is inflated detached, because the delegate passes a null root
   * and attachToRoot false.
   */
  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BannerItemBinding>inflateInternal(inflater, R.layout.item_banner, null, false, component);
  }

  public static BannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BannerItemBinding)bind(component, view, R.layout.item_banner);
  }

  @Nullable
  public Banner getBanner() {
    return banner;
  }

  /**
   * Abstract so that the implementing class can record the change and rebind; getBanner only
   * returns whatever was stored last.
   */
  public abstract void setBanner(@Nullable Banner banner);

  @Nullable
  public BannerCallback getCallback() {
    return callback;
  }

  public abstract void setCallback(@Nullable BannerCallback callback);
}
