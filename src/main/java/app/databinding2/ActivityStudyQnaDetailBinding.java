/*
 * Gives typed access to the views of the question-and-answer detail layout and holds two bindable
 * values, a QnaContents item and a click listener. Instances come from the inflate overloads,
 * which build the layout, or from bind, which wraps a view that already exists. Both paths pass
 * the layout id to ViewDataBinding, which returns the concrete subclass for that layout. The
 * subclass implements the two abstract setters, and the getters here only read back the protected
 * fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import androidx.recyclerview.widget.RecyclerView;

import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.QnaContents;

/**
 * Abstract because the setters for the two bindable values are left to a subclass, which also
 * supplies the views through the protected constructor.
 */
public abstract class ActivityStudyQnaDetailBinding
    extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvQnaDetail;

  @NonNull
  public final TextView tvQnaReplyCnt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWriteDate;

  @NonNull
  public final View viewLine;

  /**
   * This class never assigns the item; getStudyQna returns whatever the subclass setter last
   * stored, or null before any call.
   */
  @Bindable
  protected QnaContents studyQna;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Each view argument is stored as a final field, so the subclass must pass them in this exact
   * parameter order; the first three arguments go straight to ViewDataBinding.
   */
  protected ActivityStudyQnaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProfile, ImageButton ibClose, ImageView ivProfile, LinearLayout llReply,
      RatingBar ratingBar, RecyclerView rvReply, TextView tvDelete, TextView tvModify,
      TextView tvQnaDetail, TextView tvQnaReplyCnt, TextView tvTitle, TextView tvUserName,
      TextView tvWriteDate, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProfile = clProfile;
    this.ibClose = ibClose;
    this.ivProfile = ivProfile;
    this.llReply = llReply;
    this.ratingBar = ratingBar;
    this.rvReply = rvReply;
    this.tvDelete = tvDelete;
    this.tvModify = tvModify;
    this.tvQnaDetail = tvQnaDetail;
    this.tvQnaReplyCnt = tvQnaReplyCnt;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvWriteDate = tvWriteDate;
    this.viewLine = viewLine;
  }

  /**
   * Uses the process-wide default binding component, so callers that do not set one pass null
   * through to inflateInternal.
   */
  @NonNull
  public static ActivityStudyQnaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root and attachToRoot flags keep their LayoutInflater meaning: with attachToRoot true the
   * new view is added to root, and with a null root no parent layout params are applied.
   */
  @Deprecated
  @NonNull
  public static ActivityStudyQnaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyQnaDetailBinding>inflateInternal(inflater, R.layout.activity_study_qna_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudyQnaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @Deprecated
  @NonNull
  public static ActivityStudyQnaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyQnaDetailBinding>inflateInternal(inflater, R.layout.activity_study_qna_detail, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_study_qna_detail instead of creating a new one.
   */
  public static ActivityStudyQnaDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudyQnaDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding class by layout id, so the cast holds only when that id
    // maps to this type.
    return (ActivityStudyQnaDetailBinding)bind(component, view, R.layout.activity_study_qna_detail);
  }

  /**
   * Abstract, so how a new listener reaches the views depends on the subclass; the getter below
   * returns only the stored field.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setStudyQna(@Nullable QnaContents studyQna);

  @Nullable
  public QnaContents getStudyQna() {
    return studyQna;
  }
}
