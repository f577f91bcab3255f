/*
 * Gives typed access to the views of the item_course_status layout and holds one layout variable,
 * a MyClass value. Callers create it with inflate or attach it to an existing view with bind. Each
 * path ends in the base ViewDataBinding with R.layout.item_course_status and a binding component,
 * the default one unless passed. View references are fixed in the constructor, while the MyClass
 * value changes only through the abstract setter.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.local.MyClass;

public abstract class CourseStatusItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ffLecturePlay;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references together, so changing
   * groupCategory or groupDetail shows or hides a set of views at once.
   */
  @NonNull
  public final Group groupCategory;

  @NonNull
  public final Group groupDetail;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvCategory;

  /**
   * Labels and values come in pairs, such as tvCourseDate with tvCourseDateValue, and each value
   * has its own view apart from its label.
   */
  @NonNull
  public final TextView tvCourseDate;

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
   * Null until assigned, so getMyClass returns null for a freshly inflated item.
   */
  @Bindable
  protected MyClass myClass;

  protected CourseStatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ffLecturePlay, Group groupCategory, Group groupDetail, ImageView imageView,
      View line1, TextView tvCategory, TextView tvCourseDate, TextView tvCourseDateValue,
      TextView tvCourseName, TextView tvLastCourseDate, TextView tvLastCourseDateValue,
      TextView tvPaymentDate, TextView tvPaymentDateValue, TextView tvProductName,
      TextView tvRecentLesson, TextView tvRecentLessonValue, TextView tvTotalLessonCnt,
      TextView tvTotalLessonCntValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ffLecturePlay = ffLecturePlay;
    this.groupCategory = groupCategory;
    this.groupDetail = groupDetail;
    this.imageView = imageView;
    this.line1 = line1;
    this.tvCategory = tvCategory;
    this.tvCourseDate = tvCourseDate;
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

  /**
   * Abstract; the annotation allows null, and the concrete binding decides how the new value
   * reaches the views.
   */
  public abstract void setMyClass(@Nullable MyClass myClass);

  @Nullable
  public MyClass getMyClass() {
    return myClass;
  }

  @NonNull
  public static CourseStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the item view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching here, so the returned root view has no layout parameters from a
    // container until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CourseStatusItemBinding bind(@NonNull View view) {
    // Binds an already inflated item_course_status view through the default component, so no
    // second inflation happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with R.layout.item_course_status, so changing the layout id
    // in one place affects all of them.
    return ViewDataBinding.<CourseStatusItemBinding>inflateInternal(inflater, R.layout.item_course_status, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseStatusItemBinding>inflateInternal(inflater, R.layout.item_course_status, null, false, component);
  }

  @Deprecated
  public static CourseStatusItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result to this class.
    return (CourseStatusItemBinding)bind(component, view, R.layout.item_course_status);
  }
}
