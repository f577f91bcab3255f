/*
 * Binds the item_home_free_lecture layout, exposing its logo frame and lecture image. It also
 * carries two bindable values, a FreeLectureCallback2 and a HomeFreeLecture. Instances come from
 * the static inflate and bind methods, and callers then pass values through abstract setters that
 * a concrete subclass implements. The getters return the protected fields as stored. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and pass the call to the
 * deprecated overloads.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.HomeFreeLecture;

import app.callback.FreeLectureCallback2;

public abstract class HomeFreeLectureItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLogo;

  @NonNull
  public final ImageView ivLecture;

  @Bindable
  protected FreeLectureCallback2 callback;

  /**
   * Null until something assigns it; getCategory returns this same reference with no copy.
   */
  @Bindable
  protected HomeFreeLecture category;

  protected HomeFreeLectureItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLogo, ImageView ivLecture) {
    // Stores the view references passed in; the component and local field count go to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.flLogo = flLogo;
    this.ivLecture = ivLecture;
  }

  public abstract void setCallback(@Nullable FreeLectureCallback2 callback);

  @Nullable
  public FreeLectureCallback2 getCallback() {
    return callback;
  }

  public abstract void setCategory(@Nullable HomeFreeLecture category);

  @Nullable
  public HomeFreeLecture getCategory() {
    return category;
  }

  @NonNull
  public static HomeFreeLectureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFreeLectureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the returned binding's root view is not
    // attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HomeFreeLectureItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFreeLectureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFreeLectureItemBinding>inflateInternal(inflater, R.layout.item_home_free_lecture, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeFreeLectureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFreeLectureItemBinding>inflateInternal(inflater, R.layout.item_home_free_lecture, null, false, component);
  }

  @Deprecated
  public static HomeFreeLectureItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists instead of inflating one, with item_home_free_lecture as
    // the expected layout; the result is cast to this type.
    return (HomeFreeLectureItemBinding)bind(component, view, R.layout.item_home_free_lecture);
  }
}
