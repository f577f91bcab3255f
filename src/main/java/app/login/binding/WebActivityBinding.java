/*
 * Declares the public WebView handle and the bindable holder slot that the concrete binding fills
 * in. Callers set the holder through the abstract setter, whose implementation also schedules the
 * rebind, and read it back with the getter.
 */
package app.login.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.webview.WebViewHolder;

/** Binding for activity_obvelio_web: one WebView, loaded through its WebViewHolder. */
public abstract class WebActivityBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @Bindable
  protected WebViewHolder obvelioWebViewModel;

  protected WebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setObvelioWebViewModel(@Nullable WebViewHolder obvelioWebViewModel);

  @Nullable
  public WebViewHolder getObvelioWebViewModel() {
    return obvelioWebViewModel;
  }
}
