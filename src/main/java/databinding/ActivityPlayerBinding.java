/*
 * Gives callers a typed reference to the player layout's video view. The subclass picks the view
 * out of the mapped views and passes it in, and the field never changes after construction.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telbemex.player.ui.VideoPlayerView;

/**
 * Binding for activity_player: the player activity's one VideoPlayerView, no variables.
 */
public abstract class ActivityPlayerBinding extends ViewDataBinding {
  @NonNull
  public final VideoPlayerView videoPlayerView;

  protected ActivityPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoPlayerView videoPlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here and never reassigned, so it keeps pointing at the view found when the layout
    // was bound.
    this.videoPlayerView = videoPlayerView;
  }
}
