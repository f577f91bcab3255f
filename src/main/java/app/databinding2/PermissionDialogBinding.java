/*
 * Binds the dialog_view_permission layout. It exposes one row container and icon for each of four
 * permission areas, plus a title bar, close icon, next button and several message texts. Factories
 * either inflate that layout or bind an existing view, and every one passes through
 * ViewDataBinding with the layout id fixed. The only bindable value is an ActionDialog. It is read
 * back through getCustomDialog and written only through the abstract setCustomDialog, which the
 * implementing subclass provides.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;

import dialog.ActionDialog;

public abstract class PermissionDialogBinding extends ViewDataBinding {
  /**
   * Each permission area pairs a ConstraintLayout row, like this one, with the ImageView of the
   * same suffix further down.
   */
  @NonNull
  public final ConstraintLayout clAlarm;

  @NonNull
  public final ConstraintLayout clCamera;

  @NonNull
  public final ConstraintLayout clPhoneState;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clWriteExternalStorage;

  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPhoneState;

  @NonNull
  public final ImageView ivWriteExternalStorage;

  /**
   * The button that the layout names next; it is reached only through this field, because no
   * listener is wired here.
   */
  @NonNull
  public final Button next;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final AppCompatTextView tvPermissionMsg;

  @NonNull
  public final AppCompatTextView tvPermissionMsgTv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stored here, but it changes only through setCustomDialog, so the subclass can mark it dirty
   * and rebind.
   */
  @Bindable
  protected ActionDialog customDialog;

  /**
   * Receives all sixteen located views in declaration order from the subclass; a mismatched
   * argument order would place views in the wrong fields.
   */
  protected PermissionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAlarm, ConstraintLayout clCamera, ConstraintLayout clPhoneState,
      ConstraintLayout clTitle, ConstraintLayout clWriteExternalStorage, ImageView ivAlarm,
      ImageView ivCamera, ImageView ivClose, ImageView ivPhoneState,
      ImageView ivWriteExternalStorage, Button next, TextView tvInfo, TextView tvMessage,
      AppCompatTextView tvPermissionMsg, AppCompatTextView tvPermissionMsgTv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAlarm = clAlarm;
    this.clCamera = clCamera;
    this.clPhoneState = clPhoneState;
    this.clTitle = clTitle;
    this.clWriteExternalStorage = clWriteExternalStorage;
    this.ivAlarm = ivAlarm;
    this.ivCamera = ivCamera;
    this.ivClose = ivClose;
    this.ivPhoneState = ivPhoneState;
    this.ivWriteExternalStorage = ivWriteExternalStorage;
    this.next = next;
    this.tvInfo = tvInfo;
    this.tvMessage = tvMessage;
    this.tvPermissionMsg = tvPermissionMsg;
    this.tvPermissionMsgTv = tvPermissionMsgTv;
    this.tvTitle = tvTitle;
  }

  /**
   * Supplies the default component; the deprecated overload below performs the inflation with
   * R.layout.dialog_view_permission.
   */
  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PermissionDialogBinding>inflateInternal(inflater, R.layout.dialog_view_permission, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the delegate passes a null root and attachToRoot false.
   */
  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PermissionDialogBinding>inflateInternal(inflater, R.layout.dialog_view_permission, null, false, component);
  }

  /**
   * Attaches to an already inflated dialog view, casting the base bind result to this type.
   */
  public static PermissionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PermissionDialogBinding)bind(component, view, R.layout.dialog_view_permission);
  }

  @Nullable
  public ActionDialog getCustomDialog() {
    return customDialog;
  }

  /**
   * Abstract: the implementation records the new dialog and requests a rebind, and getCustomDialog
   * returns the stored value.
   */
  public abstract void setCustomDialog(@Nullable ActionDialog customDialog);
}
