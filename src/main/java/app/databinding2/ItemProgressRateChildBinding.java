/*
 * Wraps a view tree inflated from the item_progress_rate_child layout, keeping final references to
 * a divider View, a LinearLayout, a ProgressBar and five TextViews. It also carries three bindable
 * values: a MyProgressDetailClickCallback, a MyProgressContents and a String rate. An instance
 * comes from an inflate overload, which builds the tree from that layout, or from bind on a tree
 * already inflated from it. The values go in through abstract setters on the concrete subclass and
 * come back out through getters that return the protected fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.MyProgressContents;

import app.callback.MyProgressDetailClickCallback;

public abstract class ItemProgressRateChildBinding extends ViewDataBinding {
  
  
  @NonNull
  public final View line1;
  
  
  @NonNull
  public final LinearLayout llProgressRate;
  
  
  @NonNull
  public final ProgressBar progressBarRate;
  
  
  @NonNull
  public final TextView tvCourseName;
  
  
  @NonNull
  public final TextView tvDetailProgress;
  
  
  @NonNull
  public final TextView tvProductName;
  
  
  @NonNull
  public final TextView tvProgressRate;
  
  
  @NonNull
  public final TextView tvProgressRateValue;
  
  
  /**
   * Null until a callback is stored, so getCallback may return null.
   */
  @Bindable
  protected MyProgressDetailClickCallback callback;
  
  
  /**
   * Starts null. getContents returns null until a value is set.
   */
  @Bindable
  protected MyProgressContents contents;
  
  
  /**
   * Held as a String rather than a number, so it is not validated or range-checked here. It is
   * null until set.
   */
  @Bindable
  protected String rate;
  
  protected ItemProgressRateChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line1, LinearLayout llProgressRate, ProgressBar progressBarRate,
      TextView tvCourseName, TextView tvDetailProgress, TextView tvProductName,
      TextView tvProgressRate, TextView tvProgressRateValue) {
    // The base class receives the component, root and local field count first. The eight final
    // view fields are then assigned here and nowhere else.
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.llProgressRate = llProgressRate;
    this.progressBarRate = progressBarRate;
    this.tvCourseName = tvCourseName;
    this.tvDetailProgress = tvDetailProgress;
    this.tvProductName = tvProductName;
    this.tvProgressRate = tvProgressRate;
    this.tvProgressRateValue = tvProgressRateValue;
  }
  
  /**
   * Abstract; null is permitted. How the callback reaches the views is up to the concrete
   * subclass.
   */
  public abstract void setCallback(@Nullable MyProgressDetailClickCallback callback);
  
  @Nullable
  public MyProgressDetailClickCallback getCallback() {
    return callback;
  }
  
  public abstract void setContents(@Nullable MyProgressContents contents);
  
  @Nullable
  public MyProgressContents getContents() {
    return contents;
  }
  
  /**
   * Any string, including null or an empty one, passes the signature. No parsing happens in this
   * class.
   */
  public abstract void setRate(@Nullable String rate);
  
  @Nullable
  public String getRate() {
    return rate;
  }
  
  @NonNull
  public static ItemProgressRateChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ItemProgressRateChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ItemProgressRateChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lends layout parameters only. The caller attaches
    // the row.
    return ViewDataBinding.<ItemProgressRateChildBinding>inflateInternal(inflater, R.layout.item_progress_rate_child, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static ItemProgressRateChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attachment.
    return ViewDataBinding.<ItemProgressRateChildBinding>inflateInternal(inflater, R.layout.item_progress_rate_child, null, false, component);
  }
  
  public static ItemProgressRateChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ItemProgressRateChildBinding bind(@NonNull View view, @Nullable Object component) {
    // If the base bind returns a binding of another type, this cast throws ClassCastException.
    return (ItemProgressRateChildBinding)bind(component, view, R.layout.item_progress_rate_child);
  }
}
