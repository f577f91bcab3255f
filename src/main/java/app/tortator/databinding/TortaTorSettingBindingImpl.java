/*
 * Binds an alarm and repeat settings panel to a SettingView. Its observable strings and booleans
 * fill the text views, check two switches and drive visibility, while clicks and checked changes
 * are sent back to SettingView methods. Setting the SettingView, or a change in any of its five
 * observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads and
 * re-registers only the observables whose bits are set, and writes only their views. The listeners
 * are created once in the constructor and attached only on a full refresh, and mSettingView is
 * read both by the binding pass and by the callback methods.
 */
package app.tortator.databinding;

import com.telbemex.siwonlectureroom.b2b.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Both callback interfaces are implemented here, so every listener routes back to this binding,
 * which picks the SettingView method by source number.
 */
public class TortaTorSettingBindingImpl extends ViewTortaTorSettingBinding implements callback.ClickHandler.OnClickCallback, callback.CheckedCallback.CheckedListener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views listed here are found by their resource id rather than by a binding tag, and are
        // placed at slots 9 and 10 of the array that mapBindings returns.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_today_word_alarm_setting_title, 9);
        sViewsWithIds.put(R.id.tv_today_word_repeat_setting_title, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener repeatInfoClickListener;
    @Nullable
    private final android.view.View.OnClickListener dividerClickListener;
    @Nullable
    private final android.view.View.OnClickListener alarmHourClickListener;
    @Nullable
    private final android.view.View.OnClickListener alarmSwitchClickListener;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener repeatCheckedListener;
    @Nullable
    private final android.view.View.OnClickListener alarmWeekClickListener;
    @Nullable
    private final android.view.View.OnClickListener alarmAmPmClickListener;

    public TortaTorSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: 0 is the root layout, 1 to 8 are the views passed on below, and
        // 9 and 10 are the two titles looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TortaTorSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, one for each local field id from 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Switch) bindings[1]
            , (android.widget.Switch) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.dividerLine.setTag(null);
        this.llTortaTorAlarmSettingInfo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swTortaTorAlarm.setTag(null);
        this.swTortaTorRepeat.setTag(null);
        this.tvTortaTorAlarmAmPm.setTag(null);
        this.tvTortaTorAlarmHour.setTag(null);
        this.tvTortaTorAlarmWeek.setTag(null);
        this.tvTortaTorRepeatSettingInfo.setTag(null);
        setRootTag(root);
        // listeners
        repeatInfoClickListener = new callback.ClickHandler(this, 7);
        dividerClickListener = new callback.ClickHandler(this, 5);
        alarmHourClickListener = new callback.ClickHandler(this, 3);
        alarmSwitchClickListener = new callback.ClickHandler(this, 1);
        repeatCheckedListener = new callback.CheckedCallback(this, 6);
        alarmWeekClickListener = new callback.ClickHandler(this, 4);
        alarmAmPmClickListener = new callback.ClickHandler(this, 2);
        // Sets only the invalidate-all bit. The first executeBindings pass uses it to attach every
        // listener and, because 0x40 is in every read mask, to read every observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR is enough, because 0x40 alone matches every mask in
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is set, including right after construction until the first
        // pass runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.generated.DataBindingIds.settingView == variableId) {
            setSettingView((com.obvelio.tortator.view.custom.SettingView) variable);
        }
        else {
            // Only the settingView variable is accepted; any other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingView(@Nullable com.obvelio.tortator.view.custom.SettingView SettingView) {
        this.mSettingView = SettingView;
        synchronized(this) {
            // 0x20 is part of all five read masks (0x61, 0x62, 0x64, 0x68 and 0x70), so a new
            // SettingView re-reads and re-registers every observable. Bit 0x40 stays clear,
            // though, so the listeners are not reattached.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(app.generated.DataBindingIds.settingView);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, and
        // slots 0 to 4 map to flag bits 0x1 to 0x10. Returning true reports that the binding
        // became dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingRepeatInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIsEnableAlarm((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSettingAlarmTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSettingAlarmAmPm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeIsEnableRepeat((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingRepeatInfo(androidx.databinding.ObservableField<java.lang.String> SettingRepeatInfo, int fieldId) {
        // Only a whole-object change, the kind ObservableField and ObservableBoolean send from
        // set, marks the value dirty; any other field id returns false. The four handlers below
        // follow the same rule, each with its own bit.
        if (fieldId == app.generated.DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsEnableAlarm(androidx.databinding.ObservableBoolean IsEnableAlarm, int fieldId) {
        if (fieldId == app.generated.DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingAlarmTime(androidx.databinding.ObservableField<java.lang.String> SettingAlarmTime, int fieldId) {
        if (fieldId == app.generated.DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingAlarmAmPm(androidx.databinding.ObservableField<java.lang.String> SettingAlarmAmPm, int fieldId) {
        if (fieldId == app.generated.DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsEnableRepeat(androidx.databinding.ObservableBoolean IsEnableRepeat, int fieldId) {
        if (fieldId == app.generated.DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means changes that arrive during this
            // pass set new bits and get their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvelio.tortator.view.custom.SettingView settingView = mSettingView;
        java.lang.String settingRepeatInfoGet = null;
        boolean isEnableAlarm = false;
        java.lang.String settingAlarmTimeGet = null;
        java.lang.String settingAlarmAmPmGet = null;
        boolean isEnableRepeat = false;

        if ((dirtyFlags & 0x7fL) != 0) {


            // For example, when the repeat-info string changes, onChangeSettingRepeatInfo sets
            // 0x1. That bit matches only this mask and the last setText check, so only the
            // repeat-info text is refreshed.
            if ((dirtyFlags & 0x61L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> settingRepeatInfo = null;

                    if (settingView != null) {
                        // read settingView.settingRepeatInfo
                        settingRepeatInfo = settingView.getMSettingRepeatInfo();
                    }
                    // Registering under slot 0 replaces whatever observable was held there before,
                    // so an old SettingView's field stops triggering rebinds. A null value leaves
                    // nothing registered in the slot.
                    updateRegistration(0, settingRepeatInfo);


                    // With no SettingView or no observable, the string stays null and null is
                    // written to the text view below.
                    if (settingRepeatInfo != null) {
                        // read settingView.settingRepeatInfo.get()
                        settingRepeatInfoGet = settingRepeatInfo.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    androidx.databinding.ObservableBoolean isEnableAlarmObservable = null;

                    if (settingView != null) {
                        // read settingView.isEnableAlarm
                        isEnableAlarmObservable = settingView.getMIsEnableAlarm();
                    }
                    updateRegistration(1, isEnableAlarmObservable);


                    // The booleans default to false when no observable exists, so the switches are
                    // then set unchecked.
                    if (isEnableAlarmObservable != null) {
                        // read settingView.isEnableAlarm.get()
                        isEnableAlarm = isEnableAlarmObservable.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> settingAlarmTime = null;

                    if (settingView != null) {
                        // read settingView.settingAlarmTime
                        settingAlarmTime = settingView.getMSettingAlarmTime();
                    }
                    updateRegistration(2, settingAlarmTime);


                    if (settingAlarmTime != null) {
                        // read settingView.settingAlarmTime.get()
                        settingAlarmTimeGet = settingAlarmTime.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> settingAlarmAmPm = null;

                    if (settingView != null) {
                        // read settingView.settingAlarmAmPm
                        settingAlarmAmPm = settingView.getMSettingAlarmAmPm();
                    }
                    updateRegistration(3, settingAlarmAmPm);


                    if (settingAlarmAmPm != null) {
                        // read settingView.settingAlarmAmPm.get()
                        settingAlarmAmPmGet = settingAlarmAmPm.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    androidx.databinding.ObservableBoolean isEnableRepeatObservable = null;

                    if (settingView != null) {
                        // read settingView.isEnableRepeat
                        isEnableRepeatObservable = settingView.getMIsEnableRepeat();
                    }
                    updateRegistration(4, isEnableRepeatObservable);


                    if (isEnableRepeatObservable != null) {
                        // read settingView.isEnableRepeat.get()
                        isEnableRepeat = isEnableRepeatObservable.get();
                    }
            }
        }
        // Listeners are attached only on a full refresh, since they are final objects that never
        // change. The repeat switch gets its checked listener through the adapter with no inverse
        // listener. Checked changes therefore leave only through the callback and are not written
        // back into isEnableRepeat by this binding.
        if ((dirtyFlags & 0x40L) != 0) {

            this.dividerLine.setOnClickListener(this.dividerClickListener);
            this.swTortaTorAlarm.setOnClickListener(this.alarmSwitchClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swTortaTorRepeat, this.repeatCheckedListener, (androidx.databinding.InverseBindingListener)null);
            this.tvTortaTorAlarmAmPm.setOnClickListener(this.alarmAmPmClickListener);
            this.tvTortaTorAlarmHour.setOnClickListener(this.alarmHourClickListener);
            this.tvTortaTorAlarmWeek.setOnClickListener(this.alarmWeekClickListener);
            this.tvTortaTorRepeatSettingInfo.setOnClickListener(this.repeatInfoClickListener);
        }
        // The one alarm flag drives both the alarm switch and the visibility of the alarm detail
        // row.
        if ((dirtyFlags & 0x62L) != 0) {

            tortator.TortaTorBindingAdapters.setVisibility(this.llTortaTorAlarmSettingInfo, isEnableAlarm);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swTortaTorAlarm, isEnableAlarm);
        }
        // In the same way, the repeat flag drives the repeat switch and the visibility of the
        // repeat-info text.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swTortaTorRepeat, isEnableRepeat);
            tortator.TortaTorBindingAdapters.setVisibility(this.tvTortaTorRepeatSettingInfo, isEnableRepeat);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTortaTorAlarmAmPm, settingAlarmAmPmGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTortaTorAlarmHour, settingAlarmTimeGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTortaTorRepeatSettingInfo, settingRepeatInfoGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean settingOnAlarmClickedCallbackArg0AndroidViewViewNull = false;
        // setting
        com.obvelio.tortator.view.custom.SettingView setting = mSettingView;
        boolean settingOnClickRepeatCallbackArg0AndroidViewViewNull = false;
        // setting != null
        boolean settingJavaLangObjectNull = false;



        // Source 1 (the alarm switch) calls onAlarmChangeClicked. Sources 2, 3, 4 and 5 (am/pm,
        // hour, week and divider) all call onAlarmClicked, and 7 (repeat info) calls
        // onClickRepeat. With no SettingView set the click is dropped, and any other number does
        // nothing.
        switch(sourceId) {
            case 1: {
                settingJavaLangObjectNull = (setting) != (null);
                if (settingJavaLangObjectNull) {




                    setting.onAlarmChangeClicked(callbackArg_0);
                }
                break;
            }
            case 5: {
                settingOnAlarmClickedCallbackArg0AndroidViewViewNull = (setting) != (null);
                if (settingOnAlarmClickedCallbackArg0AndroidViewViewNull) {




                    setting.onAlarmClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                settingOnAlarmClickedCallbackArg0AndroidViewViewNull = (setting) != (null);
                if (settingOnAlarmClickedCallbackArg0AndroidViewViewNull) {




                    setting.onAlarmClicked(callbackArg_0);
                }
                break;
            }
            case 7: {
                settingOnClickRepeatCallbackArg0AndroidViewViewNull = (setting) != (null);
                if (settingOnClickRepeatCallbackArg0AndroidViewViewNull) {




                    setting.onClickRepeat(callbackArg_0);
                }
                break;
            }
            case 4: {
                settingOnAlarmClickedCallbackArg0AndroidViewViewNull = (setting) != (null);
                if (settingOnAlarmClickedCallbackArg0AndroidViewViewNull) {




                    setting.onAlarmClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                settingOnAlarmClickedCallbackArg0AndroidViewViewNull = (setting) != (null);
                if (settingOnAlarmClickedCallbackArg0AndroidViewViewNull) {




                    setting.onAlarmClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Ignores sourceId and the button, passing only the new checked state to
     * onRepeatCheckedChanged. It does nothing while no SettingView is set.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // setting
        com.obvelio.tortator.view.custom.SettingView setting = mSettingView;
        // setting != null
        boolean settingJavaLangObjectNull = false;



        settingJavaLangObjectNull = (setting) != (null);
        if (settingJavaLangObjectNull) {

            setting.onRepeatCheckedChanged(callbackArg_1);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingView.settingRepeatInfo
        flag 1 (0x2L): settingView.isEnableAlarm
        flag 2 (0x4L): settingView.settingAlarmTime
        flag 3 (0x8L): settingView.settingAlarmAmPm
        flag 4 (0x10L): settingView.isEnableRepeat
        flag 5 (0x20L): settingView
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
