/*
 * Gives typed access to the single video player view in the lecture-player layout; it has no
 * bindable variables. The inflate overloads create the layout and bind wraps an existing view, and
 * all of them hand the layout id to ViewDataBinding, which returns the matching concrete subclass.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.player.ui.VideoPlayerView;
import com.telbemex.siwonlectureroom.b2b.R;

public abstract class FragmentLecturePlayerBinding extends ViewDataBinding {

  /**
   * The only view exposed; every other view in the layout is reached through it or through the
   * root.
   */
  @NonNull
  public final VideoPlayerView lecturePlayerView;

  /**
   * The subclass supplies the player view; the first three arguments are passed unchanged to
   * ViewDataBinding.
   */
  protected FragmentLecturePlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VideoPlayerView lecturePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lecturePlayerView = lecturePlayerView;
  }

  /**
   * Delegates to the component overload using the default binding component.
   */
  @NonNull
  public static FragmentLecturePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root, if given, only
   * supplies layout params.
   */
  @Deprecated
  @NonNull
  public static FragmentLecturePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLecturePlayerBinding>inflateInternal(inflater, R.layout.fragment_lecture_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLecturePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attaching, so the caller adds the returned root to a
   * hierarchy.
   */
  @Deprecated
  @NonNull
  public static FragmentLecturePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLecturePlayerBinding>inflateInternal(inflater, R.layout.fragment_lecture_player, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_lecture_player.
   */
  public static FragmentLecturePlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the base lookup by layout id yields this type.
   */
  @Deprecated
  public static FragmentLecturePlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLecturePlayerBinding)bind(component, view, R.layout.fragment_lecture_player);
  }
}
