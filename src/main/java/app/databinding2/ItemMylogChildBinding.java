/*
 * Exposes the two text views of an item_mylog_child row and two bindable strings, date and
 * history. A concrete subclass implements the abstract setters, and each getter returns the stored
 * field, which is null until it is written. Instances come from inflate or bind, which delegate to
 * ViewDataBinding and use the default binding component when none is passed.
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

public abstract class ItemMylogChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLogDate;

  @NonNull
  public final TextView tvLogMsg;

  @Bindable
  protected String date;

  @Bindable
  protected String history;

  /**
   * The constructor only stores the two views and forwards _localFieldCount to the base class.
   */
  protected ItemMylogChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLogDate, TextView tvLogMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLogDate = tvLogDate;
    this.tvLogMsg = tvLogMsg;
  }

  /**
   * The setter is abstract, so how the string reaches tvLogDate is decided by the subclass.
   */
  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return date;
  }

  public abstract void setHistory(@Nullable String history);

  @Nullable
  public String getHistory() {
    return history;
  }

  @NonNull
  public static ItemMylogChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.setDefaultComponent, or null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMylogChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMylogChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMylogChildBinding>inflateInternal(inflater, R.layout.item_mylog_child, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemMylogChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ItemMylogChildBinding>inflateInternal(inflater, R.layout.item_mylog_child, root, attachToRoot, component);
  }

  public static ItemMylogChildBinding bind(@NonNull View view) {
    // Binds to an existing view that holds this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMylogChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result to this type.
    return (ItemMylogChildBinding)bind(component, view, R.layout.item_mylog_child);
  }
}
