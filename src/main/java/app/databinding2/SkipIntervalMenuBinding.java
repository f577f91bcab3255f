/*
 * Binds the menu_skip_interval layout: a close button, a container and four skip-time labels.
 * Unlike the other bindings in this package it declares no bindable values, so it has no setters
 * or getters and only exposes views. Inflate builds the tree from menu_skip_interval, and bind
 * wraps one that is already built.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;

public abstract class SkipIntervalMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final LinearLayout llPlayerSkipInterval;

  @NonNull
  public final TextView tvSkipTime10;

  @NonNull
  public final TextView tvSkipTime15;

  @NonNull
  public final TextView tvSkipTime30;

  @NonNull
  public final TextView tvSkipTime5;

  /**
   * Four TextView arguments come in a row, in the order tvSkipTime10, 15, 30, 5; swapping two of
   * them compiles but mixes up the labels.
   */
  protected SkipIntervalMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, LinearLayout llPlayerSkipInterval, TextView tvSkipTime10,
      TextView tvSkipTime15, TextView tvSkipTime30, TextView tvSkipTime5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.llPlayerSkipInterval = llPlayerSkipInterval;
    this.tvSkipTime10 = tvSkipTime10;
    this.tvSkipTime15 = tvSkipTime15;
    this.tvSkipTime30 = tvSkipTime30;
    this.tvSkipTime5 = tvSkipTime5;
  }

  @NonNull
  public static SkipIntervalMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot true the menu view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SkipIntervalMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and false, so the menu comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkipIntervalMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach the returned root itself, since no parent is passed.
    return ViewDataBinding.<SkipIntervalMenuBinding>inflateInternal(inflater, R.layout.menu_skip_interval, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SkipIntervalMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SkipIntervalMenuBinding>inflateInternal(inflater, R.layout.menu_skip_interval, root, attachToRoot, component);
  }

  public static SkipIntervalMenuBinding bind(@NonNull View view) {
    // Wraps a view already inflated from menu_skip_interval, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkipIntervalMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the base bind returns a binding of another type for
    // menu_skip_interval.
    return (SkipIntervalMenuBinding)bind(component, view, R.layout.menu_skip_interval);
  }
}
