/*
 * Abstract binding for the menu_play_speed layout that exposes a close button, the speed list
 * container and eight speed-option text views as final fields. It declares no bindable variables,
 * so callers use it only for typed access to views. Every inflate and bind overload ends in
 * ViewDataBinding with the menu_play_speed layout id. The overloads without a component supply
 * DataBindingUtil's default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;

public abstract class PlaySpeedMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final LinearLayout llPlaybackSpeed;

  @NonNull
  public final TextView tvPlaybackSpeed125;

  @NonNull
  public final TextView tvPlaybackSpeed15;

  @NonNull
  public final TextView tvPlaybackSpeed175;

  @NonNull
  public final TextView tvPlaybackSpeed2;

  @NonNull
  public final TextView tvPlaybackSpeed25;

  @NonNull
  public final TextView tvPlaybackSpeed5;

  @NonNull
  public final TextView tvPlaybackSpeed75;

  @NonNull
  public final TextView tvPlaybackSpeedNormal;

  /**
   * The arguments are positional, and eight of them share the TextView type. A subclass that
   * passes them in another order would silently swap which option each field points to, with no
   * compile error.
   */
  protected PlaySpeedMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, LinearLayout llPlaybackSpeed, TextView tvPlaybackSpeed125,
      TextView tvPlaybackSpeed15, TextView tvPlaybackSpeed175, TextView tvPlaybackSpeed2,
      TextView tvPlaybackSpeed25, TextView tvPlaybackSpeed5, TextView tvPlaybackSpeed75,
      TextView tvPlaybackSpeedNormal) {
    // _localFieldCount is forwarded as is; it tells the base class how many observable slots to
    // reserve.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned once here and stays fixed for the life of the binding.
    this.btnClose = btnClose;
    this.llPlaybackSpeed = llPlaybackSpeed;
    this.tvPlaybackSpeed125 = tvPlaybackSpeed125;
    this.tvPlaybackSpeed15 = tvPlaybackSpeed15;
    this.tvPlaybackSpeed175 = tvPlaybackSpeed175;
    this.tvPlaybackSpeed2 = tvPlaybackSpeed2;
    this.tvPlaybackSpeed25 = tvPlaybackSpeed25;
    this.tvPlaybackSpeed5 = tvPlaybackSpeed5;
    this.tvPlaybackSpeed75 = tvPlaybackSpeed75;
    this.tvPlaybackSpeedNormal = tvPlaybackSpeedNormal;
  }

  @NonNull
  public static PlaySpeedMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the new tree joins root at once; otherwise root only supplies
    // layout parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlaySpeedMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment by way of the two-argument component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlaySpeedMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the other deprecated ones take the component as a plain Object; the
    // non-deprecated overloads delegate to them.
    return ViewDataBinding.<PlaySpeedMenuBinding>inflateInternal(inflater, R.layout.menu_play_speed, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PlaySpeedMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false here are what make the single-argument inflate return a tree with no
    // parent.
    return ViewDataBinding.<PlaySpeedMenuBinding>inflateInternal(inflater, R.layout.menu_play_speed, null, false, component);
  }

  public static PlaySpeedMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaySpeedMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from menu_play_speed rather than inflating a fresh one.
    return (PlaySpeedMenuBinding)ViewDataBinding.<PlaySpeedMenuBinding>bind(component, view, R.layout.menu_play_speed);
  }
}
