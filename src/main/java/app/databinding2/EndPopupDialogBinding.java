/*
 * Gives typed access to the views of the dialog_view_endpopup layout: a button, three AppCompat
 * text views, two plain close labels and a divider. It also holds one bindable ConfirmDialog
 * value. Code that shows the popup inflates or binds through the static factories, then hands the
 * dialog object in with setCustomDialog. getCustomDialog returns whatever field value is held.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;

import dialog.ConfirmDialog;

public abstract class EndPopupDialogBinding extends ViewDataBinding {
  /**
   * All seven view fields are non-null final references, each assigned once in the constructor.
   */
  @NonNull
  public final AppCompatButton btnPlus;

  @NonNull
  public final AppCompatTextView link;

  @NonNull
  public final AppCompatTextView sub;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCloseToday;

  @NonNull
  public final View viewDivider;

  /**
   * Null until assigned; the getter applies no fallback.
   */
  @Bindable
  protected ConfirmDialog customDialog;

  /**
   * The views arrive already looked up; this constructor only stores them and passes the root and
   * field count up to ViewDataBinding.
   */
  protected EndPopupDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnPlus, AppCompatTextView link, AppCompatTextView sub,
      AppCompatTextView title, TextView tvClose, TextView tvCloseToday, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlus = btnPlus;
    this.link = link;
    this.sub = sub;
    this.title = title;
    this.tvClose = tvClose;
    this.tvCloseToday = tvCloseToday;
    this.viewDivider = viewDivider;
  }

  /**
   * Abstract, so each concrete subclass decides how the new dialog is stored and reflected into
   * the views.
   */
  public abstract void setCustomDialog(@Nullable ConfirmDialog customDialog);

  @Nullable
  public ConfirmDialog getCustomDialog() {
    return customDialog;
  }

  @NonNull
  public static EndPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which makes it the same as calling the deprecated
    // four-argument overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EndPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static EndPopupDialogBinding bind(@NonNull View view) {
    // Looks up this layout's views inside an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EndPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EndPopupDialogBinding>inflateInternal(inflater, R.layout.dialog_view_endpopup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EndPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the inflate above with root null and attachToRoot false, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<EndPopupDialogBinding>inflateInternal(inflater, R.layout.dialog_view_endpopup, null, false, component);
  }

  @Deprecated
  public static EndPopupDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (EndPopupDialogBinding)bind(component, view, R.layout.dialog_view_endpopup);
  }
}
