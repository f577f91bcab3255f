/*
 * Gives typed access to the three views of fragment_service_center: a tab layout, a view pager and
 * a divider line. It has no bindable variables or setters. Its static inflate and bind overloads
 * delegate to ViewDataBinding and use the default binding component when none is passed.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telbemex.siwonlectureroom.b2b.R;

public abstract class FragmentServiceCenterBinding extends ViewDataBinding {
  @NonNull
  public final View tabLine;

  /**
   * The tab layout and the pager are held as independent fields, and nothing here connects them.
   */
  @NonNull
  public final TabLayout tabsCategory;

  @NonNull
  public final ViewPager viewpagerServiceCenter;

  /**
   * The constructor only stores the views; _localFieldCount goes to the base class unchanged.
   */
  protected FragmentServiceCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View tabLine, TabLayout tabsCategory, ViewPager viewpagerServiceCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLine = tabLine;
    this.tabsCategory = tabsCategory;
    this.viewpagerServiceCenter = viewpagerServiceCenter;
  }

  @NonNull
  public static FragmentServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one registered through DataBindingUtil.setDefaultComponent, or
    // null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentServiceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceCenterBinding>inflateInternal(inflater, R.layout.fragment_service_center, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the view is added to root; otherwise root only lends layout params.
    return ViewDataBinding.<FragmentServiceCenterBinding>inflateInternal(inflater, R.layout.fragment_service_center, root, attachToRoot, component);
  }

  public static FragmentServiceCenterBinding bind(@NonNull View view) {
    // Attaches to a view that already holds this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result to this type.
    return (FragmentServiceCenterBinding)bind(component, view, R.layout.fragment_service_center);
  }
}
