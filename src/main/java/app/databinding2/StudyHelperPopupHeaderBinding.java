/*
 * Abstract base binding for the item_studyhelper_popup_header layout. It holds three final views,
 * an ImageView, a plain View and a TextView, plus two bindable values, isExpanded and trade. The
 * getters return the protected fields, while setIsExpanded and setTrade are abstract and left to
 * the concrete binding. Static inflate and bind factories create or wrap instances using that
 * layout id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.StudyHelperTrade;

public abstract class StudyHelperPopupHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvProductName;

  /**
   * A boxed Boolean, so it can hold null as well as true and false, and code that unboxes
   * getIsExpanded must handle null.
   */
  @Bindable
  protected Boolean isExpanded;

  @Bindable
  protected StudyHelperTrade trade;

  /**
   * Views are stored exactly as passed, and _localFieldCount goes to ViewDataBinding to size its
   * per-field observer slots.
   */
  protected StudyHelperPopupHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, View line, TextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.line = line;
    this.tvProductName = tvProductName;
  }

  public abstract void setIsExpanded(@Nullable Boolean isExpanded);

  @Nullable
  public Boolean getIsExpanded() {
    return isExpanded;
  }

  public abstract void setTrade(@Nullable StudyHelperTrade trade);

  @Nullable
  public StudyHelperTrade getTrade() {
    return trade;
  }

  @NonNull
  public static StudyHelperPopupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and keeps the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudyHelperPopupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_studyhelper_popup_header under the given parent and returns
    // its binding, typed as this class.
    return ViewDataBinding.<StudyHelperPopupHeaderBinding>inflateInternal(inflater, R.layout.item_studyhelper_popup_header, root, attachToRoot, component);
  }

  @NonNull
  public static StudyHelperPopupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudyHelperPopupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false the header is inflated detached, so the caller must add
    // it to a parent.
    return ViewDataBinding.<StudyHelperPopupHeaderBinding>inflateInternal(inflater, R.layout.item_studyhelper_popup_header, null, false, component);
  }

  public static StudyHelperPopupHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyHelperPopupHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_studyhelper_popup_header, and the cast assumes the
    // view came from that layout.
    return (StudyHelperPopupHeaderBinding)bind(component, view, R.layout.item_studyhelper_popup_header);
  }
}
