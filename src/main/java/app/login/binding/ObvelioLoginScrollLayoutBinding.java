/*
 * Declares the binding type for view_obvelio_login_scroll_layout. It exposes the layout's three
 * EditTexts, the service-center LinearLayout and five TextViews as public final fields, so callers
 * read input and set texts on them directly. The single bindable variable is a LoginViewModel, set
 * through the abstract setter. The constructor only stores the views it is given, and inflate and
 * bind resolve the layout and return the concrete subclass.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;
import login2.LoginViewModel;

/**
 * Binding for view_obvelio_login_scroll_layout. The input fields and the service-center texts are
 * public, so callers can read and set them directly. The view model is the only bound variable.
 */
public abstract class ObvelioLoginScrollLayoutBinding extends ViewDataBinding {
  /**
   * These view fields are final and set once in the constructor, so for the life of the binding
   * they refer to the same views.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final LinearLayout llServiceCenter;

  @NonNull
  public final TextView tvHoliday;

  @NonNull
  public final TextView tvHolidayInfo;

  @NonNull
  public final TextView tvHolidayTime;

  @NonNull
  public final TextView tvWeekday;

  @NonNull
  public final TextView tvWeekdayTime;

  /**
   * Holds the last view model set; it is null until setObvelioLoginViewModel is called.
   */
  @Bindable
  protected LoginViewModel obvelioLoginViewModel;

  protected ObvelioLoginScrollLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCode, EditText etId, EditText etPassword,
      LinearLayout llServiceCenter, TextView tvHoliday, TextView tvHolidayInfo,
      TextView tvHolidayTime, TextView tvWeekday, TextView tvWeekdayTime) {
    // Only stores the references it receives; none of them is checked for null here.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etId = etId;
    this.etPassword = etPassword;
    this.llServiceCenter = llServiceCenter;
    this.tvHoliday = tvHoliday;
    this.tvHolidayInfo = tvHolidayInfo;
    this.tvHolidayTime = tvHolidayTime;
    this.tvWeekday = tvWeekday;
    this.tvWeekdayTime = tvWeekdayTime;
  }

  /**
   * Abstract so the concrete subclass can pair storing the value with its own rebind bookkeeping.
   */
  public abstract void setObvelioLoginViewModel(@Nullable LoginViewModel obvelioLoginViewModel);

  @Nullable
  public LoginViewModel getObvelioLoginViewModel() {
    return obvelioLoginViewModel;
  }

  @NonNull
  public static ObvelioLoginScrollLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ObvelioLoginScrollLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObvelioLoginScrollLayoutBinding>inflateInternal(inflater, R.layout.view_obvelio_login_scroll_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ObvelioLoginScrollLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ObvelioLoginScrollLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached and without parent layout params.
    return ViewDataBinding.<ObvelioLoginScrollLayoutBinding>inflateInternal(inflater, R.layout.view_obvelio_login_scroll_layout, null, false, component);
  }

  /**
   * The cast in the overload assumes the view was inflated from view_obvelio_login_scroll_layout.
   */
  public static ObvelioLoginScrollLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObvelioLoginScrollLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ObvelioLoginScrollLayoutBinding)bind(component, view, R.layout.view_obvelio_login_scroll_layout);
  }
}
