/*
 * Gives typed access to the activity_playback_speed layout: a back button, a title text, the app
 * bar, the toolbar, a divider view, a radio group and eight radio buttons. Its only bindable value
 * is a click listener, which is set through the abstract setClickListener that the concrete
 * subclass implements and read back by getClickListener. The static inflate and bind methods all
 * pass the activity_playback_speed layout id to ViewDataBinding, with either the default binding
 * component or one passed in by the caller.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telbemex.siwonlectureroom.b2b.R;

public abstract class PlaybackSpeedActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final View line;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final Toolbar mainToolbar;

  /**
   * The radio buttons are plain view references and the binding stores no selection of its own, so
   * the checked choice has to be read from the views themselves.
   */
  @NonNull
  public final RadioButton rb125;

  @NonNull
  public final RadioButton rb15;

  @NonNull
  public final RadioButton rb175;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb25;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioButton rb75;

  @NonNull
  public final RadioButton rbNormal;

  @NonNull
  public final RadioGroup rgPlaybackSpeed;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is the binding's only bindable field, and it is null until setClickListener runs.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected PlaybackSpeedActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibBack, View line, AppBarLayout mainAppbar,
      Toolbar mainToolbar, RadioButton rb125, RadioButton rb15, RadioButton rb175, RadioButton rb2,
      RadioButton rb25, RadioButton rb5, RadioButton rb75, RadioButton rbNormal,
      RadioGroup rgPlaybackSpeed, TextView tvTitle) {
    // The superclass is initialised first; then the fourteen final view references are stored in
    // the order of the constructor's parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.line = line;
    this.mainAppbar = mainAppbar;
    this.mainToolbar = mainToolbar;
    this.rb125 = rb125;
    this.rb15 = rb15;
    this.rb175 = rb175;
    this.rb2 = rb2;
    this.rb25 = rb25;
    this.rb5 = rb5;
    this.rb75 = rb75;
    this.rbNormal = rbNormal;
    this.rgPlaybackSpeed = rgPlaybackSpeed;
    this.tvTitle = tvTitle;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static PlaybackSpeedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlaybackSpeedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlaybackSpeedActivityBinding>inflateInternal(inflater, R.layout.activity_playback_speed, root, attachToRoot, component);
  }

  @NonNull
  public static PlaybackSpeedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlaybackSpeedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates activity_playback_speed against a null root and returns the typed
    // binding.
    return ViewDataBinding.<PlaybackSpeedActivityBinding>inflateInternal(inflater, R.layout.activity_playback_speed, null, false, component);
  }

  public static PlaybackSpeedActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaybackSpeedActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns a general ViewDataBinding, and this cast holds only for views
    // inflated from activity_playback_speed.
    return (PlaybackSpeedActivityBinding)bind(component, view, R.layout.activity_playback_speed);
  }
}
