/*
 * Binds the item_recommend_course layout to a MyClassRecommendCourse and a
 * RecommendCourseClickCallback, without keeping any view fields. Callers create it through inflate
 * or bind, which both reach the base class with R.layout.item_recommend_course. They then set both
 * variables through the abstract setters, and the getters return the stored fields, which are null
 * until set.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.callback.RecommendCourseClickCallback;
import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.MyClassRecommendCourse;

public abstract class RecommendCourseItemBinding extends ViewDataBinding {
  @Bindable
  protected MyClassRecommendCourse mRecommendCourse;

  @Bindable
  protected RecommendCourseClickCallback mCallback;

  /**
   * No views are passed in, only the component, the root and the observed field count, so any view
   * access goes through getRoot().
   */
  protected RecommendCourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so storing and rebinding are left to the subclass; null is accepted and leaves
   * getRecommendCourse returning null.
   */
  public abstract void setRecommendCourse(@Nullable MyClassRecommendCourse recommendCourse);

  @Nullable
  public MyClassRecommendCourse getRecommendCourse() {
    return mRecommendCourse;
  }

  /**
   * Abstract setter for the click callback; null is accepted.
   */
  public abstract void setCallback(@Nullable RecommendCourseClickCallback callback);

  @Nullable
  public RecommendCourseClickCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static RecommendCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the item keeps default layout parameters
   * until a parent adds it.
   */
  @NonNull
  public static RecommendCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecommendCourseItemBinding>inflateInternal(inflater, R.layout.item_recommend_course, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecommendCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecommendCourseItemBinding>inflateInternal(inflater, R.layout.item_recommend_course, null, false, component);
  }

  public static RecommendCourseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendCourseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_recommend_course.
    return (RecommendCourseItemBinding)bind(component, view, R.layout.item_recommend_course);
  }
}
