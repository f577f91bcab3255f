/*
 * Declares the binding type for the view_obvelio_login_bottom_layout layout. Callers get an
 * instance through inflate or bind, then hand it a LoginViewModel with setObvelioLoginViewModel.
 * The concrete subclass keeps that view model in the protected field, and its click callbacks read
 * the field when a text is tapped. The inflate overloads without a component delegate to the ones
 * that take one, passing DataBindingUtil's default component.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;
import login2.LoginViewModel;

/**
 * Binding for view_obvelio_login_bottom_layout. Its single variable is the LoginViewModel whose
 * handlers the three clickable texts call.
 */
public abstract class ObvelioLoginBottomLayoutBinding extends ViewDataBinding {
  /**
   * Holds the last view model set. It is null until setObvelioLoginViewModel runs, and until then
   * taps on the texts do nothing.
   */
  @Bindable
  protected LoginViewModel obvelioLoginViewModel;

  protected ObvelioLoginBottomLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The setter is abstract so the subclass can also record its dirty bit and request a rebind
   * after storing the value.
   */
  public abstract void setObvelioLoginViewModel(@Nullable LoginViewModel obvelioLoginViewModel);

  @Nullable
  public LoginViewModel getObvelioLoginViewModel() {
    return obvelioLoginViewModel;
  }

  @NonNull
  public static ObvelioLoginBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root only supplies layout params and the
    // inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ObvelioLoginBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObvelioLoginBottomLayoutBinding>inflateInternal(inflater, R.layout.view_obvelio_login_bottom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ObvelioLoginBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ObvelioLoginBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached and without parent layout params.
    return ViewDataBinding.<ObvelioLoginBottomLayoutBinding>inflateInternal(inflater, R.layout.view_obvelio_login_bottom_layout, null, false, component);
  }

  /**
   * The cast in the overload assumes the view was inflated from view_obvelio_login_bottom_layout.
   */
  public static ObvelioLoginBottomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObvelioLoginBottomLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ObvelioLoginBottomLayoutBinding)bind(component, view, R.layout.view_obvelio_login_bottom_layout);
  }
}
