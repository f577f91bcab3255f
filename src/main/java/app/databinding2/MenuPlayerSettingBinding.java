/*
 * Gives typed access to the views of the menu_player_setting layout: four ConstraintLayout
 * sections, three plain View fields and two text views. It declares no layout variables, so it has
 * no setters or getters, and its only state is the view references fixed by the constructor.
 * inflate and bind both resolve to the base ViewDataBinding with R.layout.menu_player_setting and
 * the default binding component, unless a component is passed.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;

public abstract class MenuPlayerSettingBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, like every view field here, so callers can keep these
   * references for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final ConstraintLayout clLesson;

  @NonNull
  public final ConstraintLayout clSkip;

  @NonNull
  public final ConstraintLayout clSpeed;

  @NonNull
  public final View lineBackground;

  @NonNull
  public final View lineSkip;

  @NonNull
  public final View lineSpeed;

  @NonNull
  public final TextView tvPlaybackSpeed;

  @NonNull
  public final TextView tvSkip;

  protected MenuPlayerSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBackground, ConstraintLayout clLesson, ConstraintLayout clSkip,
      ConstraintLayout clSpeed, View lineBackground, View lineSkip, View lineSpeed,
      TextView tvPlaybackSpeed, TextView tvSkip) {
    // The base class is set up with the component, root and field count before the nine view
    // fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBackground = clBackground;
    this.clLesson = clLesson;
    this.clSkip = clSkip;
    this.clSpeed = clSpeed;
    this.lineBackground = lineBackground;
    this.lineSkip = lineSkip;
    this.lineSpeed = lineSpeed;
    this.tvPlaybackSpeed = tvPlaybackSpeed;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static MenuPlayerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(); when attachToRoot is false, root only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuPlayerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MenuPlayerSettingBinding bind(@NonNull View view) {
    // The view should be the root of a menu_player_setting hierarchy, since the views are looked
    // up from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuPlayerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with R.layout.menu_player_setting and the given component.
    return ViewDataBinding.<MenuPlayerSettingBinding>inflateInternal(inflater, R.layout.menu_player_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MenuPlayerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenuPlayerSettingBinding>inflateInternal(inflater, R.layout.menu_player_setting, null, false, component);
  }

  @Deprecated
  public static MenuPlayerSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows it to this class.
    return (MenuPlayerSettingBinding)bind(component, view, R.layout.menu_player_setting);
  }
}
