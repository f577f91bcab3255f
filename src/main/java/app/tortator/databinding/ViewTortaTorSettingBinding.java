/*
 * Declares the views and the SettingView variable of the alarm and repeat settings layout, with
 * static ways to inflate that layout or attach to an existing view of it. A concrete subclass
 * supplies setSettingView and the binding logic. The view fields are filled once by the
 * constructor and are final.
 */
package app.tortator.databinding;

import com.telbemex.siwonlectureroom.b2b.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvelio.tortator.view.custom.SettingView;

public abstract class ViewTortaTorSettingBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.view.View dividerLine;
    @NonNull
    public final android.widget.LinearLayout llTortaTorAlarmSettingInfo;
    @NonNull
    public final android.widget.Switch swTortaTorAlarm;
    @NonNull
    public final android.widget.Switch swTortaTorRepeat;
    @NonNull
    public final android.widget.TextView tvTortaTorAlarmAmPm;
    @NonNull
    public final android.widget.TextView tvTortaTorAlarmHour;
    @NonNull
    public final android.widget.TextView tvTortaTorAlarmSettingTitle;
    @NonNull
    public final android.widget.TextView tvTortaTorAlarmWeek;
    @NonNull
    public final android.widget.TextView tvTortaTorRepeatSettingInfo;
    @NonNull
    public final android.widget.TextView tvTortaTorRepeatSettingTitle;
    /**
     * Set through setSettingView in the subclass. getSettingView returns it as is, which is null
     * until it is set.
     */
    @Bindable
    protected SettingView mSettingView;

    protected ViewTortaTorSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View dividerLine
        , android.widget.LinearLayout llTortaTorAlarmSettingInfo
        , android.widget.Switch swTortaTorAlarm
        , android.widget.Switch swTortaTorRepeat
        , android.widget.TextView tvTortaTorAlarmAmPm
        , android.widget.TextView tvTortaTorAlarmHour
        , android.widget.TextView tvTortaTorAlarmSettingTitle
        , android.widget.TextView tvTortaTorAlarmWeek
        , android.widget.TextView tvTortaTorRepeatSettingInfo
        , android.widget.TextView tvTortaTorRepeatSettingTitle
    ) {
        // _localFieldCount tells the superclass how many observable slots to reserve for the
        // subclass's registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerLine = dividerLine;
        this.llTortaTorAlarmSettingInfo = llTortaTorAlarmSettingInfo;
        this.swTortaTorAlarm = swTortaTorAlarm;
        this.swTortaTorRepeat = swTortaTorRepeat;
        this.tvTortaTorAlarmAmPm = tvTortaTorAlarmAmPm;
        this.tvTortaTorAlarmHour = tvTortaTorAlarmHour;
        this.tvTortaTorAlarmSettingTitle = tvTortaTorAlarmSettingTitle;
        this.tvTortaTorAlarmWeek = tvTortaTorAlarmWeek;
        this.tvTortaTorRepeatSettingInfo = tvTortaTorRepeatSettingInfo;
        this.tvTortaTorRepeatSettingTitle = tvTortaTorRepeatSettingTitle;
    }
    /**
     * In TortaTorSettingBindingImpl this stores the value, sets the settingView dirty bit and
     * requests a rebind.
     */
    public abstract void setSettingView(@Nullable SettingView SettingView);
    @Nullable
    public SettingView getSettingView() {
        return mSettingView;
    }
    @NonNull
    public static ViewTortaTorSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both short overloads fill in the default binding component and hand off to the
        // deprecated forms that take a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewTortaTorSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewTortaTorSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the layout's binding is of this type; a different binding class would
        // raise ClassCastException.
        return (ViewTortaTorSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_today_word_setting, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ViewTortaTorSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated view is added to no container, so
        // the caller must place it.
        return (ViewTortaTorSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_today_word_setting, null, false, component);
    }
    public static ViewTortaTorSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewTortaTorSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the same layout id, so the given view is expected to be the root inflated from that
        // layout.
        return (ViewTortaTorSettingBinding) ViewDataBinding.bind(component, view, R.layout.view_today_word_setting);
    }
}
