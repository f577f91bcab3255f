/*
 * Binds the fragment_video_player layout. It exposes a FrameLayout named emptyClickView, a
 * ProgressBar and a VideoPlayerView, plus one bindable PlayerViewModel. Callers create it through
 * the static inflate or bind factories, then pass the view model through setPlayerViewModel, whose
 * behaviour comes from a concrete subclass; getPlayerViewModel only returns the field.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.player.ui.VideoPlayerView;
import com.telbemex.siwonlectureroom.b2b.R;

import app.player.PlayerViewModel;

public abstract class VideoPlayerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout emptyClickView;

  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * The binding only holds a reference to this player view and does not configure playback itself.
   */
  @NonNull
  public final VideoPlayerView videoPlayerView;

  /**
   * Null until assigned, so code that reads it through getPlayerViewModel must allow for null.
   */
  @Bindable
  protected PlayerViewModel playerViewModel;

  /**
   * Stores the three views that have been looked up and forwards the root and field count to
   * ViewDataBinding.
   */
  protected VideoPlayerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout emptyClickView, ProgressBar loadingProgress, VideoPlayerView videoPlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyClickView = emptyClickView;
    this.loadingProgress = loadingProgress;
    this.videoPlayerView = videoPlayerView;
  }

  public abstract void setPlayerViewModel(@Nullable PlayerViewModel playerViewModel);

  @Nullable
  public PlayerViewModel getPlayerViewModel() {
    return playerViewModel;
  }

  @NonNull
  public static VideoPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static VideoPlayerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // An attachToRoot of true adds the inflated tree to root; false leaves attaching to the
    // caller.
    return ViewDataBinding.<VideoPlayerFragmentBinding>inflateInternal(inflater, R.layout.fragment_video_player, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoPlayerFragmentBinding>inflateInternal(inflater, R.layout.fragment_video_player, null, false, component);
  }

  @Deprecated
  public static VideoPlayerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing fragment_video_player view and casts the result to this type.
    return (VideoPlayerFragmentBinding)bind(component, view, R.layout.fragment_video_player);
  }
}
