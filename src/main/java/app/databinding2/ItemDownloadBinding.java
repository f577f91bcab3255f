/*
 * Backs one item of a download list through the item_download layout: a selection checkbox, a
 * thumbnail image in its container, a course-name layout and three text views. It also carries
 * eleven bindable values: a DownloadCallback, the DownloadLecture shown, several strings and
 * numbers, and selection and check flags. Instances come from inflate, for a new row, or bind, for
 * a view that is already inflated. Every value can be read through its getter, but writing goes
 * only through abstract setters, so a subclass decides which views each value changes.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.download.entity.DownloadLecture;
import app.callback.DownloadCallback;

public abstract class ItemDownloadBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectList;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final LinearLayout llCourseNameLayout;

  @NonNull
  public final RelativeLayout rlThumbnail;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Starts as null, like the other object and String fields below, until its setter runs.
   */
  @Bindable
  protected DownloadCallback mCallback;

  @Bindable
  protected DownloadLecture mDownloadLesson;

  @Bindable
  protected String mDownloadString;

  /**
   * The primitive flags and numbers start at false and 0, not null, so a getter called before its
   * setter returns those defaults.
   */
  @Bindable
  protected boolean mDownloadCheck;

  /**
   * mPositionString and mPosition are separate fields; nothing in this class derives one from the
   * other, so a caller that changes one has to set the other itself.
   */
  @Bindable
  protected String mPositionString;

  @Bindable
  protected int mPosition;

  @Bindable
  protected int mRate;

  @Bindable
  protected String mTime;

  @Bindable
  protected boolean mIsSelectMode;

  @Bindable
  protected String mSample;

  @Bindable
  protected boolean mIsChecked;

  /**
   * Stores the seven views once in final fields, in parameter order.
   */
  protected ItemDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelectList, ImageView ivThumbnail, LinearLayout llCourseNameLayout,
      RelativeLayout rlThumbnail, TextView tvIndex, TextView tvRate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectList = cbSelectList;
    this.ivThumbnail = ivThumbnail;
    this.llCourseNameLayout = llCourseNameLayout;
    this.rlThumbnail = rlThumbnail;
    this.tvIndex = tvIndex;
    this.tvRate = tvRate;
    this.tvTitle = tvTitle;
  }

  /**
   * Each value has an abstract setter paired with a concrete getter; the getter returns only what
   * the subclass's setter stored in the protected field.
   */
  public abstract void setCallback(@Nullable DownloadCallback callback);

  @Nullable
  public DownloadCallback getCallback() {
    return mCallback;
  }

  public abstract void setDownloadLesson(@Nullable DownloadLecture downloadLesson);

  @Nullable
  public DownloadLecture getDownloadLesson() {
    return mDownloadLesson;
  }

  public abstract void setDownloadString(@Nullable String downloadString);

  @Nullable
  public String getDownloadString() {
    return mDownloadString;
  }

  public abstract void setDownloadCheck(boolean downloadCheck);

  public boolean getDownloadCheck() {
    return mDownloadCheck;
  }

  public abstract void setPositionString(@Nullable String positionString);

  @Nullable
  public String getPositionString() {
    return mPositionString;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setRate(int rate);

  public int getRate() {
    return mRate;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setIsSelectMode(boolean isSelectMode);

  public boolean getIsSelectMode() {
    return mIsSelectMode;
  }

  public abstract void setSample(@Nullable String sample);

  @Nullable
  public String getSample() {
    return mSample;
  }

  public abstract void setIsChecked(boolean isChecked);

  public boolean getIsChecked() {
    return mIsChecked;
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component to the deprecated four-argument form; attachToRoot decides
    // whether the row is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDownloadBinding>inflateInternal(inflater, R.layout.item_download, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated row gets no parent layout params.
    return ViewDataBinding.<ItemDownloadBinding>inflateInternal(inflater, R.layout.item_download, null, false, component);
  }

  public static ItemDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_download layout for the cast to this type to hold.
    return (ItemDownloadBinding)bind(component, view, R.layout.item_download);
  }
}
