/*
 * Binds the view_search_top_bar layout: an app bar, a toolbar, a search EditText, and back, cancel
 * and search image buttons. Two bindable values, a ContentsSearchViewModel and a click listener,
 * enter through abstract setters that a concrete subclass implements. They are read back from the
 * protected fields. Instances come from the static inflate or bind methods, and the overloads
 * without a component add DataBindingUtil's default component before passing the call to the
 * deprecated ones, which name the layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telbemex.siwonlectureroom.b2b.R;

import viewmodel.ContentsSearchViewModel;

public abstract class SearchTopBarBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibCancel;

  @NonNull
  public final ImageButton ibSearch;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final Toolbar mainToolbar;

  @Bindable
  protected ContentsSearchViewModel searchViewModel;

  @Bindable
  protected View.OnClickListener clickListener;

  protected SearchTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageButton ibBack, ImageButton ibCancel, ImageButton ibSearch,
      AppBarLayout mainAppbar, Toolbar mainToolbar) {
    // The six views arrive already resolved; only the component, root and local field count go to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ibBack = ibBack;
    this.ibCancel = ibCancel;
    this.ibSearch = ibSearch;
    this.mainAppbar = mainAppbar;
    this.mainToolbar = mainToolbar;
  }

  public abstract void setSearchViewModel(@Nullable ContentsSearchViewModel searchViewModel);

  @Nullable
  public ContentsSearchViewModel getSearchViewModel() {
    return searchViewModel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static SearchTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only lends layout parameters; the top bar view is
    // returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SearchTopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_search_top_bar and returns the binding built for it through the given
    // component.
    return ViewDataBinding.<SearchTopBarBinding>inflateInternal(inflater, R.layout.view_search_top_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchTopBarBinding>inflateInternal(inflater, R.layout.view_search_top_bar, null, false, component);
  }

  @Deprecated
  public static SearchTopBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes it was built from view_search_top_bar.
    return (SearchTopBarBinding)bind(component, view, R.layout.view_search_top_bar);
  }
}
