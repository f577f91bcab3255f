/*
 * Ties the dialog_view_course layout to code: it keeps the layout's two text buttons and its
 * WebView as fixed fields, carries one bindable ConfirmDialog variable, and offers static
 * factories that either inflate the layout or attach to a view already inflated from it. The short
 * factory overloads fill in the default binding component and defer to the deprecated overloads,
 * which do the real inflate or bind.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dialog.ConfirmDialog;

public abstract class DialogCourseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirmBtn;

  @NonNull
  public final TextView tvWeekBtn;

  @NonNull
  public final WebView wvCourse;

  /**
   * Read by getCustomDialog; nothing in this class writes it, so it stays null until the subclass
   * behind setCustomDialog stores a value.
   */
  @Bindable
  protected ConfirmDialog mCustomDialog;

  /**
   * The base constructor runs first with the root and local field count, then the three child
   * views are kept; the caller must already have found them in the inflated tree.
   */
  protected DialogCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirmBtn, TextView tvWeekBtn, WebView wvCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirmBtn = tvConfirmBtn;
    this.tvWeekBtn = tvWeekBtn;
    this.wvCourse = wvCourse;
  }

  public abstract void setCustomDialog(@Nullable ConfirmDialog customDialog);

  @Nullable
  public ConfirmDialog getCustomDialog() {
    return mCustomDialog;
  }

  @NonNull
  public static DialogCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCourseBinding>inflateInternal(inflater, com.telbemex.siwonlectureroom.b2b.R.layout.dialog_view_course, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCourseBinding>inflateInternal(inflater, com.telbemex.siwonlectureroom.b2b.R.layout.dialog_view_course, null, false, component);
  }

  @Deprecated
  public static DialogCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCourseBinding)bind(component, view, com.telbemex.siwonlectureroom.b2b.R.layout.dialog_view_course);
  }
}
