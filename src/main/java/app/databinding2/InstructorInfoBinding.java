/*
 * Binds the activity_instructor_info layout, exposing its eleven views as final fields and
 * carrying four bindable values: a click listener, a FreeDetailResult, a FreeLectureViewModel and
 * a teacher name. The constructor stores each view reference once, so the references stay the same
 * for the life of the binding. Values go in through abstract setters that a subclass implements,
 * and the getters read the protected fields back. Instances come from the inflate overloads, which
 * build the view tree, or from bind, which wraps a tree that already exists.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.FreeDetailResult;
import viewmodel.FreeLectureViewModel;

public abstract class InstructorInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivInstructor;

  @NonNull
  public final LinearLayout llEducationInfo;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView tvBookInfo;

  @NonNull
  public final TextView tvCourseDetail;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvEducationInfo;

  @NonNull
  public final TextView tvInstructorName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * All four bindable fields are object types, so each getter returns null until its field has
   * been assigned.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected FreeDetailResult mFreeDetailResult;

  @Bindable
  protected FreeLectureViewModel mFreeLectureViewModel;

  @Bindable
  protected String mTeacherName;

  protected InstructorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibClose, ImageView ivInstructor, LinearLayout llEducationInfo,
      ProgressBar loadingProgress, TextView tvBookInfo, TextView tvCourseDetail,
      TextView tvCourseName, TextView tvEducationInfo, TextView tvInstructorName,
      TextView tvTitle, View viewLine) {
    // Eleven view arguments follow the three base ones, and several are TextView, so the argument
    // order, not the type, decides which field receives which view.
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClose = ibClose;
    this.ivInstructor = ivInstructor;
    this.llEducationInfo = llEducationInfo;
    this.loadingProgress = loadingProgress;
    this.tvBookInfo = tvBookInfo;
    this.tvCourseDetail = tvCourseDetail;
    this.tvCourseName = tvCourseName;
    this.tvEducationInfo = tvEducationInfo;
    this.tvInstructorName = tvInstructorName;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setFreeDetailResult(@Nullable FreeDetailResult freeDetailResult);

  @Nullable
  public FreeDetailResult getFreeDetailResult() {
    return mFreeDetailResult;
  }

  public abstract void setFreeLectureViewModel(@Nullable FreeLectureViewModel freeLectureViewModel);

  @Nullable
  public FreeLectureViewModel getFreeLectureViewModel() {
    return mFreeLectureViewModel;
  }

  public abstract void setTeacherName(@Nullable String teacherName);

  @Nullable
  public String getTeacherName() {
    return mTeacherName;
  }

  @NonNull
  public static InstructorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; if attachToRoot is true the new view is added to root,
    // otherwise root only serves to size it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InstructorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload, so even this public entry point runs
    // through it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstructorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<InstructorInfoBinding>inflateInternal(inflater, R.layout.activity_instructor_info, null, false, component);
  }

  @NonNull
  @Deprecated
  public static InstructorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Also reached from the three-argument inflate; when attachToRoot is true, root must be
    // non-null for the view to be added to it.
    return ViewDataBinding.<InstructorInfoBinding>inflateInternal(inflater, R.layout.activity_instructor_info, root, attachToRoot, component);
  }

  public static InstructorInfoBinding bind(@NonNull View view) {
    // Use when the layout was inflated elsewhere; the view must come from
    // activity_instructor_info.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstructorInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result; the cast throws ClassCastException if bind returns a binding of
    // another type for this layout.
    return (InstructorInfoBinding)bind(component, view, R.layout.activity_instructor_info);
  }
}
