/*
 * Binds the item_lecture_detail_progress_rate layout to two TextView fields and two bindable
 * String values, lname and rate. Instances come from inflate or bind, which pass the fixed layout
 * id to ViewDataBinding, and the values are set through abstract setters that a subclass
 * implements.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;

public abstract class LectureProgressRateItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvProgressRateValue;

  /**
   * Starts as null. Only the subclass's setLname assigns it, and getLname hands back that same
   * reference.
   */
  @Bindable
  protected String lname;

  /**
   * Held as a String, so nothing here parses or formats a number. Whatever text the caller passes,
   * for example "75%", is kept exactly as given.
   */
  @Bindable
  protected String rate;

  /**
   * Both views are stored once. Since both are TextViews, passing them in the wrong order compiles
   * but swaps the fields.
   */
  protected LectureProgressRateItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCourseTitle, TextView tvProgressRateValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCourseTitle = tvCourseTitle;
    this.tvProgressRateValue = tvProgressRateValue;
  }

  public abstract void setLname(@Nullable String lname);

  @Nullable
  public String getLname() {
    return lname;
  }

  /**
   * Abstract: the concrete binding stores rate and updates its views. Null is permitted by the
   * annotation.
   */
  public abstract void setRate(@Nullable String rate);

  @Nullable
  public String getRate() {
    return rate;
  }

  @NonNull
  public static LectureProgressRateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component before delegating. The overload chain always inflates the same
    // layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LectureProgressRateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LectureProgressRateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LectureProgressRateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LectureProgressRateItemBinding>inflateInternal(inflater, R.layout.item_lecture_detail_progress_rate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LectureProgressRateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached item view, which a list container can attach itself
    // later.
    return ViewDataBinding.<LectureProgressRateItemBinding>inflateInternal(inflater, R.layout.item_lecture_detail_progress_rate, null, false, component);
  }

  @Deprecated
  public static LectureProgressRateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the superclass result to this binding type for the progress-rate item layout.
    return (LectureProgressRateItemBinding)bind(component, view, R.layout.item_lecture_detail_progress_rate);
  }
}
