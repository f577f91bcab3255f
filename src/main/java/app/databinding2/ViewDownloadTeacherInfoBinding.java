package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;

public abstract class ViewDownloadTeacherInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTeacherLayout;

  @NonNull
  public final FrameLayout frThumbnail;

  @NonNull
  public final ImageView ivRedownload;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvEdate;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvSlash;

  /**
   * One listener for the whole layout. Which of the views it is attached to is decided by the
   * layout, not here.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected String mCname;

  @Bindable
  protected String mEdate;

  @Bindable
  protected String mPerson;

  /**
   * Stored as a String, not an image, and it stays null until setPersonImg runs.
   */
  @Bindable
  protected String mPersonImg;

  /**
   * Primitive boolean, so it reads false until setDownloadCheck is called.
   */
  @Bindable
  protected boolean mDownloadCheck;

  protected ViewDownloadTeacherInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTeacherLayout, FrameLayout frThumbnail,
      ImageView ivRedownload, TextView tvCourseName, TextView tvEdate, TextView tvPersonName,
      TextView tvSlash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTeacherLayout = clTeacherLayout;
    this.frThumbnail = frThumbnail;
    this.ivRedownload = ivRedownload;
    this.tvCourseName = tvCourseName;
    this.tvEdate = tvEdate;
    this.tvPersonName = tvPersonName;
    this.tvSlash = tvSlash;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setCname(@Nullable String cname);

  @Nullable
  public String getCname() {
    return mCname;
  }

  public abstract void setEdate(@Nullable String edate);

  @Nullable
  public String getEdate() {
    return mEdate;
  }

  public abstract void setPerson(@Nullable String person);

  @Nullable
  public String getPerson() {
    return mPerson;
  }

  public abstract void setPersonImg(@Nullable String personImg);

  @Nullable
  public String getPersonImg() {
    return mPersonImg;
  }

  public abstract void setDownloadCheck(boolean downloadCheck);

  public boolean getDownloadCheck() {
    return mDownloadCheck;
  }

  @NonNull
  public static ViewDownloadTeacherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the view is returned unattached, and root only contributes layout
   * params.
   */
  @NonNull
  public static ViewDownloadTeacherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDownloadTeacherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDownloadTeacherInfoBinding>inflateInternal(inflater, R.layout.view_download_teacher_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewDownloadTeacherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDownloadTeacherInfoBinding>inflateInternal(inflater, R.layout.view_download_teacher_info, null, false, component);
  }

  public static ViewDownloadTeacherInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of view_download_teacher_info, or the cast result is not this
   * binding.
   */
  @Deprecated
  public static ViewDownloadTeacherInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDownloadTeacherInfoBinding)bind(component, view, R.layout.view_download_teacher_info);
  }
}
