/*
 * Binds the item_my_course layout, a list item with a teacher image and a "new" label, to four
 * bindable variables: a CourseClickCallback2, a MyClassCourse, a Boolean isNew flag and a site
 * code string. Each variable has an abstract setter that the subclass implements and a getter that
 * returns the stored field, which is null until set. Inflating and binding both reach the base
 * class with R.layout.item_my_course.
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

import app.callback.CourseClickCallback2;
import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.MyClassCourse;

public abstract class MyCourseItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTeacher;

  @NonNull
  public final TextView tvNew;

  @Bindable
  protected CourseClickCallback2 mCallback;

  @Bindable
  protected MyClassCourse mCourse;

  /**
   * A boxed Boolean, so null, true and false are all possible; it is null until setIsNew assigns
   * it, and readers of getIsNew must allow for that.
   */
  @Bindable
  protected Boolean mIsNew;

  @Bindable
  protected String mSiteCode;

  /**
   * Only ivTeacher and tvNew are kept as fields; the rest of the hierarchy is reached from
   * getRoot().
   */
  protected MyCourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTeacher, TextView tvNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTeacher = ivTeacher;
    this.tvNew = tvNew;
  }

  /**
   * Abstract setter; the subclass stores the callback, and null is accepted.
   */
  public abstract void setCallback(@Nullable CourseClickCallback2 callback);

  @Nullable
  public CourseClickCallback2 getCallback() {
    return mCallback;
  }

  public abstract void setCourse(@Nullable MyClassCourse course);

  @Nullable
  public MyClassCourse getCourse() {
    return mCourse;
  }

  public abstract void setIsNew(@Nullable Boolean isNew);

  @Nullable
  public Boolean getIsNew() {
    return mIsNew;
  }

  public abstract void setSiteCode(@Nullable String siteCode);

  @Nullable
  public String getSiteCode() {
    return mSiteCode;
  }

  /**
   * Passing a parent with attachToRoot false gives the item the parent's layout parameters and
   * leaves it to the adapter to add the view.
   */
  @NonNull
  public static MyCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyCourseItemBinding>inflateInternal(inflater, R.layout.item_my_course, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyCourseItemBinding>inflateInternal(inflater, R.layout.item_my_course, null, false, component);
  }

  public static MyCourseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyCourseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_my_course.
    return (MyCourseItemBinding)bind(component, view, R.layout.item_my_course);
  }
}
