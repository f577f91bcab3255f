/*
 * Describes the item_mypage_course_child layout over Android Data Binding's ViewDataBinding. It
 * holds fourteen view handles, one FrameLayout and thirteen TextViews, fixed when the binding is
 * built. It also holds six bindable variables: a HeaderClickCallback, a count color, three strings
 * and a MyPageLesson. Callers build it through the static inflate or bind methods, which all pass
 * this layout's resource id to ViewDataBinding and fall back to the default binding component.
 * Each variable has an abstract setter for the concrete subclass and a getter that returns the
 * protected field as it stands.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.MyPageLesson;
import callback.HeaderClickCallback;

public abstract class ItemMypageCourseChildBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLecturePlay;

  @NonNull
  public final TextView tvCourseDate;

  @NonNull
  public final TextView tvCourseDateCountValue;

  @NonNull
  public final TextView tvCourseDateValue;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvLastCourseDate;

  @NonNull
  public final TextView tvLastCourseDateValue;

  @NonNull
  public final TextView tvPaymentDate;

  @NonNull
  public final TextView tvPaymentDateValue;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRecentLesson;

  @NonNull
  public final TextView tvRecentLessonValue;

  @NonNull
  public final TextView tvTotalLessonCnt;

  @NonNull
  public final TextView tvTotalLessonCntValue;

  /**
   * Null until a setter assigns it; the getter hands back whatever is stored, null included.
   */
  @Bindable
  protected HeaderClickCallback mCallback;

  /**
   * A plain int, so it starts at 0, and an unset color cannot be told apart from the value 0.
   */
  @Bindable
  protected int mCountColor;

  @Bindable
  protected String mDayCount;

  @Bindable
  protected String mLastLecture;

  /**
   * Holds the MyPageLesson object itself; the dayCount, lastLecture and wdate strings are separate
   * variables, each with its own setter and getter.
   */
  @Bindable
  protected MyPageLesson mMyPageLesson;

  @Bindable
  protected String mWdate;

  /**
   * Views are matched by position only. Thirteen TextView parameters sit in a row, so swapping two
   * of them still compiles but points a field at the wrong view.
   */
  protected ItemMypageCourseChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flLecturePlay, TextView tvCourseDate,
      TextView tvCourseDateCountValue, TextView tvCourseDateValue, TextView tvCourseName,
      TextView tvLastCourseDate, TextView tvLastCourseDateValue, TextView tvPaymentDate,
      TextView tvPaymentDateValue, TextView tvProductName, TextView tvRecentLesson,
      TextView tvRecentLessonValue, TextView tvTotalLessonCnt, TextView tvTotalLessonCntValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLecturePlay = flLecturePlay;
    this.tvCourseDate = tvCourseDate;
    this.tvCourseDateCountValue = tvCourseDateCountValue;
    this.tvCourseDateValue = tvCourseDateValue;
    this.tvCourseName = tvCourseName;
    this.tvLastCourseDate = tvLastCourseDate;
    this.tvLastCourseDateValue = tvLastCourseDateValue;
    this.tvPaymentDate = tvPaymentDate;
    this.tvPaymentDateValue = tvPaymentDateValue;
    this.tvProductName = tvProductName;
    this.tvRecentLesson = tvRecentLesson;
    this.tvRecentLessonValue = tvRecentLessonValue;
    this.tvTotalLessonCnt = tvTotalLessonCnt;
    this.tvTotalLessonCntValue = tvTotalLessonCntValue;
  }

  public abstract void setCallback(@Nullable HeaderClickCallback callback);

  @Nullable
  public HeaderClickCallback getCallback() {
    return mCallback;
  }

  /**
   * Takes a primitive int, so unlike the other setters it cannot be passed null.
   */
  public abstract void setCountColor(int countColor);

  public int getCountColor() {
    return mCountColor;
  }

  public abstract void setDayCount(@Nullable String dayCount);

  @Nullable
  public String getDayCount() {
    return mDayCount;
  }

  public abstract void setLastLecture(@Nullable String lastLecture);

  @Nullable
  public String getLastLecture() {
    return mLastLecture;
  }

  public abstract void setMyPageLesson(@Nullable MyPageLesson myPageLesson);

  @Nullable
  public MyPageLesson getMyPageLesson() {
    return mMyPageLesson;
  }

  public abstract void setWdate(@Nullable String wdate);

  @Nullable
  public String getWdate() {
    return mWdate;
  }

  /**
   * Delegates to the two-argument component overload, which inflates with a null parent and
   * attachToRoot false.
   */
  @NonNull
  public static ItemMypageCourseChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMypageCourseChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component overloads are the only inflate paths that name
   * R.layout.item_mypage_course_child; the other overloads reach them with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ItemMypageCourseChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMypageCourseChildBinding>inflateInternal(inflater, R.layout.item_mypage_course_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMypageCourseChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMypageCourseChildBinding>inflateInternal(inflater, R.layout.item_mypage_course_child, null, false, component);
  }

  public static ItemMypageCourseChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view that already exists instead of inflating one. The result is cast, so the view
   * has to come from this layout.
   */
  @Deprecated
  public static ItemMypageCourseChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMypageCourseChildBinding)bind(component, view, R.layout.item_mypage_course_child);
  }
}
