/*
 * Defines the typed binding for the intro layout. It exposes six views, among them a custom
 * SettingView and a start button, and holds five bindable variables: title, intro controller,
 * event type, click listener and a push-enabled flag. Setters are abstract, so a subclass decides
 * how each value reaches the views, and the getters return the stored fields. Inflate overloads
 * load activity_today_word_intro through ViewDataBinding.inflateInternal. Bind overloads attach to
 * an existing view of that layout, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package app.tortator.databinding;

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

import controller.IntroController;
import com.telbemex.siwonlectureroom.b2b.R;

public abstract class TortaTorIntroBinding extends ViewDataBinding {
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

  // variables
  @Bindable
  protected String actionTopBarTitle;

  @Bindable
  protected IntroController controller;

  @Bindable
  protected String eventType;

  @Bindable
  protected View.OnClickListener listener;

  @Bindable
  protected boolean pushIsEnable;

  /**
   * _localFieldCount is 0 for the intro implementation because no observable fields are tracked;
   * views are passed in slot order.
   */
  protected TortaTorIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView ivMission, SettingView svTortaTor, TextView tvInfo1,
                                  TextView tvInfo2, TextView tvSettingInfo, TextView tvStartBtn ) {
    super(_bindingComponent, _root, _localFieldCount );
    this.ivMission = ivMission;
    this.svTortaTor = svTortaTor;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvSettingInfo = tvSettingInfo;
    this.tvStartBtn = tvStartBtn;
  }

  /**
   * Abstract so the subclass can mark the value dirty and request a rebind; each getter only
   * returns the last stored value.
   */
  public abstract void setActionTopBarTitle( @Nullable String actionTopBarTitle );

  @Nullable
  public String getActionTopBarTitle() {
    return actionTopBarTitle;
  }

  public abstract void setController( @Nullable IntroController controller );

  @Nullable
  public IntroController getController() {
    return controller;
  }

  public abstract void setEventType( @Nullable String eventType );

  @Nullable
  public String getEventType() {
    return eventType;
  }

  public abstract void setListener( @Nullable View.OnClickListener listener );

  @Nullable
  public View.OnClickListener getListener() {
    return listener;
  }

  /**
   * Takes a primitive; setVariable unboxes its Object argument before calling this.
   */
  public abstract void setPushIsEnable( boolean pushIsEnable );

  public boolean getPushIsEnable() {
    return pushIsEnable;
  }

  @NonNull
  public static TortaTorIntroBinding inflate( @NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot ) {
    // Uses the default component, which is the usual path when no custom component is installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
  }

  @NonNull
  public static TortaTorIntroBinding inflate( @NonNull LayoutInflater inflater ) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent() );
  }

  @Deprecated
  @NonNull
  public static TortaTorIntroBinding inflate( @NonNull LayoutInflater
      inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component ) {
    // Inflates the intro layout and builds its binding, attaching to root only if attachToRoot is
    // true.
    return ViewDataBinding.<TortaTorIntroBinding>inflateInternal( inflater, R.layout.activity_today_word_intro, root, attachToRoot, component );
  }

  @Deprecated
  @NonNull
  public static TortaTorIntroBinding inflate( @NonNull LayoutInflater inflater,
                                               @Nullable Object component ) {
    // Null parent and no attach, so the root gets no layout params from a parent.
    return ViewDataBinding.<TortaTorIntroBinding>inflateInternal( inflater,R.layout.activity_today_word_intro, null, false, component );
  }

  public static TortaTorIntroBinding bind( @NonNull View view ) {
    return bind( view, DataBindingUtil.getDefaultComponent() );
  }

  @Deprecated
  public static TortaTorIntroBinding bind( @NonNull View view, @Nullable Object component ) {
    // Finds or creates the binding for a view inflated from the intro layout and casts it.
    return (TortaTorIntroBinding)ViewDataBinding.<TortaTorIntroBinding>bind( component, view, R.layout.activity_today_word_intro );
  }
}
