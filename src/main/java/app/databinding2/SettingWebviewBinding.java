/*
 * Binds the activity_setting_webview layout to seven final view fields, among them a WebView, a
 * toolbar and a ProgressBar. It also holds three bindable variables: a click listener, a nullable
 * loading flag and a title string. An instance is created through inflate or bind, which pass the
 * fixed layout id to ViewDataBinding. A concrete subclass implements the setters that put new
 * values into the stored fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telbemex.siwonlectureroom.b2b.R;

public abstract class SettingWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only the reference is held. Settings, clients and page loads for the WebView are left to the
   * code that owns this binding.
   */
  @NonNull
  public final WebView webView;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * A boxed Boolean that starts as null, so a caller reading getShowLoading has three cases to
   * handle, not two.
   */
  @Bindable
  protected Boolean showLoading;

  /**
   * Null until setTitle runs in the subclass. The getter returns the exact reference that was
   * stored.
   */
  @Bindable
  protected String title;

  /**
   * Each view is assigned once. The arguments are positional, and only this constructor ties each
   * one to its field.
   */
  protected SettingWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, View line, ProgressBar loadingProgress, AppBarLayout mainAppbar,
      Toolbar mainToolbar, TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.line = line;
    this.loadingProgress = loadingProgress;
    this.mainAppbar = mainAppbar;
    this.mainToolbar = mainToolbar;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Abstract; the subclass stores the flag and updates its views. Passing null is allowed.
   */
  public abstract void setShowLoading(@Nullable Boolean showLoading);

  @Nullable
  public Boolean getShowLoading() {
    return showLoading;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static SettingWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and delegates. A true attachToRoot with a non-null root adds
    // the inflated view to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SettingWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingWebviewBinding>inflateInternal(inflater, R.layout.activity_setting_webview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SettingWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and false, so the returned hierarchy has no parent until someone
    // attaches it.
    return ViewDataBinding.<SettingWebviewBinding>inflateInternal(inflater, R.layout.activity_setting_webview, null, false, component);
  }

  @Deprecated
  public static SettingWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding that the superclass bind returns to this binding for
    // activity_setting_webview.
    return (SettingWebviewBinding)bind(component, view, R.layout.activity_setting_webview);
  }
}
