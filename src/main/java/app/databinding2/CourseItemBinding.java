/*
 * Binding for the item_course layout that exposes a teacher image view and two bindable variables:
 * a click callback and the search result the row shows. An instance comes from inflate or bind;
 * then setCallback and setContents are called, and a subclass implements those setters.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.SearchContents;
import app.callback.CourseClickCallback;

/**
 * The abstract setters are left to a subclass, which must store into callback and contents so that
 * the getters reflect the latest values.
 */
public abstract class CourseItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTeacher;

  @Bindable
  protected CourseClickCallback callback;

  @Bindable
  protected SearchContents contents;

  /**
   * Only one view has a public field here; any other view in the layout is reached through the
   * bound variables rather than a field.
   */
  protected CourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTeacher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTeacher = ivTeacher;
  }

  /**
   * Returns null until setCallback runs.
   */
  @Nullable
  public CourseClickCallback getCallback() {
    return callback;
  }

  public abstract void setCallback(@Nullable CourseClickCallback callback);

  @Nullable
  public SearchContents getContents() {
    return contents;
  }

  public abstract void setContents(@Nullable SearchContents contents);

  /**
   * Forwards with the default component; when attachToRoot is true, the row is added to root
   * immediately.
   */
  @NonNull
  public static CourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends in this call or the next one, and those two calls are the only
    // places that name item_course.
    return ViewDataBinding.<CourseItemBinding>inflateInternal(inflater, R.layout.item_course, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CourseItemBinding>inflateInternal(inflater, R.layout.item_course, null, false, component);
  }

  /**
   * Meant for a view already inflated from item_course.
   */
  public static CourseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CourseItemBinding)bind(component, view, R.layout.item_course);
  }
}
