/*
 * Wraps a view tree inflated from the dialog_view_video layout, keeping final references to its
 * six views (a ConstraintLayout, an ImageView, three TextViews and a VideoView) plus one bindable
 * click listener. An instance comes from one of the static inflate overloads, which builds the
 * tree from that layout, or from bind, which attaches to a tree already inflated from it. In both
 * cases the concrete subclass returned passes the view objects to the protected constructor. The
 * listener goes in through the abstract setter and is read back through getClickListener.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;

public abstract class DialogViewVideoBinding extends ViewDataBinding {
  
  
  @NonNull
  public final ConstraintLayout clBottom;
  
  
  @NonNull
  public final ImageView ivThumbnail;
  
  
  @NonNull
  public final TextView tvClose;
  
  
  @NonNull
  public final TextView tvMute;
  
  
  @NonNull
  public final TextView tvShowVideo;
  
  
  @NonNull
  public final VideoView videoView;
  
  
  /**
   * Protected so the implementing subclass can store into it. It starts null, so getClickListener
   * returns null until a listener has been stored.
   */
  @Bindable
  protected View.OnClickListener clickListener;
  
  protected DialogViewVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ImageView ivThumbnail, TextView tvClose, TextView tvMute,
      TextView tvShowVideo, VideoView videoView) {
    // The base class receives the binding component, root view and local field count first. Each
    // view field is final, so the assignments below are the only ones it ever gets.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.ivThumbnail = ivThumbnail;
    this.tvClose = tvClose;
    this.tvMute = tvMute;
    this.tvShowVideo = tvShowVideo;
    this.videoView = videoView;
  }
  
  /**
   * Left abstract, so how the listener reaches the views is up to the concrete subclass. Null is
   * an accepted argument.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
  
  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }
  
  @NonNull
  public static DialogViewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers of the common overload never pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static DialogViewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the result is not attached to anything. The two-argument overload below
    // passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static DialogViewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, LayoutInflater uses the root only for layout
    // parameters and leaves attaching to the caller.
    return ViewDataBinding.<DialogViewVideoBinding>inflateInternal(inflater, R.layout.dialog_view_video, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static DialogViewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogViewVideoBinding>inflateInternal(inflater, R.layout.dialog_view_video, null, false, component);
  }
  
  public static DialogViewVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static DialogViewVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the base bind to return a binding of this type for this layout. Any other
    // binding type throws ClassCastException here.
    return (DialogViewVideoBinding)bind(component, view, R.layout.dialog_view_video);
  }
}
