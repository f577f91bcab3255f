/*
 * Maps one reply row from item_study_reply to typed fields: a profile image, delete and modify
 * labels, and text views for the detail, user name and write date. It also holds one bindable
 * QnaReply. The static factories inflate the layout or bind an existing view. setQnaReply,
 * implemented by a concrete subclass, is how the reply data enters, and getQnaReply hands back the
 * held field.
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
import com.telbemex.siwonlectureroom.data.network.dto.QnaReply;

public abstract class StudyReplyItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProfile;

  /**
   * The delete and modify labels are plain views here; this type attaches no click handling to
   * them.
   */
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvQnaDetail;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWriteDate;

  /**
   * Null until assigned; there is no default reply.
   */
  @Bindable
  protected QnaReply qnaReply;

  /**
   * Receives the six child views in a fixed order and stores each one in its matching final field.
   */
  protected StudyReplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProfile, TextView tvDelete, TextView tvModify, TextView tvQnaDetail,
      TextView tvUserName, TextView tvWriteDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfile = ivProfile;
    this.tvDelete = tvDelete;
    this.tvModify = tvModify;
    this.tvQnaDetail = tvQnaDetail;
    this.tvUserName = tvUserName;
    this.tvWriteDate = tvWriteDate;
  }

  public abstract void setQnaReply(@Nullable QnaReply qnaReply);

  @Nullable
  public QnaReply getQnaReply() {
    return qnaReply;
  }

  @NonNull
  public static StudyReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component version of the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static StudyReplyItemBinding bind(@NonNull View view) {
    // Binds a view that already holds this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudyReplyItemBinding>inflateInternal(inflater, R.layout.item_study_reply, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StudyReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<StudyReplyItemBinding>inflateInternal(inflater, R.layout.item_study_reply, null, false, component);
  }

  @Deprecated
  public static StudyReplyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (StudyReplyItemBinding)bind(component, view, R.layout.item_study_reply);
  }
}
