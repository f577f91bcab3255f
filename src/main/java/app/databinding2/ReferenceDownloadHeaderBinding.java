/*
 * Binds the header_reference_download layout and exposes a single TextView. It has no bindable
 * values, so it has no setters or getters beyond the view field. The static inflate and bind
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads, which name the layout resource.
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

public abstract class ReferenceDownloadHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  protected ReferenceDownloadHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent) {
    // Stores the one view; the other arguments go unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ReferenceDownloadHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReferenceDownloadHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the returned header view is not attached to
    // any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ReferenceDownloadHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReferenceDownloadHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReferenceDownloadHeaderBinding>inflateInternal(inflater, R.layout.header_reference_download, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReferenceDownloadHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReferenceDownloadHeaderBinding>inflateInternal(inflater, R.layout.header_reference_download, null, false, component);
  }

  @Deprecated
  public static ReferenceDownloadHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view rather than inflating one; the cast to this type assumes the view
    // came from header_reference_download.
    return (ReferenceDownloadHeaderBinding)bind(component, view, R.layout.header_reference_download);
  }
}
