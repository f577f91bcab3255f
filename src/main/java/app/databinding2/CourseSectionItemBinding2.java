/*
 * Exposes three TextViews from the item_introduce_course_section layout, with inflate factories
 * that create that layout and bind factories that attach to an existing view of it. It declares no
 * bindable variables, so the binding offers only direct view access. The overloads without a
 * component argument supply DataBindingUtil's default component and forward to the deprecated
 * forms that take one.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;

public abstract class CourseSectionItemBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView tvCuri;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvSort;

  /**
   * The subclass passes in views it has already located; the final fields keep them fixed for the
   * binding's lifetime.
   */
  protected CourseSectionItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCuri, TextView tvSection, TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCuri = tvCuri;
    this.tvSection = tvSection;
    this.tvSort = tvSort;
  }

  /**
   * Every factory names R.layout.item_introduce_course_section itself, so changing the layout
   * means editing all three references.
   */
  @NonNull
  public static CourseSectionItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseSectionItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseSectionItemBinding2>inflateInternal(inflater, R.layout.item_introduce_course_section, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the delegate passes a null root and false for attachToRoot.
   */
  @NonNull
  public static CourseSectionItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseSectionItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseSectionItemBinding2>inflateInternal(inflater, R.layout.item_introduce_course_section, null, false, component);
  }

  /**
   * Attaches to a view that already exists instead of inflating; the deprecated form lets the
   * caller choose the binding component.
   */
  public static CourseSectionItemBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseSectionItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (CourseSectionItemBinding2)bind(component, view, R.layout.item_introduce_course_section);
  }
}
