/*
 * Gives typed access to the views of the fragment_course_info layout and holds two bindable
 * variables, a CourseLessonViewModel and a click listener. Callers get an instance from inflate or
 * bind, which all reach the ViewDataBinding base with the same layout id. They then pass the
 * variables to the abstract setters that a concrete subclass implements. The view fields are final
 * and fixed at construction, so they stay tied to one inflated hierarchy, while the two variables
 * can change at any time and are read back through the getters.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telbemex.siwonlectureroom.b2b.R;
import viewmodel.CourseLessonViewModel;

public abstract class CourseInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView coursePeriodValue;

  @NonNull
  public final FrameLayout ffLecturePlay;

  /**
   * groupProgressRate is a ConstraintLayout Group, so changing its visibility changes every view
   * it references, which lets the progress views be shown or hidden together.
   */
  @NonNull
  public final Group groupProgressRate;

  @NonNull
  public final ImageView ivTeacher;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final View middleLine1;

  @NonNull
  public final View middleLine2;

  @NonNull
  public final ProgressBar progressBarRate;

  @NonNull
  public final RecyclerView rvLectureList;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvCourseCnt;

  @NonNull
  public final TextView tvCourseCntValue;

  @NonNull
  public final TextView tvCourseDetail;

  @NonNull
  public final TextView tvCourseMaterial;

  @NonNull
  public final TextView tvCourseMaterialValue;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCoursePeriod;

  @NonNull
  public final TextView tvLectureDate;

  @NonNull
  public final TextView tvProgressRate;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUserValue;

  @Bindable
  protected CourseLessonViewModel mCourseInfoViewModel;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The base class receives the binding component, the root view and the count of observed local
   * fields, followed by one argument for each of the 23 views; each view is stored as given,
   * without checks.
   */
  protected CourseInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coursePeriodValue, FrameLayout ffLecturePlay, Group groupProgressRate,
      ImageView ivTeacher, LinearLayout llSelect, View middleLine1, View middleLine2,
      ProgressBar progressBarRate, RecyclerView rvLectureList, View topLine, TextView tvAllSelect,
      TextView tvCourseCnt, TextView tvCourseCntValue, TextView tvCourseDetail,
      TextView tvCourseMaterial, TextView tvCourseMaterialValue, TextView tvCourseName,
      TextView tvCoursePeriod, TextView tvLectureDate, TextView tvProgressRate, TextView tvSelect,
      TextView tvUser, TextView tvUserValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coursePeriodValue = coursePeriodValue;
    this.ffLecturePlay = ffLecturePlay;
    this.groupProgressRate = groupProgressRate;
    this.ivTeacher = ivTeacher;
    this.llSelect = llSelect;
    this.middleLine1 = middleLine1;
    this.middleLine2 = middleLine2;
    this.progressBarRate = progressBarRate;
    this.rvLectureList = rvLectureList;
    this.topLine = topLine;
    this.tvAllSelect = tvAllSelect;
    this.tvCourseCnt = tvCourseCnt;
    this.tvCourseCntValue = tvCourseCntValue;
    this.tvCourseDetail = tvCourseDetail;
    this.tvCourseMaterial = tvCourseMaterial;
    this.tvCourseMaterialValue = tvCourseMaterialValue;
    this.tvCourseName = tvCourseName;
    this.tvCoursePeriod = tvCoursePeriod;
    this.tvLectureDate = tvLectureDate;
    this.tvProgressRate = tvProgressRate;
    this.tvSelect = tvSelect;
    this.tvUser = tvUser;
    this.tvUserValue = tvUserValue;
  }

  /**
   * Abstract, so storing the value and any rebinding are left to the subclass; null is accepted
   * and leaves getCourseInfoViewModel returning null.
   */
  public abstract void setCourseInfoViewModel(@Nullable CourseLessonViewModel courseInfoViewModel);

  @Nullable
  public CourseLessonViewModel getCourseInfoViewModel() {
    return mCourseInfoViewModel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app installed one with
   * setDefaultComponent. When attachToRoot is true the new hierarchy is added to root; when false,
   * root only supplies layout parameters. For example, inflate(inflater, container, false) in a
   * fragment's onCreateView gives a binding whose getRoot() is not yet attached.
   */
  @NonNull
  public static CourseInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view keeps default layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static CourseInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with R.layout.fragment_course_info, so all
    // four entry points produce the same layout.
    return ViewDataBinding.<CourseInfoFragmentBinding>inflateInternal(inflater, R.layout.fragment_course_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseInfoFragmentBinding>inflateInternal(inflater, R.layout.fragment_course_info, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast to CourseInfoFragmentBinding holds only when
   * the view came from fragment_course_info.
   */
  public static CourseInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CourseInfoFragmentBinding)bind(component, view, R.layout.fragment_course_info);
  }
}
