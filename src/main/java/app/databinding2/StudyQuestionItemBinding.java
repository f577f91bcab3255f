/*
 * Binds the item_study_question layout to a QnaContents entry, its reply count as a string, the
 * item's position as an int and a QnaItemCallback. It exposes the profile, rating bar, reply,
 * modify, delete and text views as typed fields. Instances come from the static inflate or bind
 * methods, which all pass the item_study_question layout id to ViewDataBinding. The four values
 * are then set through abstract setters implemented by the concrete subclass, and each getter
 * reads back the protected field behind it.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.QnaContents;
import app.callback.QnaItemCallback;

public abstract class StudyQuestionItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvQnaDetail;

  @NonNull
  public final TextView tvQnaReplyCnt;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWriteDate;

  @Bindable
  protected QnaItemCallback mCallback;

  /**
   * This is a primitive int, so it reads 0 until setPosition is called. Through getPosition, an
   * unset binding cannot be told apart from one explicitly set to 0.
   */
  @Bindable
  protected int mPosition;

  /**
   * The count is kept as a String rather than a number, so any formatting of it has to happen
   * before setReplyCount is called, not here.
   */
  @Bindable
  protected String mReplyCount;

  @Bindable
  protected QnaContents mStudyQna;

  protected StudyQuestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProfile, ImageView ivProfile, LinearLayout llReply, RatingBar ratingBar,
      TextView tvDelete, TextView tvModify, TextView tvQnaDetail, TextView tvQnaReplyCnt,
      TextView tvUserName, TextView tvWriteDate) {
    // The ten view references are final and are assigned once, after ViewDataBinding has been
    // initialised with the component, root view and local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.clProfile = clProfile;
    this.ivProfile = ivProfile;
    this.llReply = llReply;
    this.ratingBar = ratingBar;
    this.tvDelete = tvDelete;
    this.tvModify = tvModify;
    this.tvQnaDetail = tvQnaDetail;
    this.tvQnaReplyCnt = tvQnaReplyCnt;
    this.tvUserName = tvUserName;
    this.tvWriteDate = tvWriteDate;
  }

  public abstract void setCallback(@Nullable QnaItemCallback callback);

  @Nullable
  public QnaItemCallback getCallback() {
    return mCallback;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setReplyCount(@Nullable String replyCount);

  @Nullable
  public String getReplyCount() {
    return mReplyCount;
  }

  public abstract void setStudyQna(@Nullable QnaContents studyQna);

  @Nullable
  public QnaContents getStudyQna() {
    return mStudyQna;
  }

  @NonNull
  public static StudyQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false gives the item its parent's layout parameters without
    // adding it; passing true adds the item to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudyQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudyQuestionItemBinding>inflateInternal(inflater, R.layout.item_study_question, root, attachToRoot, component);
  }

  @NonNull
  public static StudyQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudyQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root, so no parent layout parameters are applied to the item's root
    // view.
    return ViewDataBinding.<StudyQuestionItemBinding>inflateInternal(inflater, R.layout.item_study_question, null, false, component);
  }

  public static StudyQuestionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyQuestionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_study_question.
    return (StudyQuestionItemBinding)bind(component, view, R.layout.item_study_question);
  }
}
