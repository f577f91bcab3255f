/*
 * Declares the binding for the video player layout. It exposes that layout's views as final fields
 * and holds two bindable variables, a click listener and a PlayerViewModel. Static factories
 * inflate or bind the layout resource view_video_player. The inflate and bind overloads without a
 * component delegate to the ones that take DataBindingUtil's default component, so every path ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind. The setters are abstract and are
 * implemented by VideoPlayerBindingImpl, which records the change and schedules a rebind; the
 * getters here only return the stored fields.
 */
package app.videoplayer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import com.telbemex.siwonlectureroom.b2b.R;
import app.player.PlayerViewModel;

public abstract class VideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRightContents;

  @NonNull
  public final FrameLayout flTopBar;

  @NonNull
  public final ImageView ivControlIcon;

  @NonNull
  public final ImageButton ivSpeedDown;

  @NonNull
  public final ImageButton ivSpeedUp;

  @NonNull
  public final ImageView ivToggleFullscreen;

  @NonNull
  public final ImageView ivToggleRepeatplay;

  @NonNull
  public final LinearLayout llControlInfo;

  @NonNull
  public final LinearLayout llSpeedControl;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView tvControlValue;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final PlayerView videoView;

  /**
   * Read by the subclass when it binds; it should be written only through setClickListener, which
   * also schedules the view update.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected PlayerViewModel playerViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the view
   * arguments are assigned once here and never change afterwards.
   */
  protected VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRightContents, FrameLayout flTopBar, ImageView ivControlIcon,
      ImageButton ivSpeedDown, ImageButton ivSpeedUp, ImageView ivToggleFullscreen,
      ImageView ivToggleRepeatplay, LinearLayout llControlInfo, LinearLayout llSpeedControl,
      ProgressBar loadingProgress, TextView tvControlValue, TextView tvSpeed, PlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRightContents = flRightContents;
    this.flTopBar = flTopBar;
    this.ivControlIcon = ivControlIcon;
    this.ivSpeedDown = ivSpeedDown;
    this.ivSpeedUp = ivSpeedUp;
    this.ivToggleFullscreen = ivToggleFullscreen;
    this.ivToggleRepeatplay = ivToggleRepeatplay;
    this.llControlInfo = llControlInfo;
    this.llSpeedControl = llSpeedControl;
    this.loadingProgress = loadingProgress;
    this.tvControlValue = tvControlValue;
    this.tvSpeed = tvSpeed;
    this.videoView = videoView;
  }

  /**
   * Abstract so the implementation can mark the listener dirty and request a rebind; writing the
   * field directly would leave the buttons with the old listener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setPlayerViewModel(@Nullable PlayerViewModel playerViewModel);

  @Nullable
  public PlayerViewModel getPlayerViewModel() {
    return playerViewModel;
  }

  /**
   * Uses the default binding component and otherwise behaves like the four-argument overload.
   */
  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    // inflateInternal inflates R.layout.view_video_player under the given parent and returns the
    // binding typed as VideoPlayerBinding.
    return ViewDataBinding.<VideoPlayerBinding>inflateInternal(inflater, R.layout.view_video_player, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passes a null parent and false, so the inflated root is not attached anywhere and the caller
    // must add binding.getRoot() to a container.
    return ViewDataBinding.<VideoPlayerBinding>inflateInternal(inflater, R.layout.view_video_player, null, false, _bindingComponent);
  }

  /**
   * For a view that already holds this layout; it does not inflate anything.
   */
  public static VideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPlayerBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Binds the existing view against R.layout.view_video_player and casts the result to this
    // type.
    return (VideoPlayerBinding)ViewDataBinding.<VideoPlayerBinding>bind(_bindingComponent, view, R.layout.view_video_player);
  }
}
