/*
 * Abstract data binding for the dialog_view_mainpopup layout. It holds the close and close-today
 * text views, a BannerView and a divider, plus a bindable ConfirmDialog variable that a concrete
 * subclass must store through setCustomDialog. The short inflate and bind overloads pass
 * DataBindingUtil's default component to the longer overloads, and those call the ViewDataBinding
 * helpers with this layout's id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.ui.banner.BannerView;

import dialog.ConfirmDialog;

public abstract class DialogMainPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCloseToday;

  @NonNull
  public final BannerView viewBanner;

  @NonNull
  public final View viewDivider;

  /**
   * Protected so the concrete subclass's setter can store it; getCustomDialog only reads it back
   * and stays null until a dialog is set.
   */
  @Bindable
  protected ConfirmDialog mCustomDialog;

  protected DialogMainPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvClose, TextView tvCloseToday, BannerView viewBanner, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClose = tvClose;
    this.tvCloseToday = tvCloseToday;
    this.viewBanner = viewBanner;
    this.viewDivider = viewDivider;
  }

  @Nullable
  public ConfirmDialog getCustomDialog() {
    return mCustomDialog;
  }

  /**
   * Left abstract because the subclass has to record the change in its own dirty flags before the
   * dialog reaches the views.
   */
  public abstract void setCustomDialog(@Nullable ConfirmDialog customDialog);

  @NonNull
  public static DialogMainPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMainPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMainPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_view_mainpopup under the given root and returns the
    // binding created for that layout, cast to this type.
    return ViewDataBinding.<DialogMainPopupBinding>inflateInternal(inflater, R.layout.dialog_view_mainpopup, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogMainPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated dialog view is not attached to any parent.
    return ViewDataBinding.<DialogMainPopupBinding>inflateInternal(inflater, R.layout.dialog_view_mainpopup, null, false, component);
  }

  public static DialogMainPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMainPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for an already inflated view by layout id; the cast holds
    // only if the view came from dialog_view_mainpopup.
    return (DialogMainPopupBinding)bind(component, view, R.layout.dialog_view_mainpopup);
  }
}
