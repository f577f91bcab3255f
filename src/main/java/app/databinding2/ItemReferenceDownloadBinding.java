/*
 * Exposes the views of an item_reference_download row: a clip icon, a content container, filename,
 * size and open-count texts, and a divider. It holds one bindable string, downloadCount, whose
 * setter is abstract and supplied by a concrete subclass. The getter returns the stored field,
 * which is null until it is written. Instances come from inflate or bind, which delegate to
 * ViewDataBinding and use the default binding component when none is passed.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;

public abstract class ItemReferenceDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClip;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvFilename;

  @NonNull
  public final TextView tvOpenCount;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final View viewDivider;

  /**
   * The count is typed as a String, not a number, so any formatting must be done before the setter
   * is called.
   */
  @Bindable
  protected String downloadCount;

  /**
   * The constructor only stores the six views and hands _localFieldCount to the base class.
   */
  protected ItemReferenceDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClip, LinearLayout llContent, TextView tvFilename, TextView tvOpenCount,
      TextView tvSize, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClip = ivClip;
    this.llContent = llContent;
    this.tvFilename = tvFilename;
    this.tvOpenCount = tvOpenCount;
    this.tvSize = tvSize;
    this.viewDivider = viewDivider;
  }

  /**
   * The setter is abstract; getDownloadCount returns the value the subclass last stored.
   */
  public abstract void setDownloadCount(@Nullable String downloadCount);

  @Nullable
  public String getDownloadCount() {
    return downloadCount;
  }

  @NonNull
  public static ItemReferenceDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.setDefaultComponent, or null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReferenceDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReferenceDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReferenceDownloadBinding>inflateInternal(inflater, R.layout.item_reference_download, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemReferenceDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the row is added to root; if it is false, root only lends layout
    // params.
    return ViewDataBinding.<ItemReferenceDownloadBinding>inflateInternal(inflater, R.layout.item_reference_download, root, attachToRoot, component);
  }

  public static ItemReferenceDownloadBinding bind(@NonNull View view) {
    // Binds to an existing row view that holds this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReferenceDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result to this type.
    return (ItemReferenceDownloadBinding)bind(component, view, R.layout.item_reference_download);
  }
}
