/*
 * Wraps the fragment_today_word_intro layout, exposing a mission image, a SettingView, two info
 * text views, a setting-info text and a start text. It carries four bindable values: an
 * IntroController, an event type string, a click listener and a push-enabled flag. Every static
 * inflate and bind overload passes the fragment_today_word_intro layout id to ViewDataBinding. The
 * values then arrive through abstract setters implemented by the concrete subclass, and each
 * getter returns the protected field behind it.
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

import com.obvelio.tortator.view.custom.SettingView;
import com.telbemex.siwonlectureroom.b2b.R;
import controller.IntroController;

public abstract class TortaTorIntroFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMission;

  @NonNull
  public final SettingView svTortaTor;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvSettingInfo;

  @NonNull
  public final TextView tvStartBtn;

  @Bindable
  protected IntroController mController;

  /**
   * The event type is a free-form string with no checks here, and it stays null until setEventType
   * runs.
   */
  @Bindable
  protected String mEventType;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * This is a primitive boolean, so getPushIsEnable reports false until setPushIsEnable is called,
   * even if the push state has not been decided yet.
   */
  @Bindable
  protected boolean mPushIsEnable;

  protected TortaTorIntroFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMission, SettingView svTortaTor, TextView tvInfo1,
      TextView tvInfo2, TextView tvSettingInfo, TextView tvStartBtn) {
    // ViewDataBinding is initialised first; then the six final view references are stored and do
    // not change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMission = ivMission;
    this.svTortaTor = svTortaTor;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvSettingInfo = tvSettingInfo;
    this.tvStartBtn = tvStartBtn;
  }

  public abstract void setController(@Nullable IntroController controller);

  @Nullable
  public IntroController getController() {
    return mController;
  }

  public abstract void setEventType(@Nullable String eventType);

  @Nullable
  public String getEventType() {
    return mEventType;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setPushIsEnable(boolean pushIsEnable);

  public boolean getPushIsEnable() {
    return mPushIsEnable;
  }

  @NonNull
  public static TortaTorIntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TortaTorIntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id used throughout is fragment_today_word_intro, so bind only accepts a view
    // inflated from that layout.
    return ViewDataBinding.<TortaTorIntroFragmentBinding>inflateInternal(inflater, R.layout.fragment_today_word_intro, root, attachToRoot, component);
  }

  @NonNull
  public static TortaTorIntroFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TortaTorIntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TortaTorIntroFragmentBinding>inflateInternal(inflater, R.layout.fragment_today_word_intro, null, false, component);
  }

  public static TortaTorIntroFragmentBinding bind(@NonNull View view) {
    // Uses the default binding component; the overload that takes an explicit component is marked
    // deprecated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TortaTorIntroFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TortaTorIntroFragmentBinding)bind(component, view, R.layout.fragment_today_word_intro);
  }
}
