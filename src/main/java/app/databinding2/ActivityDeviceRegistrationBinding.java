/*
 * Abstract data binding base for the device registration screen layout. It holds final references
 * to the layout's views and protected bindable fields for a click listener, four count or limit
 * strings, a loading flag and a member name. The setters are abstract, so storing a value and
 * refreshing views is left to a concrete subclass, while each getter returns its field directly.
 * Static inflate and bind factories load or attach R.layout.activity_device_registration. The
 * shorter overloads fill in DataBindingUtil's default component and pass through to the deprecated
 * ones.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.telbemex.siwonlectureroom.b2b.R;

public abstract class ActivityDeviceRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llRegisterDevice;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final RecyclerView rvDeviceListLayout;

  @NonNull
  public final TextView tvDeviceAvailable;

  @NonNull
  public final TextView tvDeviceLimit;

  @NonNull
  public final TextView tvLimitInfo;

  @NonNull
  public final TextView tvRegisteredAvailable;

  @NonNull
  public final TextView tvRegisteredLimit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null by default; getClickListener returns whatever a subclass setter last stored here, with no
   * copy or check.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * These count and limit values are kept as String rather than numbers, so any formatting happens
   * before they reach the binding.
   */
  @Bindable
  protected String mDeviceAvailableCount;

  @Bindable
  protected String mDeviceAvailableLimit;

  /**
   * Boxed Boolean, so a getter caller can see null as well as true and false until a value is set.
   */
  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected String mMemberName;

  @Bindable
  protected String mRegisteredAvailableCount;

  @Bindable
  protected String mRegisteredAvailableLimit;

  /**
   * Each view argument is stored in the final field of the same name. _localFieldCount goes to
   * ViewDataBinding, which sizes its observable-field tracking from it.
   */
  protected ActivityDeviceRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flLoading, ImageButton ibBack, View line,
      LinearLayout llRegisterDevice, ProgressBar loadingProgress, AppBarLayout mainAppbar,
      Toolbar mainToolbar, RecyclerView rvDeviceListLayout, TextView tvDeviceAvailable,
      TextView tvDeviceLimit, TextView tvLimitInfo, TextView tvRegisteredAvailable,
      TextView tvRegisteredLimit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLoading = flLoading;
    this.ibBack = ibBack;
    this.line = line;
    this.llRegisterDevice = llRegisterDevice;
    this.loadingProgress = loadingProgress;
    this.mainAppbar = mainAppbar;
    this.mainToolbar = mainToolbar;
    this.rvDeviceListLayout = rvDeviceListLayout;
    this.tvDeviceAvailable = tvDeviceAvailable;
    this.tvDeviceLimit = tvDeviceLimit;
    this.tvLimitInfo = tvLimitInfo;
    this.tvRegisteredAvailable = tvRegisteredAvailable;
    this.tvRegisteredLimit = tvRegisteredLimit;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the field below only changes through whatever subclass implements this.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setDeviceAvailableCount(@Nullable String deviceAvailableCount);

  @Nullable
  public String getDeviceAvailableCount() {
    return mDeviceAvailableCount;
  }

  public abstract void setDeviceAvailableLimit(@Nullable String deviceAvailableLimit);

  @Nullable
  public String getDeviceAvailableLimit() {
    return mDeviceAvailableLimit;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setMemberName(@Nullable String memberName);

  @Nullable
  public String getMemberName() {
    return mMemberName;
  }

  public abstract void setRegisteredAvailableCount(@Nullable String registeredAvailableCount);

  @Nullable
  public String getRegisteredAvailableCount() {
    return mRegisteredAvailableCount;
  }

  public abstract void setRegisteredAvailableLimit(@Nullable String registeredAvailableLimit);

  @Nullable
  public String getRegisteredAvailableLimit() {
    return mRegisteredAvailableLimit;
  }

  /**
   * Uses DataBindingUtil's default binding component; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityDeviceRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root has no layout params from a container until it
   * is added to one.
   */
  @NonNull
  public static ActivityDeviceRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it, typed
    // through the explicit generic argument.
    return ViewDataBinding.<ActivityDeviceRegistrationBinding>inflateInternal(inflater, R.layout.activity_device_registration, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view tree.
    return ViewDataBinding.<ActivityDeviceRegistrationBinding>inflateInternal(inflater, R.layout.activity_device_registration, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityDeviceRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns a ViewDataBinding, so the result is cast to this type.
    return (ActivityDeviceRegistrationBinding)bind(component, view, R.layout.activity_device_registration);
  }
}
