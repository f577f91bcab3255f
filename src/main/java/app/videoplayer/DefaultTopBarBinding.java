/*
 * Holds the top bar's three views as final public fields. The constructor takes them from the
 * inflated layout, and callers set text and click handling on the fields directly.
 */
package app.videoplayer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for default_view_lecture_top_bar: title, description and close over the player, no
 * variables.
 */
public abstract class DefaultTopBarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton ibClose;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The order ibClose, tvDescription, tvTitle must match the casts of indices 1 to 3 in the
   * implementing class.
   */
  protected DefaultTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton ibClose,
      android.widget.TextView tvDescription,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClose = ibClose;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }
}
