/*
 * Gives typed access to the views of the item_myclass layout, including two RecyclerViews, and
 * holds six layout variables: a MyClassContents object, a callback, a flag and three strings.
 * Instances come from inflate or bind. These end in the base ViewDataBinding with
 * R.layout.item_myclass and a binding component, the default one unless passed. The variables are
 * written only through abstract setters and read through getters over protected fields, which
 * start as null or false. The two RecyclerViews are only referenced here, and this class gives
 * them no adapter.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.MyClassContents;
import app.callback.MyClassCallback;

public abstract class MyClassItemBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier sits at the outer edge of the views it references, so views
   * constrained to it move when those views change size.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final FrameLayout flEnterMyclass;

  @NonNull
  public final FrameLayout flLecturePlay;

  /**
   * Each Group shows or hides all of its referenced views together, so one visibility change
   * covers a whole course list block.
   */
  @NonNull
  public final Group groupCourseList;

  @NonNull
  public final Group groupRecommendCourseList;

  @NonNull
  public final LinearLayout llLecturePlay;

  /**
   * Neither list gets an adapter in this class, and a RecyclerView with no adapter shows no rows,
   * so whoever fills the item must attach one.
   */
  @NonNull
  public final RecyclerView rvCourseList;

  @NonNull
  public final RecyclerView rvRecommendCourseList;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCourseDate;

  @NonNull
  public final TextView tvCourseDateValue;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvLectureList;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRecentLesson;

  @NonNull
  public final TextView tvRecentLessonValue;

  @NonNull
  public final TextView tvRecommendCourseTitle;

  @NonNull
  public final TextView tvTotalLessonCnt;

  @NonNull
  public final TextView tvTotalLessonCntValue;

  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Read and written through getMyClass and setMyClass; no accessor uses the field's own name.
   */
  @Bindable
  protected MyClassContents myClassContents;

  /**
   * Starts as null, so getCallback returns null until a callback is assigned.
   */
  @Bindable
  protected MyClassCallback callback;

  /**
   * Starts as false, so getIsShowRecommendCourse reports false on a fresh item.
   */
  @Bindable
  protected boolean isShowRecommendCourse;

  /**
   * lectureState, lectureDate and lastLecture start as null and are plain strings set by the
   * caller; nothing here derives them from myClassContents.
   */
  @Bindable
  protected String lectureState;

  @Bindable
  protected String lectureDate;

  @Bindable
  protected String lastLecture;

  protected MyClassItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, FrameLayout flEnterMyclass, FrameLayout flLecturePlay,
      Group groupCourseList, Group groupRecommendCourseList, LinearLayout llLecturePlay,
      RecyclerView rvCourseList, RecyclerView rvRecommendCourseList, TextView tvCategory,
      TextView tvCourseDate, TextView tvCourseDateValue, TextView tvCourseName,
      TextView tvLectureList, TextView tvProductName, TextView tvRecentLesson,
      TextView tvRecentLessonValue, TextView tvRecommendCourseTitle, TextView tvTotalLessonCnt,
      TextView tvTotalLessonCntValue, TextView tvViewAll, View viewLine1, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.flEnterMyclass = flEnterMyclass;
    this.flLecturePlay = flLecturePlay;
    this.groupCourseList = groupCourseList;
    this.groupRecommendCourseList = groupRecommendCourseList;
    this.llLecturePlay = llLecturePlay;
    this.rvCourseList = rvCourseList;
    this.rvRecommendCourseList = rvRecommendCourseList;
    this.tvCategory = tvCategory;
    this.tvCourseDate = tvCourseDate;
    this.tvCourseDateValue = tvCourseDateValue;
    this.tvCourseName = tvCourseName;
    this.tvLectureList = tvLectureList;
    this.tvProductName = tvProductName;
    this.tvRecentLesson = tvRecentLesson;
    this.tvRecentLessonValue = tvRecentLessonValue;
    this.tvRecommendCourseTitle = tvRecommendCourseTitle;
    this.tvTotalLessonCnt = tvTotalLessonCnt;
    this.tvTotalLessonCntValue = tvTotalLessonCntValue;
    this.tvViewAll = tvViewAll;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * Abstract; the value passed here is the one getMyClass returns, even though the parameter is
   * named myClass.
   */
  public abstract void setMyClass(@Nullable MyClassContents myClass);

  @Nullable
  public MyClassContents getMyClass() {
    return myClassContents;
  }

  /**
   * Abstract, like every setter here; the concrete binding decides how the callback reaches the
   * views.
   */
  public abstract void setCallback(@Nullable MyClassCallback callback);

  @Nullable
  public MyClassCallback getCallback() {
    return callback;
  }

  /**
   * Abstract; a primitive boolean, so unlike the object variables it can never be null.
   */
  public abstract void setIsShowRecommendCourse(boolean isShowRecommendCourse);

  public boolean getIsShowRecommendCourse() {
    return isShowRecommendCourse;
  }

  public abstract void setLectureState(@Nullable String lectureState);

  @Nullable
  public String getLectureState() {
    return lectureState;
  }

  public abstract void setLectureDate(@Nullable String lectureDate);

  @Nullable
  public String getLectureDate() {
    return lectureDate;
  }

  public abstract void setLastLecture(@Nullable String lastLecture);

  @Nullable
  public String getLastLecture() {
    return lastLecture;
  }

  @NonNull
  public static MyClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(); with attachToRoot false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MyClassItemBinding bind(@NonNull View view) {
    // The view should be the root of an item_myclass hierarchy, because the views are looked up
    // from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with R.layout.item_myclass and the given component.
    return ViewDataBinding.<MyClassItemBinding>inflateInternal(inflater, R.layout.item_myclass, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyClassItemBinding>inflateInternal(inflater, R.layout.item_myclass, null, false, component);
  }

  @Deprecated
  public static MyClassItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows it to this class.
    return (MyClassItemBinding)bind(component, view, R.layout.item_myclass);
  }
}
