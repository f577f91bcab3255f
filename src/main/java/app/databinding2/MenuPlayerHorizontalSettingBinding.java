/*
 * Gives typed access to the rows of a player settings menu: six ConstraintLayout rows, five
 * divider views, two on/off ToggleButtons and two TextViews. It declares no bindable variables, so
 * the class itself only hands out views for other code to read and wire up. Every inflate and bind
 * variant passes R.layout.menu_player_horizontal_setting to the library, with DataBindingUtil's
 * default component when none is supplied.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;

public abstract class MenuPlayerHorizontalSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAutoplay;

  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final ConstraintLayout clFullscreen;

  @NonNull
  public final ConstraintLayout clLesson;

  @NonNull
  public final ConstraintLayout clSkip;

  @NonNull
  public final ConstraintLayout clSpeed;

  @NonNull
  public final View lineAutoplay;

  @NonNull
  public final View lineBackground;

  @NonNull
  public final View lineFullscreen;

  @NonNull
  public final View lineSkip;

  @NonNull
  public final View lineSpeed;

  @NonNull
  public final ToggleButton tbAutoplayOnOff;

  @NonNull
  public final ToggleButton tbFullscreenOnOff;

  @NonNull
  public final TextView tvPlaybackSpeed;

  @NonNull
  public final TextView tvSkip;

  /**
   * Stores each view the subclass passes in, in argument order, into its public final field.
   * _localFieldCount goes to the base class unchanged.
   */
  protected MenuPlayerHorizontalSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAutoplay, ConstraintLayout clBackground,
      ConstraintLayout clFullscreen, ConstraintLayout clLesson, ConstraintLayout clSkip,
      ConstraintLayout clSpeed, View lineAutoplay, View lineBackground, View lineFullscreen,
      View lineSkip, View lineSpeed, ToggleButton tbAutoplayOnOff, ToggleButton tbFullscreenOnOff,
      TextView tvPlaybackSpeed, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAutoplay = clAutoplay;
    this.clBackground = clBackground;
    this.clFullscreen = clFullscreen;
    this.clLesson = clLesson;
    this.clSkip = clSkip;
    this.clSpeed = clSpeed;
    this.lineAutoplay = lineAutoplay;
    this.lineBackground = lineBackground;
    this.lineFullscreen = lineFullscreen;
    this.lineSkip = lineSkip;
    this.lineSpeed = lineSpeed;
    this.tbAutoplayOnOff = tbAutoplayOnOff;
    this.tbFullscreenOnOff = tbFullscreenOnOff;
    this.tvPlaybackSpeed = tvPlaybackSpeed;
    this.tvSkip = tvSkip;
  }

  /**
   * With attachToRoot true, the inflated menu is added to root. With false, root only lends its
   * layout parameters.
   */
  @NonNull
  public static MenuPlayerHorizontalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters come from whatever container
   * the caller later adds the view to.
   */
  @NonNull
  public static MenuPlayerHorizontalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuPlayerHorizontalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object here and forwarded as is to inflateInternal.
    return ViewDataBinding.<MenuPlayerHorizontalSettingBinding>inflateInternal(inflater, R.layout.menu_player_horizontal_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MenuPlayerHorizontalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenuPlayerHorizontalSettingBinding>inflateInternal(inflater, R.layout.menu_player_horizontal_setting, null, false, component);
  }

  /**
   * For a view already inflated from menu_player_horizontal_setting. The cast in the two-argument
   * form expects a binding of this type.
   */
  public static MenuPlayerHorizontalSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuPlayerHorizontalSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MenuPlayerHorizontalSettingBinding)bind(component, view, R.layout.menu_player_horizontal_setting);
  }
}
