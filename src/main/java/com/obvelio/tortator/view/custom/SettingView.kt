/*
 * A FrameLayout that inflates a data-bound settings panel for a daily alarm and a repeat count,
 * loads both from TortaTorPrefs when built, and exposes observable fields that the layout binds
 * to. Clicks arrive through handlers that the binding calls. The alarm switch goes through
 * onAlarmChangeClicked, which checks a push-enabled flag before setAlarmEnabled either opens a
 * TortaTorAlarmDialog or clears the alarm. Tapping the alarm row reopens the dialog, and the
 * repeat row opens a drop-down menu. Confirmed changes are written back to TortaTorPrefs and
 * passed to the optional AlarmSettingListener, while pushEnabled and eventType live in the
 * companion object and are shared by every instance.
 */
package com.obvelio.tortator.view.custom

import app.alarm.AlarmSettingListener
import app.alarm.TortaTorAlarmDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obvelio.tortator.model.dto.TortaTorAlarm
import com.obvelio.tortator.model.dto.TortaTorRepeat
import app.tortator.databinding.ViewTortaTorSettingBinding
import dialog.DialogHelper as DialogUtils
import dialog.DialogHelper
import app.common.DebugLog as AppLogger
import app.prefs.TortaTorPrefs
import com.telbemex.siwonlectureroom.b2b.R.color as ColorRes
import app.generated.FontResourceIds
import com.telbemex.siwonlectureroom.b2b.R.layout as LayoutIds
import com.telbemex.siwonlectureroom.b2b.R.menu as MenuIds
import com.telbemex.siwonlectureroom.b2b.R.string as StringRes
import com.telbemex.siwonlectureroom.b2b.R.styleable as StyleableIds
import com.telbemex.siwonlectureroom.b2b.R.id as ViewIds
import java.util.Calendar

class SettingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the bound layout becomes this view's child; being a
     * property initializer, it runs before init, which relies on the binding already existing.
     */
    private val mSettingViewBinding: ViewTortaTorSettingBinding = DataBindingUtil.inflate<ViewTortaTorSettingBinding>(LayoutInflater.from(context), LayoutIds.view_today_word_setting, this, true)
    /**
     * Observable fields read by the bound layout; setting them from code updates the bound views
     * without touching the views directly.
     */
    val mIsEnableAlarm = ObservableBoolean()
    val mIsEnableRepeat = ObservableBoolean()
    /**
     * The AM/PM field and the time field hold the first and second entries of the array returned
     * by DialogHelper.convertTimeText.
     */
    val mSettingAlarmAmPm = ObservableField<String>()
    val mSettingAlarmTime = ObservableField<String>()
    val mSettingRepeatInfo = ObservableField<String>()
    var mSettingEventListener: AlarmSettingListener? = null
    /**
     * Both colours start as black and are replaced in init by the styled attributes, which also
     * fall back to black when unset.
     */
    private var mDisableTextColor: Int = Color.BLACK
    private var mEnableTextColor: Int = Color.BLACK
    /**
     * Ranges from 1 to 5 through the repeat menu; it stays 2 when no repeat setting is stored.
     */
    private var mRepeatCount = 2
    private var mTortaTorAlarm: TortaTorAlarm? = null
    /**
     * True only when TortaTorPrefs returned a stored alarm; a generated default leaves it false,
     * so init never shows that default's time or days.
     */
    private var mIsInitAlarm: Boolean = false
    private var mTortaTorRepeat: TortaTorRepeat? = null
    private var mIsInitRepeat: Boolean = false
    /**
     * Set from the stored alarm's enable flag and cleared whenever setAlarmEnabled runs; while
     * true, the next switch-on skips the dialog.
     */
    private var mIsInitAlarmValue: Boolean = false
    /**
     * This reads the preferences on every access, so it can disagree with mTortaTorAlarm after
     * the switch is turned off.
     */
    val alarmData: TortaTorAlarm?
        get() {
            return TortaTorPrefs.getAlarmData(context)
        }

    init {
        mTortaTorAlarm = TortaTorPrefs.getAlarmData(context)

        if (mTortaTorAlarm == null) {
            AppLogger.d(TAG, "mTortaTorAlarm is null")
            // Default alarm at 08:00
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, 8)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.MILLISECOND, 0)

            // Keys 0 to 6 with 1, 3 and 5 set true; this default alarm lives only in memory and is
            // not written to preferences here.
            val dayOfWeekMap = HashMap<Int, Boolean>()
            dayOfWeekMap[0] = false
            dayOfWeekMap[1] = true
            dayOfWeekMap[2] = false
            dayOfWeekMap[3] = true
            dayOfWeekMap[4] = false
            dayOfWeekMap[5] = true
            dayOfWeekMap[6] = false
            mTortaTorAlarm = TortaTorAlarm(calendar.timeInMillis, dayOfWeekMap)
        } else {
            mIsInitAlarm = true
        }

        // A missing repeat setting falls back to a new TortaTorRepeat, but mRepeatCount keeps its
        // default of 2 unless a stored value exists.
        mTortaTorRepeat = TortaTorPrefs.getRepeatCount(context)
        if (mTortaTorRepeat == null) {
            mTortaTorRepeat = TortaTorRepeat()
        } else {
            mIsInitRepeat = true
        }

        // Hands this instance to the layout so its click and binding expressions can call the
        // handlers and read the observable fields declared above.
        mSettingViewBinding.settingView = this
        // With a null attrs, every read below returns its supplied default: zero margins, black
        // colours and no bold text.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            StyleableIds.TortaTorSettingAttr
        )
        val left = typedArray.getDimensionPixelSize(StyleableIds.TortaTorSettingAttr_customMarginLeft, 0)
        val right = typedArray.getDimensionPixelSize(StyleableIds.TortaTorSettingAttr_customMarginRight, 0)
        mDisableTextColor = typedArray.getColor(StyleableIds.TortaTorSettingAttr_customDisableTextColor, Color.BLACK)
        mEnableTextColor = typedArray.getColor(StyleableIds.TortaTorSettingAttr_customEnableTextColor, Color.BLACK)
        val isBold = typedArray.getBoolean(StyleableIds.TortaTorSettingAttr_customTextBold, false)
        // The TypedArray must be recycled after all reads; any read placed after this line would
        // fail.
        typedArray.recycle()

        val alarmSettingTitle = mSettingViewBinding.tvTortaTorAlarmSettingTitle
        // The safe cast makes the margin updates no-ops when the title's parent is not a
        // ConstraintLayout.
        val titleParams = alarmSettingTitle.layoutParams as? ConstraintLayout.LayoutParams
        titleParams?.marginStart = left
        // Titles start in the disabled colour and switch to the enabled colour only when an
        // enabled alarm or repeat is confirmed.
        alarmSettingTitle.setTextColor(mDisableTextColor)
        if (isBold) {
            alarmSettingTitle.setTypeface(null, Typeface.BOLD)
        }

        if (mIsInitAlarm && mTortaTorAlarm != null) {
            // When the stored alarm is enabled, this flag makes the first setAlarmEnabled(true)
            // after loading skip the time dialog, because the stored alarm already holds the time.
            mIsInitAlarmValue = mTortaTorAlarm!!.isEnable
            mSettingViewBinding.tvTortaTorAlarmSettingTitle.setTextColor(
                if (mTortaTorAlarm!!.isEnable)
                    mEnableTextColor
                else
                    mDisableTextColor
            )
            // The stored millis are formatted as 24-hour "HH:mm" text, and that text is then split
            // by convertTimeText into the two display parts.
            val alarmTime = DialogHelper.getTimeToString(mTortaTorAlarm!!.time, "HH:mm")
            val alarmAmPmTime = DialogHelper.convertTimeText(context, alarmTime)

            mSettingAlarmAmPm.set(alarmAmPmTime[0])
            mSettingAlarmTime.set(alarmAmPmTime[1])

            mSettingViewBinding.tvTortaTorAlarmWeek.text = DialogHelper.converWeekText(context, mTortaTorAlarm!!.dayOfWeekMap, ContextCompat.getColor(context, ColorRes.color_mission))
            // Drives the alarm switch state through binding; any flag stays as it was when no
            // alarm is stored.
            mIsEnableAlarm.set(mTortaTorAlarm!!.isEnable)
        }

        val switchParams = mSettingViewBinding.swTortaTorAlarm.layoutParams as? ConstraintLayout.LayoutParams
        switchParams?.marginEnd = right

        val infoPanelParams = mSettingViewBinding.llTortaTorAlarmSettingInfo.layoutParams as? ConstraintLayout.LayoutParams
        infoPanelParams?.marginStart = left
        infoPanelParams?.marginEnd = right

        val repeatTitleView = mSettingViewBinding.tvTortaTorRepeatSettingTitle
        val repeatTitleParams = repeatTitleView.layoutParams as? ConstraintLayout.LayoutParams
        repeatTitleParams?.marginStart = left
        repeatTitleView.setTextColor(mDisableTextColor)
        if (isBold) {
            repeatTitleView.setTypeface(null, Typeface.BOLD)
        }

        // Without a stored repeat setting, mIsEnableRepeat stays false while the label still shows
        // the default count.
        if (mIsInitRepeat && mTortaTorRepeat != null) {
            mIsEnableRepeat.set(mTortaTorRepeat!!.isEnable)
            mRepeatCount = mTortaTorRepeat!!.repeat
        }
        // With a count of 3, the label becomes "3" followed by the today_word_repeat_suffix
        // string.
        mSettingRepeatInfo.set(mRepeatCount.toString() + context.getString(StringRes.today_word_repeat_suffix))
        val repeatSwitchParams = mSettingViewBinding.swTortaTorRepeat.layoutParams as? ConstraintLayout.LayoutParams
        repeatSwitchParams?.marginEnd = right

        val repeatInfoView = mSettingViewBinding.tvTortaTorRepeatSettingInfo
        val repeatInfoParams = repeatInfoView.layoutParams as? ConstraintLayout.LayoutParams
        repeatInfoParams?.marginStart = left
        repeatInfoParams?.marginEnd = right
    }

    /**
     * Three paths: push enabled goes straight to setAlarmEnabled; the intro event type asks the
     * user to confirm enabling push; any other event type either turns the alarm off or rejects
     * the change.
     */
    fun onAlarmChangeClicked(view: View) {

        val isChecked = (view as Switch).isChecked
        AppLogger.d(TAG, "alarm checked change on setting view -$isChecked,mIsInitAlarmValue-$mIsInitAlarmValue")
        if (!pushEnabled) {
            // In the intro event type, turning the switch off while push is disabled changes
            // neither mIsEnableAlarm nor the stored data.
            if (eventType == "today_word_intro") {
                if (isChecked) {
                    if (context != null) {
                        // On cancel, the switch is forced back off; the trailing false argument is
                        // passed unchanged to showConfirmDialog.
                        DialogUtils.showConfirmDialog(context,
                            context.getString(StringRes.today_word_push_enable_check),
                            context.getString(StringRes.today_word_btn_title_confirm),
                            DialogInterface.OnClickListener { dialogInterface, i ->
                                val enablePushIntent = Intent("today_intent_filter")
                                // Sends a broadcast with the action "today_intent_filter", then
                                // sets the shared pushEnabled flag before enabling, so later
                                // switch clicks take the direct path.
                                context.sendBroadcast(enablePushIntent)
                                pushEnabled = true
                                setAlarmEnabled(isChecked)
                            },
                            context.getString(StringRes.today_word_btn_title_cancel),
                            DialogInterface.OnClickListener { dialogInterface, i -> mSettingViewBinding.swTortaTorAlarm.isChecked = false },
                            false)
                    }
                }
            } else {
                if (context != null) {
                    // With a stored alarm, this path always disables it, whatever the switch
                    // state; without one, the switch is unchecked and a toast is shown.
                    if (TortaTorPrefs.getAlarmData(context) != null) {
                        setAlarmEnabled(false)
                    } else {
                        mSettingViewBinding.swTortaTorAlarm.isChecked = false
                        Toast.makeText(context, StringRes.push_enable_check, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } else {
            setAlarmEnabled(isChecked)
        }
    }

    /**
     * Opens the alarm dialog seeded with mTortaTorAlarm, which is null after the alarm was turned
     * off; a dismissal with enable false leaves every field and stored value unchanged.
     */
    fun onAlarmClicked(view: View) {
        AppLogger.d(TAG, "Clicked!!!")
        AppLogger.d(TAG, "apply!!!")
        val dlg = TortaTorAlarmDialog(context, mTortaTorAlarm)
        AppLogger.d(TAG, "dialog!!!")
        dlg.setAlarmDismissListener { enable: Boolean, time: Long, weekMap: HashMap<Int, Boolean>? ->
            AppLogger.d(TAG, "dismiss listener enable = $enable, time = $time, weekMap = $weekMap")
            // The title colour follows the dialog result even when enable is false, although
            // nothing else is updated in that case.
            mSettingViewBinding.tvTortaTorAlarmSettingTitle.setTextColor(if (enable) mEnableTextColor else mDisableTextColor)
            if (enable) {
                mIsEnableAlarm.set(true)
                val alarmTime = DialogHelper.getTimeToString(time, "HH:mm")

                val alarmAmPmTime = DialogHelper.convertTimeText(dlg.context, alarmTime)
                mSettingAlarmAmPm.set(alarmAmPmTime[0])
                mSettingAlarmTime.set(alarmAmPmTime[1])

                mSettingViewBinding.tvTortaTorAlarmWeek.text = DialogHelper.converWeekText(dlg.context, weekMap, ContextCompat.getColor(dlg.context, ColorRes.color_mission))

                // Replaces the current alarm object with an enabled one, saves it, and only then
                // notifies the listener, so the listener sees data that is already stored.
                mTortaTorAlarm = TortaTorAlarm(time, weekMap, true)
                TortaTorPrefs.setAlarmData(dlg.context, mTortaTorAlarm!!)
                if (mSettingEventListener != null) {
                    mSettingEventListener!!.onAlarmCheckedChanged(enable, mTortaTorAlarm)
                }
            }
        }
        dlg.show()
    }

    /**
     * Applies the regular font to the clicked view and ignores any failure while loading it; font
     * padding is turned off in finally, whether or not the font loaded.
     */
    fun onClickRepeat(view: View) {
        AppLogger.d(TAG, "on click repeat")
        try {
            (view as TextView).typeface = ResourcesCompat.getFont(view.getContext(), FontResourceIds.kr_regular)
        } catch (e: Exception) {
            e.stackTrace
        } finally {
            (view as TextView).setIncludeFontPadding(false)
        }
        // The chosen item's title is shown as given; item ids map to counts 1 to 5, and an
        // unmatched id keeps the previous count while its title is still shown.
        DialogHelper.showDropDownMenu(context, view, MenuIds.menu_repeat) { item ->
            mSettingRepeatInfo.set(item.title.toString())
            val id = item.itemId
            if (id == ViewIds.menu_repeat_1) {
                mRepeatCount = 1
            } else if (id == ViewIds.menu_repeat_2) {
                mRepeatCount = 2
            } else if (id == ViewIds.menu_repeat_3) {
                mRepeatCount = 3
            } else if (id == ViewIds.menu_repeat_4) {
                mRepeatCount = 4
            } else if (id == ViewIds.menu_repeat_5) {
                mRepeatCount = 5
            }
            // Choosing a count also marks the stored repeat as enabled and saves it, without
            // changing mIsEnableRepeat or the title colour.
            if (mTortaTorRepeat != null) {
                mTortaTorRepeat!!.isEnable = true
                mTortaTorRepeat!!.repeat = mRepeatCount
                AppLogger.d(TAG, "mRepeatCount-$mRepeatCount")
                TortaTorPrefs.setRepeatCount(context, mTortaTorRepeat!!)
            }
            if (mSettingEventListener != null) {
                mSettingEventListener!!.onSelectedRepeat(mRepeatCount)
            }
            // The lambda returns true for every item it receives.
            true
        }
    }

    /**
     * Turning repeat off stores isEnable false with a repeat of 1, but mRepeatCount and the label
     * keep the previous count; turning it on saves nothing until a count is picked from the menu.
     */
    fun onRepeatCheckedChanged(isChecked: Boolean) {
        mIsEnableRepeat.set(isChecked)
        mSettingViewBinding.tvTortaTorRepeatSettingTitle.setTextColor(if (isChecked) mEnableTextColor else mDisableTextColor)
        if (!isChecked && mTortaTorRepeat != null) {
            mTortaTorRepeat!!.isEnable = false
            mTortaTorRepeat!!.repeat = 1
            TortaTorPrefs.setRepeatCount(context, mTortaTorRepeat!!)
        }
        if (mSettingEventListener != null) {
            mSettingEventListener!!.onRepeatCheckedChanged(isChecked)
        }
    }

    /**
     * Replaces any earlier listener, exactly as assigning mSettingEventListener directly would.
     */
    fun setEventListener(eventListener: AlarmSettingListener) {
        mSettingEventListener = eventListener
    }

    /**
     * Switch-on opens the time dialog unless mIsInitAlarmValue is set, in which case that flag is
     * cleared once; switch-off wipes and saves the alarm, then notifies the listener with a null
     * alarm.
     */
    private fun setAlarmEnabled(isChecked: Boolean) {

        mIsEnableAlarm.set(isChecked)

        mSettingViewBinding.tvTortaTorAlarmSettingTitle.setTextColor(if (isChecked) mEnableTextColor else mDisableTextColor)
        if (isChecked) {
            if (!mIsInitAlarmValue) {
                AppLogger.d(TAG, "mIsInitAlarmValue$mIsInitAlarmValue")
                val dlg = TortaTorAlarmDialog(context, mTortaTorAlarm)
                // An enabled result saves a new alarm and passes it on; a disabled result keeps
                // the old time and days but saves them with isEnable false and passes null.
                dlg.setAlarmDismissListener { enable: Boolean, time: Long, weekMap: HashMap<Int, Boolean>? ->
                    AppLogger.d(TAG, "enable = $enable, time = $time, weekMap = $weekMap")
                    mIsEnableAlarm.set(enable)
                    mSettingViewBinding.tvTortaTorAlarmSettingTitle.setTextColor(if (enable) mEnableTextColor else mDisableTextColor)
                    if (enable) {
                        val alarmTime = DialogHelper.getTimeToString(time, "HH:mm")
                        val alarmAmPmTime = DialogHelper.convertTimeText(dlg.context, alarmTime)
                        mSettingAlarmAmPm.set(alarmAmPmTime[0])
                        mSettingAlarmTime.set(alarmAmPmTime[1])
                        mSettingViewBinding.tvTortaTorAlarmWeek.text = DialogHelper.converWeekText(dlg.context, weekMap, ContextCompat.getColor(dlg.context, ColorRes.color_mission))

                        mTortaTorAlarm = TortaTorAlarm(time, weekMap, true)
                        TortaTorPrefs.setAlarmData(dlg.context, mTortaTorAlarm!!)
                        if (mSettingEventListener != null) {
                            mSettingEventListener!!.onAlarmCheckedChanged(enable, mTortaTorAlarm)
                        }
                    } else {
                        if (mTortaTorAlarm != null) {
                            mTortaTorAlarm!!.isEnable = false
                            TortaTorPrefs.setAlarmData(dlg.context, mTortaTorAlarm!!)
                        }
                        if (mSettingEventListener != null) {
                            mSettingEventListener!!.onAlarmCheckedChanged(enable, null)
                        }
                    }
                }
                dlg.show()
            } else {
                // Consumes the one-time skip, so the next switch-on after this one opens the
                // dialog.
                mIsInitAlarmValue = false
            }
        } else {

            // Time becomes 0 and the day map null before saving, and the reference is then
            // dropped, so a later dialog opens with a null alarm.
            if (mTortaTorAlarm != null) {
                mTortaTorAlarm!!.time = 0
                mTortaTorAlarm!!.dayOfWeekMap = null
                mTortaTorAlarm!!.isEnable = false
                TortaTorPrefs.setAlarmData(context, mTortaTorAlarm!!)
            }
            mIsInitAlarmValue = false
            mTortaTorAlarm = null
            if (mSettingEventListener != null) {
                mSettingEventListener!!.onAlarmCheckedChanged(isChecked, null)
            }
        }
    }

    /**
     * These fields are static, so one adapter call or confirm dialog changes the behaviour of
     * every SettingView at once.
     */
    companion object {
        private val TAG = "TortaTorLog"
        /**
         * Stays false until the isPushEnable adapter sets it or the intro confirm dialog turns it
         * on.
         */
        private var pushEnabled: Boolean = false
        /**
         * The default is the setting mode; onAlarmChangeClicked treats "today_word_intro"
         * separately.
         */
        private var eventType = "today_word_setting"

        /**
         * Records the push flag and, in the setting mode, when the switch found by
         * sw_today_word_alarm is checked and an alarm is stored, fires that switch's click
         * listener so its bound handler runs again with the current checked state.
         */
        @JvmStatic
        @BindingAdapter(value = ["isPushEnable"])
        fun isPushEnable(view: SettingView, enable: Boolean) {
            pushEnabled = enable
            if (eventType == "today_word_setting") {
                if (view.findViewById<Switch>(ViewIds.sw_today_word_alarm).isChecked && view.alarmData != null) {
                    view.findViewById<Switch>(ViewIds.sw_today_word_alarm).callOnClick()
                }
            }
        }

        /**
         * Updates the shared event type for all instances, and the last call wins; isPushEnable
         * reads this value, so their relative order decides whether the click replay happens.
         */
        @JvmStatic
        @BindingAdapter(value = ["eventType"])
        fun setEventType(view: View, eventtype: String) {
            eventType = eventtype
        }
    }
}
