/*
 * Abstract base for the login activity binding. It holds the bindings of the two included layouts,
 * fixed at construction, and the view model field that the getter returns. The Impl stores the
 * view model through setObvelioLoginViewModel and passes it to both includes.
 */
package app.login.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import login2.LoginViewModel;

/**
 * Binding for activity_obvelio_login: the login form and the bottom bar, both included, share the
 * one LoginViewModel.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ObvelioLoginBottomLayoutBinding layoutBottom;

  @NonNull
  public final ObvelioLoginScrollLayoutBinding layoutLogin;

  @Bindable
  protected LoginViewModel obvelioLoginViewModel;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ObvelioLoginBottomLayoutBinding layoutBottom, ObvelioLoginScrollLayoutBinding layoutLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottom = layoutBottom;
    this.layoutLogin = layoutLogin;
  }

  public abstract void setObvelioLoginViewModel(@Nullable LoginViewModel obvelioLoginViewModel);

  @Nullable
  public LoginViewModel getObvelioLoginViewModel() {
    return obvelioLoginViewModel;
  }
}
