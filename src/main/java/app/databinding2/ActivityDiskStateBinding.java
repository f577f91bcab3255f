/*
 * Gives typed access to the views of the activity_disk_state layout and holds three layout
 * variables: a click listener, a flag for the SD card values and a loading flag. A caller gets an
 * instance through inflate or bind. Each of these ends in the base ViewDataBinding with
 * R.layout.activity_disk_state and a binding component, which is the default one unless passed.
 * The constructor stores each view once in a final field, so the references last as long as the
 * binding. The variables change only through the abstract setters, and the getters read back the
 * protected fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telbemex.siwonlectureroom.b2b.R;

public abstract class ActivityDiskStateBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, like every view field below, so it can never be pointed
   * at another view after the binding exists.
   */
  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llAvailableSize;

  @NonNull
  public final LinearLayout llSdcardAvailableSize;

  @NonNull
  public final LinearLayout llSdcardTotalSize;

  @NonNull
  public final LinearLayout llTempImageFile;

  @NonNull
  public final LinearLayout llTotalSize;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final TextView tvAvailableSize;

  @NonNull
  public final TextView tvDeviceSize;

  @NonNull
  public final TextView tvDownloadFileDelete;

  @NonNull
  public final TextView tvSdcardAvailableSize;

  @NonNull
  public final TextView tvSdcardSize;

  @NonNull
  public final TextView tvSdcardTotalSize;

  @NonNull
  public final TextView tvTempFileManage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalSize;

  /**
   * Starts as null, the Java default, so getClickListener returns null before any listener has
   * been assigned.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Starts as false, so getIsShowSdCardValue reports false until a value is assigned.
   */
  @Bindable
  protected boolean isShowSdCardValue;

  /**
   * Also starts as false; getIsLoading returns false on a fresh binding.
   */
  @Bindable
  protected boolean isLoading;

  protected ActivityDiskStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLoading, ImageButton ibBack, View line, View line1, View line2, View line3,
      LinearLayout llAvailableSize, LinearLayout llSdcardAvailableSize,
      LinearLayout llSdcardTotalSize, LinearLayout llTempImageFile, LinearLayout llTotalSize,
      ProgressBar loadingProgress, AppBarLayout mainAppbar, Toolbar mainToolbar,
      TextView tvAvailableSize, TextView tvDeviceSize, TextView tvDownloadFileDelete,
      TextView tvSdcardAvailableSize, TextView tvSdcardSize, TextView tvSdcardTotalSize,
      TextView tvTempFileManage, TextView tvTitle, TextView tvTotalSize) {
    // The base class receives the binding component, the root view and the local field count
    // before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.flLoading = flLoading;
    this.ibBack = ibBack;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llAvailableSize = llAvailableSize;
    this.llSdcardAvailableSize = llSdcardAvailableSize;
    this.llSdcardTotalSize = llSdcardTotalSize;
    this.llTempImageFile = llTempImageFile;
    this.llTotalSize = llTotalSize;
    this.loadingProgress = loadingProgress;
    this.mainAppbar = mainAppbar;
    this.mainToolbar = mainToolbar;
    this.tvAvailableSize = tvAvailableSize;
    this.tvDeviceSize = tvDeviceSize;
    this.tvDownloadFileDelete = tvDownloadFileDelete;
    this.tvSdcardAvailableSize = tvSdcardAvailableSize;
    this.tvSdcardSize = tvSdcardSize;
    this.tvSdcardTotalSize = tvSdcardTotalSize;
    this.tvTempFileManage = tvTempFileManage;
    this.tvTitle = tvTitle;
    this.tvTotalSize = tvTotalSize;
  }

  /**
   * Abstract, so the concrete binding decides how a new listener reaches the views; the getter
   * below only reads the protected field.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setIsShowSdCardValue(boolean isShowSdCardValue);

  public boolean getIsShowSdCardValue() {
    return isShowSdCardValue;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return isLoading;
  }

  @NonNull
  public static ActivityDiskStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), so this overload and the deprecated
    // one give the same result when the default component is passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDiskStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDiskStateBinding bind(@NonNull View view) {
    // The view should be the root of an activity_disk_state hierarchy, because the binding looks
    // its views up from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiskStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityDiskStateBinding>inflateInternal(inflater, R.layout.activity_disk_state, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDiskStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDiskStateBinding>inflateInternal(inflater, R.layout.activity_disk_state, null, false, component);
  }

  @Deprecated
  public static ActivityDiskStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows it; the layout id ties the lookup
    // to activity_disk_state.
    return (ActivityDiskStateBinding)bind(component, view, R.layout.activity_disk_state);
  }
}
