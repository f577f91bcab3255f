/*
 * Exposes the views of the menu_player_skip_interval menu: a container, four interval options and
 * a cancel entry, each a TextView. It holds a single bindable click listener, whose setter is
 * abstract and supplied by a concrete subclass. The getter returns the stored listener, which is
 * null until it is written. Instances come from inflate or bind, both routed through
 * ViewDataBinding with the default binding component unless one is given.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;

public abstract class MenuPlayerSkipIntervalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPlayerSkipInterval;

  @NonNull
  public final TextView tvSkipCancel;

  /**
   * The four option fields are named tvSkipTime5, 10, 15 and 30, and the constructor receives them
   * in the order 10, 15, 30, 5, so the argument order must not be reshuffled.
   */
  @NonNull
  public final TextView tvSkipTime10;

  @NonNull
  public final TextView tvSkipTime15;

  @NonNull
  public final TextView tvSkipTime30;

  @NonNull
  public final TextView tvSkipTime5;

  /**
   * Only one listener is held for the whole menu, so any distinction between the options has to
   * come from the clicked View passed to onClick.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The constructor only stores the views and forwards _localFieldCount to the base class.
   */
  protected MenuPlayerSkipIntervalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llPlayerSkipInterval, TextView tvSkipCancel,
      TextView tvSkipTime10, TextView tvSkipTime15, TextView tvSkipTime30, TextView tvSkipTime5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPlayerSkipInterval = llPlayerSkipInterval;
    this.tvSkipCancel = tvSkipCancel;
    this.tvSkipTime10 = tvSkipTime10;
    this.tvSkipTime15 = tvSkipTime15;
    this.tvSkipTime30 = tvSkipTime30;
    this.tvSkipTime5 = tvSkipTime5;
  }

  /**
   * The setter is abstract; the getter below returns the field as last written.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static MenuPlayerSkipIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.setDefaultComponent, or null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuPlayerSkipIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the menu root gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuPlayerSkipIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenuPlayerSkipIntervalBinding>inflateInternal(inflater, R.layout.menu_player_skip_interval, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MenuPlayerSkipIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the menu is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<MenuPlayerSkipIntervalBinding>inflateInternal(inflater, R.layout.menu_player_skip_interval, root, attachToRoot, component);
  }

  public static MenuPlayerSkipIntervalBinding bind(@NonNull View view) {
    // Binds to a view that already holds this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuPlayerSkipIntervalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result to this type.
    return (MenuPlayerSkipIntervalBinding)bind(component, view, R.layout.menu_player_skip_interval);
  }
}
