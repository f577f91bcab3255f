/*
 * Describes the activity_lecture_detail_progress_rate layout on top of Android Data Binding's
 * ViewDataBinding. It holds three view handles, fixed at construction, and three bindable
 * variables: a click listener, a course name and a loading flag. Every static inflate or bind path
 * ends in ViewDataBinding with this layout's resource id, using the default binding component
 * unless one is passed. Because this class is abstract, the object returned is a concrete
 * subclass, which implements the setters; the getters here only read back the protected fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telbemex.siwonlectureroom.b2b.R;

public abstract class ActivityLectureDetailProgressRateBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RecyclerView rvProgressRate;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected String mCourseName;

  @Bindable
  protected boolean mIsLoading;

  /**
   * The views arrive already looked up from the inflated layout, and _localFieldCount goes to the
   * base class, which sizes its table of observed fields by it.
   */
  protected ActivityLectureDetailProgressRateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibBack, RecyclerView rvProgressRate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.rvProgressRate = rvProgressRate;
    this.tvTitle = tvTitle;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setCourseName(@Nullable String courseName);

  @Nullable
  public String getCourseName() {
    return mCourseName;
  }

  public abstract void setIsLoading(boolean isLoading);

  /**
   * A primitive boolean, so it reads false before any setter has run, never null.
   */
  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Goes through the two-argument component overload, so the view is inflated with a null parent
   * and attachToRoot false and is never added to a container here.
   */
  @NonNull
  public static ActivityLectureDetailProgressRateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLectureDetailProgressRateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLectureDetailProgressRateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLectureDetailProgressRateBinding>inflateInternal(inflater, R.layout.activity_lecture_detail_progress_rate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLectureDetailProgressRateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLectureDetailProgressRateBinding>inflateInternal(inflater, R.layout.activity_lecture_detail_progress_rate, null, false, component);
  }

  /**
   * The view must have been inflated from this same layout, since the result is cast to this
   * class.
   */
  public static ActivityLectureDetailProgressRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLectureDetailProgressRateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLectureDetailProgressRateBinding)bind(component, view, R.layout.activity_lecture_detail_progress_rate);
  }
}
