/*
 * Ties the fragment_download_list layout to Java code. It holds the layout's FrameLayout container
 * and two bindable values, a click listener and a DownloadListViewModel, which callers pass in
 * through abstract setters that a concrete subclass implements. Callers get instances from the
 * static inflate and bind factories. Each factory uses this same layout id and, when no component
 * is given, the default binding component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;

import viewmodel.DownloadListViewModel;

public abstract class DownloadListFragmentBinding extends ViewDataBinding {
  /**
   * A non-null container view found in the layout; being final, it stays the same view for the
   * life of this binding.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * getClickListener reads this back; it is null until something assigns it.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected DownloadListViewModel downloadListViewModel;

  /**
   * Takes the child view that has already been looked up; the layout root and local field count go
   * straight to ViewDataBinding.
   */
  protected DownloadListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setDownloadListViewModel(
      @Nullable DownloadListViewModel downloadListViewModel);

  @Nullable
  public DownloadListViewModel getDownloadListViewModel() {
    return downloadListViewModel;
  }

  @NonNull
  public static DownloadListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so it behaves like the four-argument inflate below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DownloadListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; this is the two-argument deprecated form
    // with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DownloadListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when root is null the root
    // element's layout parameters have no parent to resolve against.
    return ViewDataBinding.<DownloadListFragmentBinding>inflateInternal(inflater, R.layout.fragment_download_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DownloadListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DownloadListFragmentBinding>inflateInternal(inflater, R.layout.fragment_download_list, null, false, component);
  }

  @Deprecated
  public static DownloadListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that must already contain this layout's views, then casts the result
    // to this type.
    return (DownloadListFragmentBinding)bind(component, view, R.layout.fragment_download_list);
  }
}
