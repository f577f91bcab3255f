/*
 * Declares the splash layout's view fields (a guideline, a logo image and two text labels) and the
 * static methods that create a binding for it. The inflate overloads without a component use
 * DataBindingUtil's default component. All of them inflate R.layout.activity_splash through
 * inflateInternal, while bind attaches to a view that is already inflated. Each result is cast to
 * this abstract type, and a concrete subclass fills the fields through the protected constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;

public abstract class SplashActivityBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAwards;

  @NonNull
  public final TextView tvCopyright;

  protected SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView ivLogo, TextView tvAwards, TextView tvCopyright) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ivLogo = ivLogo;
    this.tvAwards = tvAwards;
    this.tvCopyright = tvCopyright;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and the attach flag through; with attachToRoot true the inflated view is
    // also added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SplashActivityBinding)ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view.
    return (SplashActivityBinding)ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static SplashActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_splash layout, because that layout ID is passed
    // along for the lookup.
    return (SplashActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_splash);
  }
}
