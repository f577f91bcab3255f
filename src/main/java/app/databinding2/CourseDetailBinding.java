/*
 * Holds typed references to the views of the fragment_course_detail layout, plus the seven
 * bindable variables that the layout's expressions read. The static inflate and bind methods build
 * or attach an instance for that layout, and all of them end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Callers first get an instance that way, then call the abstract setters,
 * which a concrete subclass implements. The getters only hand back whatever the last setter call
 * stored in the protected fields, so nothing here reads from the views themselves.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.DetailContents;
import com.telbemex.siwonlectureroom.data.network.dto.DetailUserInfo;
import viewmodel.CourseDetailViewModel;

/**
 * Every setter is abstract, so a subclass must both assign the matching protected field and
 * schedule a rebind; if it skips the assignment, the getter below keeps returning the old value.
 */
public abstract class CourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final View actionBtnDivider;

  @NonNull
  public final AppBarLayout apDetail;

  @NonNull
  public final CoordinatorLayout cilDetail;

  @NonNull
  public final ConstraintLayout clSubDetail;

  @NonNull
  public final ConstraintLayout clTeacherLayout;

  @NonNull
  public final TextView coursePeriodValue;

  @NonNull
  public final ConstraintLayout flLecturePlay;

  @NonNull
  public final Group groupProgressRate;

  @NonNull
  public final ImageView ivTeacher;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llLecturePlay;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final ProgressBar loadingProgress;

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
  public final TextView tvBadgeCount;

  @NonNull
  public final TextView tvCourseCnt;

  @NonNull
  public final TextView tvCourseCntValue;

  @NonNull
  public final TextView tvCoursePeriod;

  @NonNull
  public final TextView tvCourseState;

  @NonNull
  public final TextView tvCourseStateValue;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvExamState;

  @NonNull
  public final TextView tvExamStateValue;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvProgressRate;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSortLecture;

  @NonNull
  public final TextView tvTeacherName;

  /**
   * The bindable variables are protected so subclass setters can write them directly; until a
   * setter runs, the object fields are null and the two booleans are false.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected DetailContents contents;

  @Bindable
  protected CourseDetailViewModel courseDetailViewModel;

  @Bindable
  protected boolean isPayment;

  @Bindable
  protected boolean isRecommendCourse;

  @Bindable
  protected String site;

  @Bindable
  protected DetailUserInfo userInfo;

  /**
   * The three leading arguments go straight to ViewDataBinding; the views then follow in a fixed
   * order. Many parameters share a type (over a dozen are TextView), so passing two of them in
   * swapped order would still compile but would wire each field to the wrong view.
   */
  protected CourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionBtnDivider, AppBarLayout apDetail, CoordinatorLayout cilDetail,
      ConstraintLayout clSubDetail, ConstraintLayout clTeacherLayout, TextView coursePeriodValue,
      ConstraintLayout flLecturePlay, Group groupProgressRate, ImageView ivTeacher,
      LinearLayout llAction, LinearLayout llLecturePlay, LinearLayout llSelect,
      ProgressBar loadingProgress, View middleLine1, View middleLine2, ProgressBar progressBarRate,
      RecyclerView rvLectureList, View topLine, TextView tvAllSelect, TextView tvBadgeCount,
      TextView tvCourseCnt, TextView tvCourseCntValue, TextView tvCoursePeriod,
      TextView tvCourseState, TextView tvCourseStateValue, TextView tvDownload,
      TextView tvExamState, TextView tvExamStateValue, TextView tvPlay, TextView tvProgressRate,
      TextView tvSelect, TextView tvSortLecture, TextView tvTeacherName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtnDivider = actionBtnDivider;
    this.apDetail = apDetail;
    this.cilDetail = cilDetail;
    this.clSubDetail = clSubDetail;
    this.clTeacherLayout = clTeacherLayout;
    this.coursePeriodValue = coursePeriodValue;
    this.flLecturePlay = flLecturePlay;
    this.groupProgressRate = groupProgressRate;
    this.ivTeacher = ivTeacher;
    this.llAction = llAction;
    this.llLecturePlay = llLecturePlay;
    this.llSelect = llSelect;
    this.loadingProgress = loadingProgress;
    this.middleLine1 = middleLine1;
    this.middleLine2 = middleLine2;
    this.progressBarRate = progressBarRate;
    this.rvLectureList = rvLectureList;
    this.topLine = topLine;
    this.tvAllSelect = tvAllSelect;
    this.tvBadgeCount = tvBadgeCount;
    this.tvCourseCnt = tvCourseCnt;
    this.tvCourseCntValue = tvCourseCntValue;
    this.tvCoursePeriod = tvCoursePeriod;
    this.tvCourseState = tvCourseState;
    this.tvCourseStateValue = tvCourseStateValue;
    this.tvDownload = tvDownload;
    this.tvExamState = tvExamState;
    this.tvExamStateValue = tvExamStateValue;
    this.tvPlay = tvPlay;
    this.tvProgressRate = tvProgressRate;
    this.tvSelect = tvSelect;
    this.tvSortLecture = tvSortLecture;
    this.tvTeacherName = tvTeacherName;
  }

  /**
   * Returns null until setClickListener has been called, because the field has no initial value.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public DetailContents getContents() {
    return contents;
  }

  public abstract void setContents(@Nullable DetailContents contents);

  @Nullable
  public CourseDetailViewModel getCourseDetailViewModel() {
    return courseDetailViewModel;
  }

  public abstract void setCourseDetailViewModel(@Nullable CourseDetailViewModel courseDetailViewModel);

  /**
   * Primitive getter, so before any setIsPayment call it reports false rather than "unset".
   */
  public boolean getIsPayment() {
    return isPayment;
  }

  public abstract void setIsPayment(boolean isPayment);

  /**
   * Like getIsPayment, this returns false until its setter runs, so a caller cannot tell "not
   * recommended" apart from "never set".
   */
  public boolean getIsRecommendCourse() {
    return isRecommendCourse;
  }

  public abstract void setIsRecommendCourse(boolean isRecommendCourse);

  @Nullable
  public String getSite() {
    return site;
  }

  public abstract void setSite(@Nullable String site);

  @Nullable
  public DetailUserInfo getUserInfo() {
    return userInfo;
  }

  public abstract void setUserInfo(@Nullable DetailUserInfo userInfo);

  /**
   * Forwards to the four-argument overload with the default binding component; when attachToRoot
   * is true, the inflated layout is added to root as a child.
   */
  @NonNull
  public static CourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view somewhere
   * itself.
   */
  @NonNull
  public static CourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both non-deprecated inflate paths end here or in the next overload, and this is the only place
   * that names fragment_course_detail for a parented inflate.
   */
  @Deprecated
  @NonNull
  public static CourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseDetailBinding>inflateInternal(inflater, R.layout.fragment_course_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false means no parent layout params are applied to the
    // inflated root.
    return ViewDataBinding.<CourseDetailBinding>inflateInternal(inflater, R.layout.fragment_course_detail, null, false, component);
  }

  /**
   * For a view already inflated from fragment_course_detail; it reuses the default component, just
   * as inflate does.
   */
  public static CourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view, and the cast
    // relies on that id being this layout.
    return (CourseDetailBinding)bind(component, view, R.layout.fragment_course_detail);
  }
}
