/*
 * Exposes the views of an item_detail_progress_rate row, two text views, an image and a divider,
 * together with two bindable values: a ProgressRateCallback and a MyProgress record. A concrete
 * subclass implements the abstract setters, and each getter returns the stored field, which is
 * null until it is written. Rows are created through the inflate overloads or attached to existing
 * views through bind, all of which route through ViewDataBinding with the default component unless
 * one is passed.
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

import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.MyProgress;
import listener.ProgressRateCallback;

public abstract class ItemDetailProgressRateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCourseTitle;

  /**
   * Despite its name, tvNext is declared as an ImageView, so TextView methods are not available on
   * it.
   */
  @NonNull
  public final ImageView tvNext;

  @NonNull
  public final TextView tvProgressRateValue;

  @NonNull
  public final View viewLine;

  @Bindable
  protected ProgressRateCallback callback;

  @Bindable
  protected MyProgress progress;

  /**
   * The constructor only stores the four views and passes _localFieldCount to the base class.
   */
  protected ItemDetailProgressRateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCourseTitle, ImageView tvNext, TextView tvProgressRateValue,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCourseTitle = tvCourseTitle;
    this.tvNext = tvNext;
    this.tvProgressRateValue = tvProgressRateValue;
    this.viewLine = viewLine;
  }

  public abstract void setCallback(@Nullable ProgressRateCallback callback);

  @Nullable
  public ProgressRateCallback getCallback() {
    return callback;
  }

  /**
   * The setter is abstract; getProgress below returns whatever the subclass last stored.
   */
  public abstract void setProgress(@Nullable MyProgress progress);

  @Nullable
  public MyProgress getProgress() {
    return progress;
  }

  @NonNull
  public static ItemDetailProgressRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.setDefaultComponent, or null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailProgressRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so a list row built this way lacks the container's layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailProgressRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailProgressRateBinding>inflateInternal(inflater, R.layout.item_detail_progress_rate, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemDetailProgressRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the row is added to root; if it is false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemDetailProgressRateBinding>inflateInternal(inflater, R.layout.item_detail_progress_rate, root, attachToRoot, component);
  }

  public static ItemDetailProgressRateBinding bind(@NonNull View view) {
    // Binds to an existing row view that holds this layout, for example when reusing a recycled
    // view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailProgressRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result to this type.
    return (ItemDetailProgressRateBinding)bind(component, view, R.layout.item_detail_progress_rate);
  }
}
