/*
 * Connects one notice row, laid out by item_notice, to its data. It keeps the title container and
 * the detail text view. It also holds four bindable inputs: the Notice itself, a
 * SpannableStringBuilder title, a date string and an isNew flag. Title and date are separate
 * inputs from the Notice, so a caller passes them in already formatted. Instances come from the
 * static inflate and bind factories.
 */
package app.databinding2;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.Notice;

public abstract class NoticeItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvDetail;

  @Bindable
  protected Notice notice;

  /**
   * Held as a mutable SpannableStringBuilder, so it can carry spans that style parts of the text.
   */
  @Bindable
  protected SpannableStringBuilder title;

  @Bindable
  protected String date;

  /**
   * Reads false before any setter runs; the getter is named getIsNew so it pairs with setIsNew.
   */
  @Bindable
  protected boolean isNew;

  /**
   * Stores the two child views that have been looked up; everything else is passed up to
   * ViewDataBinding.
   */
  protected NoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTitle, TextView tvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.tvDetail = tvDetail;
  }

  public abstract void setNotice(@Nullable Notice notice);

  @Nullable
  public Notice getNotice() {
    return notice;
  }

  public abstract void setTitle(@Nullable SpannableStringBuilder title);

  @Nullable
  public SpannableStringBuilder getTitle() {
    return title;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return date;
  }

  public abstract void setIsNew(boolean isNew);

  public boolean getIsNew() {
    return isNew;
  }

  @NonNull
  public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument inflate, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NoticeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoticeItemBinding>inflateInternal(inflater, R.layout.item_notice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoticeItemBinding>inflateInternal(inflater, R.layout.item_notice, null, false, component);
  }

  @Deprecated
  public static NoticeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing item_notice view; the cast ties the result to this type.
    return (NoticeItemBinding)bind(component, view, R.layout.item_notice);
  }
}
