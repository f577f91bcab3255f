/*
 * Holds typed references to the views of the activity_faq_notice_detail layout, plus six bindable
 * values: a click listener and five strings. Callers get an instance either by inflating the
 * layout or by binding to a view tree that already holds it. Every inflate and bind overload goes
 * through ViewDataBinding and uses the default binding component when none is passed. Each setter
 * is abstract, and each paired getter reads the protected field directly, so it returns null until
 * a subclass has written a value.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;

public abstract class ActivityFaqNoticeDetailBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, so they point at the same
   * views for the whole life of the binding.
   */
  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final AppCompatTextView tvAnswerDate;

  @NonNull
  public final TextView tvAnswerDetail;

  @NonNull
  public final TextView tvQuestionDate;

  @NonNull
  public final TextView tvQuestionDetail;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected String title;

  @Bindable
  protected String askDate;

  @Bindable
  protected String askContent;

  @Bindable
  protected String answerDate;

  @Bindable
  protected String answerContent;

  /**
   * The constructor only stores the views. _localFieldCount is passed to the base class, which
   * uses it to size its tracking of observed fields.
   */
  protected ActivityFaqNoticeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibClose, ImageView ivAnswer, NestedScrollView scrollview,
      AppCompatTextView tvAnswerDate, TextView tvAnswerDetail, TextView tvQuestionDate,
      TextView tvQuestionDetail, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClose = ibClose;
    this.ivAnswer = ivAnswer;
    this.scrollview = scrollview;
    this.tvAnswerDate = tvAnswerDate;
    this.tvAnswerDetail = tvAnswerDetail;
    this.tvQuestionDate = tvQuestionDate;
    this.tvQuestionDetail = tvQuestionDetail;
    this.tvTitle = tvTitle;
  }

  /**
   * The setter is abstract, so how the listener reaches the views is left to the subclass; the
   * getter below only reads the field.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setAskDate(@Nullable String askDate);

  @Nullable
  public String getAskDate() {
    return askDate;
  }

  public abstract void setAskContent(@Nullable String askContent);

  @Nullable
  public String getAskContent() {
    return askContent;
  }

  public abstract void setAnswerDate(@Nullable String answerDate);

  @Nullable
  public String getAnswerDate() {
    return answerDate;
  }

  public abstract void setAnswerContent(@Nullable String answerContent);

  @Nullable
  public String getAnswerContent() {
    return answerContent;
  }

  @NonNull
  public static ActivityFaqNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses whatever component was last registered with
    // DataBindingUtil.setDefaultComponent, or null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFaqNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container and the
    // caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaqNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and attachToRoot false makes inflateInternal inflate
    // activity_faq_notice_detail as a standalone tree.
    return ViewDataBinding.<ActivityFaqNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_faq_notice_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFaqNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated view is added to root; if it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityFaqNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_faq_notice_detail, root, attachToRoot, component);
  }

  public static ActivityFaqNoticeDetailBinding bind(@NonNull View view) {
    // Binds to a view that already contains this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaqNoticeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns a ViewDataBinding, so the cast narrows it to this type.
    return (ActivityFaqNoticeDetailBinding)bind(component, view, R.layout.activity_faq_notice_detail);
  }
}
