/*
 * Wraps a view tree inflated from the menu_lesson_info layout, holding final references to one
 * ImageButton, four RelativeLayouts and six TextViews. It declares no bindable variables and no
 * setters, so all interaction goes through these view fields directly. The static inflate
 * overloads build the tree from that layout, and bind attaches to a tree already inflated from it.
 * Either way the concrete subclass returned passes the eleven views to the protected constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;

public abstract class MenuLessonInfoBinding extends ViewDataBinding {
  
  
  /**
   * Like every view field below, this is final and annotated non-null. It is assigned once in the
   * constructor and never replaced.
   */
  @NonNull
  public final ImageButton btnClose;
  
  
  @NonNull
  public final RelativeLayout rlAutoPlayOnOff;
  
  
  @NonNull
  public final RelativeLayout rlFullscreenOnOff;
  
  
  @NonNull
  public final RelativeLayout rlSkip;
  
  
  @NonNull
  public final RelativeLayout rlSpeed;
  
  
  @NonNull
  public final TextView tvAutoPlay;
  
  
  @NonNull
  public final TextView tvBackground;
  
  
  @NonNull
  public final TextView tvFullscreen;
  
  
  @NonNull
  public final TextView tvFullscreenOnOff;
  
  
  @NonNull
  public final TextView tvLessonDetail;
  
  
  @NonNull
  public final TextView tvOnOff;
  
  protected MenuLessonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, RelativeLayout rlAutoPlayOnOff, RelativeLayout rlFullscreenOnOff,
      RelativeLayout rlSkip, RelativeLayout rlSpeed, TextView tvAutoPlay, TextView tvBackground,
      TextView tvFullscreen, TextView tvFullscreenOnOff, TextView tvLessonDetail,
      TextView tvOnOff) {
    // The base class is set up before the view fields. Because they are final, this constructor is
    // their only assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.rlAutoPlayOnOff = rlAutoPlayOnOff;
    this.rlFullscreenOnOff = rlFullscreenOnOff;
    this.rlSkip = rlSkip;
    this.rlSpeed = rlSpeed;
    this.tvAutoPlay = tvAutoPlay;
    this.tvBackground = tvBackground;
    this.tvFullscreen = tvFullscreen;
    this.tvFullscreenOnOff = tvFullscreenOnOff;
    this.tvLessonDetail = tvLessonDetail;
    this.tvOnOff = tvOnOff;
  }
  
  @NonNull
  public static MenuLessonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static MenuLessonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which passes a null root and attachToRoot false, so the
    // menu view starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static MenuLessonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the inflater takes layout parameters from root
    // but does not add the view to it.
    return ViewDataBinding.<MenuLessonInfoBinding>inflateInternal(inflater, R.layout.menu_lesson_info, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static MenuLessonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach leave the result without a parent.
    return ViewDataBinding.<MenuLessonInfoBinding>inflateInternal(inflater, R.layout.menu_lesson_info, null, false, component);
  }
  
  public static MenuLessonInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static MenuLessonInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of another type coming back from the base bind makes this cast throw
    // ClassCastException.
    return (MenuLessonInfoBinding)bind(component, view, R.layout.menu_lesson_info);
  }
}
