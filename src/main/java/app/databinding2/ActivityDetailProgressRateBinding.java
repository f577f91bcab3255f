/*
 * Holds the three views of the progress rate layout and two bindable values, a course name and a
 * click listener. Every static inflate and bind method ends in the data binding library with
 * R.layout.activity_detail_progress_rate, and the variants without a component argument pass
 * DataBindingUtil's default component. Getters return the protected fields, while the setters are
 * abstract, so storing a new value and refreshing the views is up to the concrete subclass.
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

public abstract class ActivityDetailProgressRateBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RecyclerView rvProgressRate;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String courseName;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The three views
   * come from the inflated layout.
   */
  protected ActivityDetailProgressRateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibBack, RecyclerView rvProgressRate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.rvProgressRate = rvProgressRate;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public String getCourseName() {
    return courseName;
  }

  public abstract void setCourseName(@Nullable String courseName);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ActivityDetailProgressRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDetailProgressRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailProgressRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailProgressRateBinding>inflateInternal(inflater, R.layout.activity_detail_progress_rate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDetailProgressRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters apply and the view is returned
    // unattached.
    return ViewDataBinding.<ActivityDetailProgressRateBinding>inflateInternal(inflater, R.layout.activity_detail_progress_rate, null, false, component);
  }

  public static ActivityDetailProgressRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailProgressRateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view. The cast assumes that view was inflated from
    // activity_detail_progress_rate.
    return (ActivityDetailProgressRateBinding)bind(component, view, R.layout.activity_detail_progress_rate);
  }
}
