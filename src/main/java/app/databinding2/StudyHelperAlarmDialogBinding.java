/*
 * Declares the binding for the fragment_dialog_alarm layout. It has public final fields for 26
 * views, set once by the constructor, and two variables a layout expression can read: a
 * StudyHelperViewModel and a click listener. The setters are abstract, so instances come from the
 * static inflate and bind methods. Each of those passes R.layout.fragment_dialog_alarm to the data
 * binding library and casts the result.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;

import viewmodel.StudyHelperViewModel;

public abstract class StudyHelperAlarmDialogBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBottom;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSelectDayValues;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTop;
    @NonNull
    public final android.widget.FrameLayout flLoading;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.LinearLayout llSelectDay;
    @NonNull
    public final android.widget.LinearLayout llSelectTime;
    /**
     * Declared as a FrameLayout despite its ll prefix, so cast and use it as a FrameLayout.
     */
    @NonNull
    public final android.widget.FrameLayout llSelectTimeValues;
    @NonNull
    public final android.widget.ProgressBar loadingProgress;
    @NonNull
    public final android.widget.TimePicker timePicker;
    @NonNull
    public final android.view.View topLine1;
    @NonNull
    public final android.view.View topLine2;
    @NonNull
    public final android.view.View topLine3;
    @NonNull
    public final android.view.View topLine4;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvFriday;
    @NonNull
    public final android.widget.TextView tvMonday;
    @NonNull
    public final android.widget.TextView tvMsg;
    @NonNull
    public final android.widget.TextView tvSaturday;
    @NonNull
    public final android.widget.TextView tvSelectTotal;
    @NonNull
    public final android.widget.TextView tvSunday;
    @NonNull
    public final android.widget.TextView tvThursday;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTuesday;
    @NonNull
    public final android.widget.TextView tvWednesday;

    /**
     * Protected so the concrete binding's setters can store into these fields.
     * getStudyHelperViewModel and getClickListener return whatever was last stored, which is null
     * before any setter runs.
     */
    @Bindable
    protected StudyHelperViewModel mStudyHelperViewModel;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The view arguments arrive in the same order as the fields, and each is stored unchanged.
     * _localFieldCount goes to the base class as the number of observable fields the concrete
     * binding watches.
     */
    protected StudyHelperAlarmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout clBottom,
        androidx.constraintlayout.widget.ConstraintLayout clSelectDayValues,
        androidx.constraintlayout.widget.ConstraintLayout clTop,
        android.widget.FrameLayout flLoading,
        android.widget.ImageView ivIcon,
        android.widget.LinearLayout llSelectDay,
        android.widget.LinearLayout llSelectTime,
        android.widget.FrameLayout llSelectTimeValues,
        android.widget.ProgressBar loadingProgress,
        android.widget.TimePicker timePicker,
        android.view.View topLine1,
        android.view.View topLine2,
        android.view.View topLine3,
        android.view.View topLine4,
        android.widget.TextView tvCancel,
        android.widget.TextView tvConfirm,
        android.widget.TextView tvFriday,
        android.widget.TextView tvMonday,
        android.widget.TextView tvMsg,
        android.widget.TextView tvSaturday,
        android.widget.TextView tvSelectTotal,
        android.widget.TextView tvSunday,
        android.widget.TextView tvThursday,
        android.widget.TextView tvTitle,
        android.widget.TextView tvTuesday,
        android.widget.TextView tvWednesday) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottom = clBottom;
        this.clSelectDayValues = clSelectDayValues;
        this.clTop = clTop;
        this.flLoading = flLoading;
        this.ivIcon = ivIcon;
        this.llSelectDay = llSelectDay;
        this.llSelectTime = llSelectTime;
        this.llSelectTimeValues = llSelectTimeValues;
        this.loadingProgress = loadingProgress;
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
    public abstract void setStudyHelperViewModel(@Nullable StudyHelperViewModel studyHelperViewModel);
    @Nullable
    public StudyHelperViewModel getStudyHelperViewModel() {
        return mStudyHelperViewModel;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static StudyHelperAlarmDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, root only supplies layout
        // parameters and the caller adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudyHelperAlarmDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, leaving the new root view unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StudyHelperAlarmDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The deprecated overloads take the binding component as a plain Object. Both inflate
        // paths end in inflateInternal with the same layout id.
        return (StudyHelperAlarmDialogBinding)ViewDataBinding.<StudyHelperAlarmDialogBinding>inflateInternal(inflater, R.layout.fragment_dialog_alarm, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static StudyHelperAlarmDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (StudyHelperAlarmDialogBinding)ViewDataBinding.<StudyHelperAlarmDialogBinding>inflateInternal(inflater, R.layout.fragment_dialog_alarm, root, attachToRoot, bindingComponent);
    }
    public static StudyHelperAlarmDialogBinding bind(@NonNull android.view.View view) {
        // Binds a view that is already inflated. It should be the root of a fragment_dialog_alarm
        // layout for the cast to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StudyHelperAlarmDialogBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (StudyHelperAlarmDialogBinding)bind(bindingComponent, view, R.layout.fragment_dialog_alarm);
    }
}
