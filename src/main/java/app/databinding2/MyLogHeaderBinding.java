/*
 * Binds the item_mylog_header layout, an arrow image and a date text, and carries two bindable
 * values: a date string and an expanded flag. Inflating and binding both go through
 * ViewDataBinding with R.layout.item_mylog_header. The setters are abstract and left to a
 * subclass, while the getters only read the fields back.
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

public abstract class MyLogHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvLogDate;

  /**
   * Null until assigned, so getDate can return null rather than an empty string.
   */
  @Bindable
  protected String mDate;

  /**
   * Boxed Boolean, so it has three states: null before any value is set, then true or false.
   * Unboxing a null getIsExpanded() into a boolean throws NullPointerException, so callers must
   * check it first.
   */
  @Bindable
  protected Boolean mIsExpanded;

  protected MyLogHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, TextView tvLogDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvLogDate = tvLogDate;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setIsExpanded(@Nullable Boolean isExpanded);

  @Nullable
  public Boolean getIsExpanded() {
    return mIsExpanded;
  }

  @NonNull
  public static MyLogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and passes root and attachToRoot through unchanged to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyLogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent, so the header view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyLogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyLogHeaderBinding>inflateInternal(inflater, R.layout.item_mylog_header, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MyLogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyLogHeaderBinding>inflateInternal(inflater, R.layout.item_mylog_header, root, attachToRoot, component);
  }

  public static MyLogHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyLogHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a MyLogHeaderBinding for item_mylog_header; any
    // other result throws ClassCastException.
    return (MyLogHeaderBinding)bind(component, view, R.layout.item_mylog_header);
  }
}
