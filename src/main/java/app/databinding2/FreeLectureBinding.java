/*
 * Gives typed access to a tab strip, its underline view and a ViewPager from the
 * fragment_free_lecture layout. The inflate factories create that layout, while bind wraps one
 * that is already inflated. Each overload without a component supplies DataBindingUtil's default
 * and forwards to a deprecated overload that reaches ViewDataBinding. No bindable variables are
 * declared, so views are only reachable through the public fields.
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

public abstract class FreeLectureBinding extends ViewDataBinding {
  @NonNull
  public final View tabLine;

  @NonNull
  public final TabLayout tabsCategory;

  @NonNull
  public final ViewPager viewpagerLessonList;

  /**
   * The subclass supplies the three located views; the fields are final and never reassigned.
   */
  protected FreeLectureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View tabLine, TabLayout tabsCategory, ViewPager viewpagerLessonList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLine = tabLine;
    this.tabsCategory = tabsCategory;
    this.viewpagerLessonList = viewpagerLessonList;
  }

  /**
   * Passes the default component on; the root and attachToRoot arguments decide whether the
   * inflated tree joins the parent.
   */
  @NonNull
  public static FreeLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreeLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FreeLectureBinding>inflateInternal(inflater, R.layout.fragment_free_lecture, root, attachToRoot, component);
  }

  /**
   * Inflates detached, because the delegate passes a null root and false for attachToRoot.
   */
  @NonNull
  public static FreeLectureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreeLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FreeLectureBinding>inflateInternal(inflater, R.layout.fragment_free_lecture, null, false, component);
  }

  /**
   * Wraps an existing view rather than creating one, casting the result of the base bind call to
   * this type.
   */
  public static FreeLectureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreeLectureBinding bind(@NonNull View view, @Nullable Object component) {
    return (FreeLectureBinding)bind(component, view, R.layout.fragment_free_lecture);
  }
}
