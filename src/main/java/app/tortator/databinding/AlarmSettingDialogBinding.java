/*
 * Binds the alarm-setting dialog layout (R.layout.dialog_today_word_setting_alarm). It holds final
 * references to that layout's views and one bindable click listener. Static factories either
 * inflate the layout or bind a view that already exists. The factories hand the layout id to
 * ViewDataBinding. The instance they return gets its views through the protected constructor and
 * implements setClickListener, which pushes the listener onto the views on a later binding pass.
 * Factories called without a component argument use DataBindingUtil's default component.
 */
package app.tortator.databinding;

import com.telbemex.siwonlectureroom.b2b.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Only setClickListener is abstract, so the subclass decides when and on which views the listener
 * is applied; callers need only the fields and factories declared here.
 */
public abstract class AlarmSettingDialogBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Parameters come in alphabetical order of field name, and the subclass passes its mapped
     * views in exactly this order, so adding or reordering a view means changing both lists
     * together. _localFieldCount is the number of observables the subclass watches; the base class
     * sizes its listener slots from it.
     */
    protected AlarmSettingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clBottom
        , androidx.constraintlayout.widget.ConstraintLayout clSelectDayValues
        , androidx.constraintlayout.widget.ConstraintLayout clTop
        , android.widget.ImageView ivIcon
        , android.widget.LinearLayout llSelectDay
        , android.widget.LinearLayout llSelectTime
        , android.widget.FrameLayout llSelectTimeValues
        , android.widget.TimePicker timePicker
        , android.view.View topLine1
        , android.view.View topLine2
        , android.view.View topLine3
        , android.view.View topLine4
        , android.widget.TextView tvCancel
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvFriday
        , android.widget.TextView tvMonday
        , android.widget.TextView tvMsg
        , android.widget.TextView tvSaturday
        , android.widget.TextView tvSelectTotal
        , android.widget.TextView tvSunday
        , android.widget.TextView tvThursday
        , android.widget.TextView tvTitle
        , android.widget.TextView tvTuesday
        , android.widget.TextView tvWednesday
    ) {
        // Runs before any field is assigned; the base class records the component and root view
        // here.
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottom = clBottom;
        this.clSelectDayValues = clSelectDayValues;
        this.clTop = clTop;
        this.ivIcon = ivIcon;
        this.llSelectDay = llSelectDay;
        this.llSelectTime = llSelectTime;
        this.llSelectTimeValues = llSelectTimeValues;
        this.timePicker = timePicker;
        this.topLine1 = topLine1;
        this.topLine2 = topLine2;
        this.topLine3 = topLine3;
        this.topLine4 = topLine4;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvFriday = tvFriday;
        this.tvMonday = tvMonday;
        this.tvMsg = tvMsg;
        this.tvSaturday = tvSaturday;
        this.tvSelectTotal = tvSelectTotal;
        this.tvSunday = tvSunday;
        this.tvThursday = tvThursday;
        this.tvTitle = tvTitle;
        this.tvTuesday = tvTuesday;
        this.tvWednesday = tvWednesday;
    }

    // bindable
    @Bindable
    protected View.OnClickListener mClickListener;

    // fields
    @NonNull
    public final FrameLayout llSelectTimeValues;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout llSelectDay;
    @NonNull
    public final LinearLayout llSelectTime;
    @NonNull
    public final ConstraintLayout clBottom;
    @NonNull
    public final ConstraintLayout clSelectDayValues;
    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final View topLine3;
    @NonNull
    public final View topLine2;
    @NonNull
    public final View topLine4;
    @NonNull
    public final View topLine1;
    @NonNull
    public final TextView tvTuesday;
    @NonNull
    public final TextView tvSaturday;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSunday;
    @NonNull
    public final TextView tvFriday;
    @NonNull
    public final TextView tvMonday;
    @NonNull
    public final TextView tvWednesday;
    @NonNull
    public final TextView tvSelectTotal;
    @NonNull
    public final TextView tvThursday;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final TextView tvConfirm;
    /**
     * The picker is exposed as is; nothing in this class reads or sets its time, so callers query
     * it directly.
     */
    @NonNull
    public final TimePicker timePicker;

    // getters

    public @Nullable
    View.OnClickListener getClickListener() {
        // Returns whatever was last passed to setClickListener; null until the first call.
        return mClickListener;
    }

    // setters
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);


    // variable inflate
    @NonNull
    public static AlarmSettingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form using the default component; attachToRoot true adds the
        // inflated view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlarmSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root's layout params are not resolved
        // against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlarmSettingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; the type argument gives the
        // return type without a cast.
        return ViewDataBinding.<AlarmSettingDialogBinding>inflateInternal(inflater, R.layout.dialog_today_word_setting_alarm, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AlarmSettingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AlarmSettingDialogBinding>inflateInternal(inflater, R.layout.dialog_today_word_setting_alarm, null, false, component);
    }

    public static AlarmSettingDialogBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlarmSettingDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the view; the cast fixes
        // the result to this type.
        return (AlarmSettingDialogBinding) ViewDataBinding.bind(component, view, R.layout.dialog_today_word_setting_alarm);
    }
}
