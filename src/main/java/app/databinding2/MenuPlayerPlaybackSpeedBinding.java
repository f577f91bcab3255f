/*
 * Abstract data binding base for the playback speed menu layout. It holds final references to a
 * container LinearLayout and seven text views, and one bindable click listener whose setter is
 * abstract. Static inflate and bind factories load or attach R.layout.menu_player_playback_speed.
 * The shorter overloads fill in DataBindingUtil's default component and delegate to the deprecated
 * ones.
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

public abstract class MenuPlayerPlaybackSpeedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPlaybackSpeed;

  @NonNull
  public final TextView tvPlaybackCancel;

  @NonNull
  public final TextView tvPlaybackSpeed125;

  @NonNull
  public final TextView tvPlaybackSpeed15;

  @NonNull
  public final TextView tvPlaybackSpeed25;

  @NonNull
  public final TextView tvPlaybackSpeed5;

  @NonNull
  public final TextView tvPlaybackSpeed75;

  @NonNull
  public final TextView tvPlaybackSpeedNormal;

  /**
   * Null by default; getClickListener returns it unchanged, and only a subclass setter assigns it.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Each view argument goes into the final field of the same name. _localFieldCount is passed to
   * ViewDataBinding to size observable-field tracking.
   */
  protected MenuPlayerPlaybackSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPlaybackSpeed, TextView tvPlaybackCancel, TextView tvPlaybackSpeed125,
      TextView tvPlaybackSpeed15, TextView tvPlaybackSpeed25, TextView tvPlaybackSpeed5,
      TextView tvPlaybackSpeed75, TextView tvPlaybackSpeedNormal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPlaybackSpeed = llPlaybackSpeed;
    this.tvPlaybackCancel = tvPlaybackCancel;
    this.tvPlaybackSpeed125 = tvPlaybackSpeed125;
    this.tvPlaybackSpeed15 = tvPlaybackSpeed15;
    this.tvPlaybackSpeed25 = tvPlaybackSpeed25;
    this.tvPlaybackSpeed5 = tvPlaybackSpeed5;
    this.tvPlaybackSpeed75 = tvPlaybackSpeed75;
    this.tvPlaybackSpeedNormal = tvPlaybackSpeedNormal;
  }

  /**
   * Abstract, so storing the listener and attaching it to views depends on the implementing
   * subclass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static MenuPlayerPlaybackSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate; the default component is looked
    // up on every call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuPlayerPlaybackSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuPlayerPlaybackSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding, typed through the
    // generic argument.
    return ViewDataBinding.<MenuPlayerPlaybackSpeedBinding>inflateInternal(inflater, R.layout.menu_player_playback_speed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MenuPlayerPlaybackSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a root that has not yet been added to any
    // container.
    return ViewDataBinding.<MenuPlayerPlaybackSpeedBinding>inflateInternal(inflater, R.layout.menu_player_playback_speed, null, false, component);
  }

  public static MenuPlayerPlaybackSpeedBinding bind(@NonNull View view) {
    // Binds an existing view inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuPlayerPlaybackSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type.
    return (MenuPlayerPlaybackSpeedBinding)bind(component, view, R.layout.menu_player_playback_speed);
  }
}
