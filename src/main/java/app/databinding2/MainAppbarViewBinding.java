/*
 * Wraps the view_main_appbar layout, giving typed access to its app bar, toolbar and four image
 * buttons, and carries two bindable values: a click listener and a MainViewModel. The static
 * inflate and bind methods pass the view_main_appbar layout id to ViewDataBinding, together with
 * either the default binding component or one supplied by the caller. After creation, callers hand
 * over the listener and view model through abstract setters that the concrete subclass implements,
 * and the getters return whatever those setters stored.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telbemex.siwonlectureroom.b2b.R;
import viewmodel.MainViewModel;

public abstract class MainAppbarViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibMenu;

  @NonNull
  public final ImageButton ibQrcode;

  @NonNull
  public final ImageButton ibSearch;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final Toolbar mainToolbar;

  /**
   * This is the bar's shared click handler. It stays null until setClickListener runs, so
   * getClickListener returns null on a fresh binding.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected MainViewModel mMainViewModel;

  protected MainAppbarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, ImageButton ibMenu, ImageButton ibQrcode, ImageButton ibSearch,
      AppBarLayout mainAppbar, Toolbar mainToolbar) {
    // The superclass constructor must run first; after it, the six final view references are
    // assigned once and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.ibMenu = ibMenu;
    this.ibQrcode = ibQrcode;
    this.ibSearch = ibSearch;
    this.mainAppbar = mainAppbar;
    this.mainToolbar = mainToolbar;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static MainAppbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainAppbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainAppbarViewBinding>inflateInternal(inflater, R.layout.view_main_appbar, root, attachToRoot, component);
  }

  @NonNull
  public static MainAppbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and attachToRoot is false, so the root view comes back detached and
    // without any parent-derived layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainAppbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainAppbarViewBinding>inflateInternal(inflater, R.layout.view_main_appbar, null, false, component);
  }

  public static MainAppbarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainAppbarViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns the general ViewDataBinding type, and this cast holds only when the
    // view was inflated from view_main_appbar.
    return (MainAppbarViewBinding)bind(component, view, R.layout.view_main_appbar);
  }
}
