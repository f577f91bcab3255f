/*
 * Describes the item_search_course layout over Android Data Binding's ViewDataBinding: one
 * ImageView handle and two bindable variables, a ContentsClickListener and a SearchContents item.
 * The static inflate and bind methods all pass this layout's resource id to ViewDataBinding, using
 * the default binding component unless one is given. The concrete subclass supplies the setters,
 * and the getters read back the protected fields.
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
import app.callback.ContentsClickListener;

public abstract class ItemSearchCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTeacher;

  @Bindable
  protected ContentsClickListener mCallback;

  @Bindable
  protected SearchContents mContents;

  /**
   * Only ivTeacher is exposed as a field; _localFieldCount goes to the base class to size its
   * table of observed fields.
   */
  protected ItemSearchCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTeacher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTeacher = ivTeacher;
  }

  public abstract void setCallback(@Nullable ContentsClickListener callback);

  @Nullable
  public ContentsClickListener getCallback() {
    return mCallback;
  }

  public abstract void setContents(@Nullable SearchContents contents);

  @Nullable
  public SearchContents getContents() {
    return mContents;
  }

  /**
   * Inflates through the component overload with a null parent and attachToRoot false, so the
   * caller attaches the root view itself.
   */
  @NonNull
  public static ItemSearchCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchCourseBinding>inflateInternal(inflater, R.layout.item_search_course, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchCourseBinding>inflateInternal(inflater, R.layout.item_search_course, null, false, component);
  }

  public static ItemSearchCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this class, so the view must come from item_search_course.
   */
  @Deprecated
  public static ItemSearchCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchCourseBinding)bind(component, view, R.layout.item_search_course);
  }
}
