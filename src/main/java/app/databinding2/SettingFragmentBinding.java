/*
 * Binds the fragment_setting layout to thirty-three view fields: divider views, setting rows,
 * toggles, a SettingView and text labels. Four bindable values sit beside them: a click listener,
 * an event type string, an update flag and a push flag. The constructor takes every view in one
 * fixed order and stores each in a final field, after which the references never change. Instances
 * come from inflate, which builds the tree from fragment_setting, or from bind, which wraps a tree
 * already inflated from that layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvelio.tortator.view.custom.SettingView;
import com.telbemex.siwonlectureroom.b2b.R;

public abstract class SettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final LinearLayout llBackgroundPlay;

  @NonNull
  public final LinearLayout llCopyright;

  @NonNull
  public final LinearLayout llDataNetwork;

  @NonNull
  public final LinearLayout llDeviceRegistration;

  @NonNull
  public final LinearLayout llPushSetting;

  @NonNull
  public final LinearLayout llScreenLock;

  @NonNull
  public final LinearLayout llStorageSetting;

  @NonNull
  public final LinearLayout llVersionInfo;

  @NonNull
  public final LinearLayout llVersionInfoText;

  /**
   * Typed as the custom SettingView, so code using this field gets that class's methods directly,
   * with no cast.
   */
  @NonNull
  public final SettingView svTortaTor;

  /**
   * Each of the three ToggleButton fields keeps its own checked state, which isChecked() reads
   * independently of the bindable flags below.
   */
  @NonNull
  public final ToggleButton tbDataNetworkOnOff;

  @NonNull
  public final ToggleButton tbPushOnOff;

  @NonNull
  public final ToggleButton tbStorageOnOff;

  @NonNull
  public final View tortaTorLine;

  @NonNull
  public final TextView tvAppInfo;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppSettings;

  @NonNull
  public final TextView tvAppUpdate;

  @NonNull
  public final TextView tvCacheSetting;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvDeviceManage;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMyAccount;

  @NonNull
  public final TextView tvPlaybackSpeed;

  @NonNull
  public final TextView tvSkipTime;

  @NonNull
  public final TextView tvTortaTorSetting;

  @NonNull
  public final TextView tvVideoSetting;

  /**
   * Reference field: null until assigned, so getClickListener can return null.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Null until assigned; getEventType does not replace it with a default string.
   */
  @Bindable
  protected String mEventType;

  /**
   * Primitive flags: before any setter runs, getHasUpdate and getIsPushEnable both return false,
   * never null.
   */
  @Bindable
  protected boolean mHasUpdate;

  @Bindable
  protected boolean mIsPushEnable;

  /**
   * Arguments are assigned by position. line through line5 and tortaTorLine are all plain View,
   * so swapping two compiles but wires the wrong view.
   */
  protected SettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, View line1, View line2, View line3, View line4, View line5,
      LinearLayout llBackgroundPlay, LinearLayout llCopyright, LinearLayout llDataNetwork,
      LinearLayout llDeviceRegistration, LinearLayout llPushSetting, LinearLayout llScreenLock,
      LinearLayout llStorageSetting, LinearLayout llVersionInfo, LinearLayout llVersionInfoText,
      SettingView svTortaTor, ToggleButton tbDataNetworkOnOff, ToggleButton tbPushOnOff,
      ToggleButton tbStorageOnOff, View tortaTorLine, TextView tvAppInfo, TextView tvAppName,
      TextView tvAppSettings, TextView tvAppUpdate, TextView tvCacheSetting,
      TextView tvCurrentVersion, TextView tvDeviceManage, TextView tvId, TextView tvMyAccount,
      TextView tvPlaybackSpeed, TextView tvSkipTime, TextView tvTortaTorSetting,
      TextView tvVideoSetting) {
    // After this call the thirty-three assignments run in order; the fields are final, so this
    // constructor is the only place a view reference can be stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.llBackgroundPlay = llBackgroundPlay;
    this.llCopyright = llCopyright;
    this.llDataNetwork = llDataNetwork;
    this.llDeviceRegistration = llDeviceRegistration;
    this.llPushSetting = llPushSetting;
    this.llScreenLock = llScreenLock;
    this.llStorageSetting = llStorageSetting;
    this.llVersionInfo = llVersionInfo;
    this.llVersionInfoText = llVersionInfoText;
    this.svTortaTor = svTortaTor;
    this.tbDataNetworkOnOff = tbDataNetworkOnOff;
    this.tbPushOnOff = tbPushOnOff;
    this.tbStorageOnOff = tbStorageOnOff;
    this.tortaTorLine = tortaTorLine;
    this.tvAppInfo = tvAppInfo;
    this.tvAppName = tvAppName;
    this.tvAppSettings = tvAppSettings;
    this.tvAppUpdate = tvAppUpdate;
    this.tvCacheSetting = tvCacheSetting;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvDeviceManage = tvDeviceManage;
    this.tvId = tvId;
    this.tvMyAccount = tvMyAccount;
    this.tvPlaybackSpeed = tvPlaybackSpeed;
    this.tvSkipTime = tvSkipTime;
    this.tvTortaTorSetting = tvTortaTorSetting;
    this.tvVideoSetting = tvVideoSetting;
  }

  /**
   * Abstract, so the subclass decides how a new listener reaches the views; getClickListener only
   * returns mClickListener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setEventType(@Nullable String eventType);

  @Nullable
  public String getEventType() {
    return mEventType;
  }

  /**
   * Takes a primitive, so null cannot be passed; only true or false can be stored.
   */
  public abstract void setHasUpdate(boolean hasUpdate);

  public boolean getHasUpdate() {
    return mHasUpdate;
  }

  public abstract void setIsPushEnable(boolean isPushEnable);

  public boolean getIsPushEnable() {
    return mIsPushEnable;
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and passes root and attachToRoot unchanged to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Runs through the deprecated two-argument overload, which passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the returned root view is detached, so the caller must place it in a
    // container.
    return ViewDataBinding.<SettingFragmentBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All the inflating overloads end here or in the two-argument one, both keyed by
    // R.layout.fragment_setting.
    return ViewDataBinding.<SettingFragmentBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  public static SettingFragmentBinding bind(@NonNull View view) {
    // Wraps an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the base bind returns a SettingFragmentBinding for fragment_setting;
    // otherwise it throws ClassCastException.
    return (SettingFragmentBinding)bind(component, view, R.layout.fragment_setting);
  }
}
