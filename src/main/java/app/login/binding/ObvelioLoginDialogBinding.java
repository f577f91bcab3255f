/*
 * Declares the binding type for the dialog_obvelio_login_noti layout, holding what a notice dialog
 * shows: title, message, underlined link text, two button titles, three click listeners and four
 * visibility switches. Callers inflate or bind it, then call the setters. The subclass keeps each
 * value in the matching protected field and applies it in its next binding pass. The message
 * TextView is the only view exposed, through tvDialogMsg.
 */
package app.login.binding;

import android.text.SpannableStringBuilder;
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

/**
 * Binding for the dialog_obvelio_login_noti layout. The setters are abstract so the subclass can
 * mark the matching dirty bit and schedule a rebind. The protected fields only keep the last value
 * set.
 */
public abstract class ObvelioLoginDialogBinding extends ViewDataBinding {
  /**
   * The subclass passes this in from binding index 2, and its text follows dialogMsg.
   */
  @NonNull
  public final TextView tvDialogMsg;

  @Bindable
  protected String dialogTitle;

  @Bindable
  protected String dialogMsg;

  /**
   * Shown as the link text. Because it is a SpannableStringBuilder, spans the caller sets, such as
   * an underline, reach the view.
   */
  @Bindable
  protected SpannableStringBuilder underLineMsg;

  @Bindable
  protected String dialogLeftBtnTitle;

  @Bindable
  protected String dialogRightBtnTitle;

  /**
   * Called through the subclass's own click callback, which reads this field at click time, so a
   * new listener applies without a view update.
   */
  @Bindable
  protected View.OnClickListener leftBtnClickListener;

  @Bindable
  protected View.OnClickListener rightBtnClickListener;

  /**
   * Unlike the button listeners, this one is set on the link view itself during the binding pass,
   * so a change takes effect only after that pass runs.
   */
  @Bindable
  protected View.OnClickListener linkClickListener;

  /**
   * All four booleans default to false, so after the first pass the title, link and both buttons
   * are GONE until they are set to true.
   */
  @Bindable
  protected boolean isShowTitle;

  @Bindable
  protected boolean isShowLink;

  /**
   * The subclass uses this and isEnableRightBtn to choose VISIBLE or GONE for the buttons, not to
   * change their enabled state.
   */
  @Bindable
  protected boolean isEnableLeftBtn;

  @Bindable
  protected boolean isEnableRightBtn;

  protected ObvelioLoginDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDialogMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDialogMsg = tvDialogMsg;
  }

  public abstract void setDialogTitle(@Nullable String dialogTitle);

  public abstract void setDialogMsg(@Nullable String dialogMsg);

  public abstract void setUnderLineMsg(@Nullable SpannableStringBuilder underLineMsg);

  public abstract void setDialogLeftBtnTitle(@Nullable String dialogLeftBtnTitle);

  public abstract void setDialogRightBtnTitle(@Nullable String dialogRightBtnTitle);

  public abstract void setLeftBtnClickListener(@Nullable View.OnClickListener leftBtnClickListener);

  public abstract void setRightBtnClickListener(@Nullable View.OnClickListener rightBtnClickListener);

  public abstract void setLinkClickListener(@Nullable View.OnClickListener linkClickListener);

  public abstract void setIsShowTitle(boolean isShowTitle);

  public abstract void setIsShowLink(boolean isShowLink);

  public abstract void setIsEnableLeftBtn(boolean isEnableLeftBtn);

  public abstract void setIsEnableRightBtn(boolean isEnableRightBtn);

  @Nullable
  public String getDialogTitle() {
    return dialogTitle;
  }

  @Nullable
  public String getDialogMsg() {
    return dialogMsg;
  }

  @Nullable
  public SpannableStringBuilder getUnderLineMsg() {
    return underLineMsg;
  }

  @Nullable
  public String getDialogLeftBtnTitle() {
    return dialogLeftBtnTitle;
  }

  @Nullable
  public String getDialogRightBtnTitle() {
    return dialogRightBtnTitle;
  }

  @Nullable
  public View.OnClickListener getLeftBtnClickListener() {
    return leftBtnClickListener;
  }

  @Nullable
  public View.OnClickListener getRightBtnClickListener() {
    return rightBtnClickListener;
  }

  @Nullable
  public View.OnClickListener getLinkClickListener() {
    return linkClickListener;
  }

  public boolean getIsShowTitle() {
    return isShowTitle;
  }

  public boolean getIsShowLink() {
    return isShowLink;
  }

  public boolean getIsEnableLeftBtn() {
    return isEnableLeftBtn;
  }

  public boolean getIsEnableRightBtn() {
    return isEnableRightBtn;
  }

  @NonNull
  public static ObvelioLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the dialog view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ObvelioLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObvelioLoginDialogBinding>inflateInternal(inflater, R.layout.dialog_obvelio_login_noti, root, attachToRoot, component);
  }

  @NonNull
  public static ObvelioLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ObvelioLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the dialog view comes back detached and without parent layout params.
    return ViewDataBinding.<ObvelioLoginDialogBinding>inflateInternal(inflater, R.layout.dialog_obvelio_login_noti, null, false, component);
  }

  /**
   * Binds an already inflated view. The cast in the overload assumes that view came from
   * dialog_obvelio_login_noti.
   */
  public static ObvelioLoginDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObvelioLoginDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ObvelioLoginDialogBinding)bind(component, view, R.layout.dialog_obvelio_login_noti);
  }
}
