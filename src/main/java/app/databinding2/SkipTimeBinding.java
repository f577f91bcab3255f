/*
 * Binding for the activity_skip_time layout, which holds a toolbar with a back button and title,
 * and a RadioGroup with four radio buttons. It has one bindable variable, a click listener. A
 * caller gets an instance through inflate or bind, and the abstract setClickListener, implemented
 * by a subclass, stores the listener for the layout to use. Reading or changing the chosen button
 * goes through the view fields directly.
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

/**
 * Only the click listener is bindable; the radio selection is not a variable, so callers read the
 * checked button through rgSkipTime.
 */
public abstract class SkipTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final View line;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final Toolbar mainToolbar;

  /**
   * The four radio buttons are separate fields, so a caller can check or query one without looking
   * it up by id.
   */
  @NonNull
  public final RadioButton rb10;

  @NonNull
  public final RadioButton rb15;

  @NonNull
  public final RadioButton rb30;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioGroup rgSkipTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setClickListener runs; the subclass setter must assign it so that getClickListener
   * reports it.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Four RadioButton parameters share a type and sit next to each other, so passing them out of
   * order would still compile but would swap which field holds which button.
   */
  protected SkipTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, View line, AppBarLayout mainAppbar, Toolbar mainToolbar, RadioButton rb10,
      RadioButton rb15, RadioButton rb30, RadioButton rb5, RadioGroup rgSkipTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.line = line;
    this.mainAppbar = mainAppbar;
    this.mainToolbar = mainToolbar;
    this.rb10 = rb10;
    this.rb15 = rb15;
    this.rb30 = rb30;
    this.rb5 = rb5;
    this.rgSkipTime = rgSkipTime;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Uses the default component; the layout is added to root only when attachToRoot is true.
   */
  @NonNull
  public static SkipTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SkipTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkipTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This parented inflate and the two-argument inflate are the only places that name
    // activity_skip_time for inflation.
    return ViewDataBinding.<SkipTimeBinding>inflateInternal(inflater, R.layout.activity_skip_time, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SkipTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SkipTimeBinding>inflateInternal(inflater, R.layout.activity_skip_time, null, false, component);
  }

  /**
   * Expects a view inflated from activity_skip_time, because the cast in the next overload depends
   * on that layout.
   */
  public static SkipTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkipTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (SkipTimeBinding)bind(component, view, R.layout.activity_skip_time);
  }
}
