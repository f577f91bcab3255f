/*
 * Holds typed references to the views of the item_device layout and four bindable values for one
 * device row: a click callback, a Device, a registered flag and a position. All four inflate
 * overloads and both bind overloads end in ViewDataBinding keyed by R.layout.item_device, so each
 * instance is tied to that layout. The setters are abstract and left to a subclass, while each
 * getter only returns its protected field.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import callback.DeviceClickCallback;
import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.Device;

public abstract class DeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlRegistrationDevice;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvNowRegIcon;

  @NonNull
  public final TextView tvRegIcon;

  /**
   * Reference field, so it is null until something assigns it, and getCallback hands that null
   * straight to the caller.
   */
  @Bindable
  protected DeviceClickCallback mCallback;

  @Bindable
  protected Device mDevice;

  /**
   * Primitive, so before any setter runs getIsRegisted returns false and getPosition returns 0,
   * not null like the reference fields.
   */
  @Bindable
  protected boolean mIsRegisted;

  @Bindable
  protected int mPosition;

  protected DeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlRegistrationDevice, TextView tvDeviceName, TextView tvNowRegIcon,
      TextView tvRegIcon) {
    // The base class is set up with the component and root before any view reference is stored, so
    // the final view fields below are assigned only once the base exists.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRegistrationDevice = rlRegistrationDevice;
    this.tvDeviceName = tvDeviceName;
    this.tvNowRegIcon = tvNowRegIcon;
    this.tvRegIcon = tvRegIcon;
  }

  public abstract void setCallback(@Nullable DeviceClickCallback callback);

  @Nullable
  public DeviceClickCallback getCallback() {
    return mCallback;
  }

  public abstract void setDevice(@Nullable Device device);

  @Nullable
  public Device getDevice() {
    return mDevice;
  }

  public abstract void setIsRegisted(boolean isRegisted);

  public boolean getIsRegisted() {
    return mIsRegisted;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and hands off to the four-argument overload; for
    // example, inflate(inflater, parent, false) gives a row view that is sized against parent but
    // not yet added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the returned root has no parent until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceItemBinding>inflateInternal(inflater, R.layout.item_device, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceItemBinding>inflateInternal(inflater, R.layout.item_device, root, attachToRoot, component);
  }

  public static DeviceItemBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating one; the view must come from the
    // item_device layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if ViewDataBinding.bind returns a DeviceItemBinding for item_device; any
    // other type makes it throw ClassCastException.
    return (DeviceItemBinding)bind(component, view, R.layout.item_device);
  }
}
