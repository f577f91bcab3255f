/*
 * Binds the item_new_update_lecture layout to a HomeLecture and a LectureCallback, and exposes a
 * thumbnail image view and a category text view. Every static inflate and bind overload ends in
 * ViewDataBinding with that layout id. Callers then set the lecture and callback through abstract
 * setters implemented by the concrete subclass, while the getters return the protected fields
 * those setters fill.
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
import com.telbemex.siwonlectureroom.data.network.dto.HomeLecture;
import app.callback.LectureCallback;

public abstract class NewUpdateLectureItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvCategory;

  /**
   * This is a callback object rather than a plain listener. It is null until setCallback runs, so
   * getCallback returns null on a new binding.
   */
  @Bindable
  protected LectureCallback mCallback;

  @Bindable
  protected HomeLecture mLecture;

  protected NewUpdateLectureItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumbnail, TextView tvCategory) {
    // Both view references are assigned after the superclass constructor and stay fixed, since
    // they are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbnail = ivThumbnail;
    this.tvCategory = tvCategory;
  }

  public abstract void setCallback(@Nullable LectureCallback callback);

  @Nullable
  public LectureCallback getCallback() {
    return mCallback;
  }

  public abstract void setLecture(@Nullable HomeLecture lecture);

  @Nullable
  public HomeLecture getLecture() {
    return mLecture;
  }

  @NonNull
  public static NewUpdateLectureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each item inflated this way uses the default binding component. Passing the parent with
    // attachToRoot false gives the item the parent's layout parameters without adding the view to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewUpdateLectureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewUpdateLectureItemBinding>inflateInternal(inflater, R.layout.item_new_update_lecture, root, attachToRoot, component);
  }

  @NonNull
  public static NewUpdateLectureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewUpdateLectureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewUpdateLectureItemBinding>inflateInternal(inflater, R.layout.item_new_update_lecture, null, false, component);
  }

  public static NewUpdateLectureItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewUpdateLectureItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result; the cast holds only if the view came from item_new_update_lecture.
    return (NewUpdateLectureItemBinding)bind(component, view, R.layout.item_new_update_lecture);
  }
}
