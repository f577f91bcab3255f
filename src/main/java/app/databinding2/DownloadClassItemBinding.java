/*
 * Gives typed access to the views and bound variables of the R.layout.item_download_class layout.
 * The views are a thumbnail frame, a delete icon and two text views, and the five @Bindable values
 * are a DownloadCallback, a DownloadLecture, an edit-mode flag, a person string and a position.
 * Instances come only from the static inflate and bind factories, which supply the layout id and
 * cast the result. The view references are fixed at construction, while the bindable fields change
 * only through the abstract setters that a concrete subclass implements. Each getter returns its
 * field as stored, so before any set it yields the Java default: null, false or 0.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.download.entity.DownloadLecture;
import app.callback.DownloadCallback;

public abstract class DownloadClassItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frThumbnail;

  @NonNull
  public final ImageView ivDeleteBtn;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvPersonName;

  @Bindable
  protected DownloadCallback mCallback;

  @Bindable
  protected DownloadLecture mDownloadLecture;

  @Bindable
  protected boolean mIsEditMode;

  @Bindable
  protected String mPerson;

  @Bindable
  protected int mPosition;

  /**
   * Each view argument is stored in a final field, so a binding keeps pointing at the same four
   * views for its whole life. _bindingComponent, _root and _localFieldCount go to ViewDataBinding
   * unchanged.
   */
  protected DownloadClassItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frThumbnail, ImageView ivDeleteBtn, TextView tvCourseName,
      TextView tvPersonName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frThumbnail = frThumbnail;
    this.ivDeleteBtn = ivDeleteBtn;
    this.tvCourseName = tvCourseName;
    this.tvPersonName = tvPersonName;
  }

  public abstract void setCallback(@Nullable DownloadCallback callback);

  @Nullable
  public DownloadCallback getCallback() {
    return mCallback;
  }

  public abstract void setDownloadLecture(@Nullable DownloadLecture downloadLecture);

  @Nullable
  public DownloadLecture getDownloadLecture() {
    return mDownloadLecture;
  }

  public abstract void setIsEditMode(boolean isEditMode);

  public boolean getIsEditMode() {
    return mIsEditMode;
  }

  public abstract void setPerson(@Nullable String person);

  @Nullable
  public String getPerson() {
    return mPerson;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  /**
   * Looks up DataBindingUtil.getDefaultComponent(), which is null unless one was set, and passes
   * it to the deprecated four-argument overload.
   */
  @NonNull
  public static DownloadClassItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DownloadClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DownloadClassItemBinding>inflateInternal(inflater, R.layout.item_download_class, root, attachToRoot, component);
  }

  /**
   * No parent is given and attachToRoot is false, so LayoutInflater drops the root element's
   * layout params and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static DownloadClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DownloadClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DownloadClassItemBinding>inflateInternal(inflater, R.layout.item_download_class, null, false, component);
  }

  public static DownloadClassItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadClassItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.item_download_class; if the returned
    // binding is of another type, it throws ClassCastException.
    return (DownloadClassItemBinding)bind(component, view, R.layout.item_download_class);
  }
}
