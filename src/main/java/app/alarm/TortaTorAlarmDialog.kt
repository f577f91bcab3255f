/*
 * Shows a dialog for choosing an alarm time and weekdays, prefilled from a given TortaTorAlarm or
 * from defaults, and reports the outcome when it closes. onCreate inflates the binding and calls
 * initView, which styles the time picker, wires the listeners and then calls restoreAlarmState to
 * fill the picker and day views. Picker changes are mirrored into hourOfDay and minute. Confirm
 * runs collectSelectedDays, which hands off to saveAlarmTime when at least one day is chosen.
 * Every dismissal, confirmed or not, passes the confirmation flag, time and day map to the
 * listener set through setAlarmDismissListener.
 */
package app.alarm

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import app.generated.FontResourceIds
import com.telbemex.siwonlectureroom.b2b.R.layout as LayoutIds
import com.telbemex.siwonlectureroom.b2b.R.string as StringRes
import com.telbemex.siwonlectureroom.b2b.R.id as ViewIds
import app.tortator.databinding.AlarmSettingDialogBinding
import com.obvelio.tortator.model.dto.TortaTorAlarm
import app.common.DebugLog as AppLogger
import dialog.DialogHelper
import java.util.Calendar

/**
 * The layout's click listener is bound to this dialog, so onClick receives cancel, confirm, each
 * weekday view and the select-all view.
 */
class TortaTorAlarmDialog(context: Context, private val alarm: TortaTorAlarm?) : Dialog(context), View.OnClickListener {
    
    val tortaTorAlarm: TortaTorAlarm?
        get() = alarm
    /**
     * Null until onCreate inflates the layout; every use goes through ?.let, so view work is
     * skipped before that point.
     */
    private var binding: AlarmSettingDialogBinding? = null
    private var hourOfDay: Int = 0
    private var minute: Int = 0
    /**
     * Keyed 0 for Sunday through 6 for Saturday, each true or false; stays null when the dialog is
     * cancelled or when confirm found no day selected.
     */
    private var selectedDays: HashMap<Int, Boolean>? = null
    /**
     * Epoch milliseconds of the next trigger, left at 0 unless saveAlarmTime ran.
     */
    private var alarmTimeMillis: Long = 0
    private var totalTimeText: String = ""
    /**
     * Set only by saveAlarmTime, so the dismiss listener can tell a confirmed close from a cancel.
     */
    private var isConfirmed: Boolean = false
    private var dismissListener: ((Boolean, Long, HashMap<Int, Boolean>?) -> Unit)? = null

    private fun initView() {
        AppLogger.d("TortaTorLog", "init view")
        // The listener field is read at dismissal rather than here, so setAlarmDismissListener may
        // be called any time before the dialog closes; a cancel delivers false, 0 and null.
        setOnDismissListener {
            dismissListener?.invoke(isConfirmed, alarmTimeMillis, selectedDays)
        }
        binding?.let { binding ->
            AppLogger.d("TortaTorLog", "init view binding")
            binding.setClickListener(this)
            val timePicker = binding.timePicker
            // These casts assume the picker's first child is a LinearLayout whose children are
            // LinearLayouts; any other structure throws ClassCastException.
            val timePickerLayout = timePicker.getChildAt(0) as LinearLayout
            var typeface: Typeface? = null
            try {
                // If loading fails, typeface stays null and the picker keeps its default font.
                typeface = ResourcesCompat.getFont(timePicker.context, FontResourceIds.kr_regular)
            } catch (e: Exception) {
                e.stackTrace
            }

            for (timePickerLayoutIdx in 0 until timePickerLayout.childCount) {
                val timePickerLayoutChild = timePickerLayout.getChildAt(timePickerLayoutIdx) as LinearLayout
                for (timePickerLayoutChildIdx in 0 until timePickerLayoutChild.childCount) {
                    val childView = timePickerLayoutChild.getChildAt(timePickerLayoutChildIdx)
                    // EditText extends TextView, so every text view, editable or not, gets the
                    // font through the first branch.
                    when (childView) {
                        is TextView -> {
                            typeface?.let {
                                childView.typeface = it
                            }
                        }
                        is EditText -> {
                            typeface?.let {
                                childView.typeface = it
                            }
                        }
                    }
                }
            }


            // Registered before restoreAlarmState, so later user changes overwrite the restored
            // values; numbers are not padded, so 8:05 is formatted with "8" and "5".
            binding.timePicker.setOnTimeChangedListener { _, hourOfDay, minute ->
                totalTimeText = context.getString(StringRes.today_word_total_time_format, "$hourOfDay", "$minute")
                this.hourOfDay = hourOfDay
                this.minute = minute
            }
        }
        restoreAlarmState()

    }

    /**
     * Builds a fresh map from every child of clSelectDayValues, so unselected days are kept as
     * false rather than dropped. With zero selections the map is set to null, a snackbar asks for
     * a choice and the dialog stays open; otherwise saveAlarmTime sets the time and closes it.
     */
    private fun collectSelectedDays() {
        selectedDays = HashMap()
        var count = 0
        binding?.let { binding ->
            val childCount = binding.clSelectDayValues.childCount

            var vtag = ""
            // The first six children map to keys 1..6, the last one to key 0 (Sunday).
            for (i in 0 until childCount) {
                if (binding.clSelectDayValues.getChildAt(i).isSelected) {
                    count++
                    if (i < 6) {
                        selectedDays?.put(i + 1, true)
                    } else {
                        selectedDays?.put(0, true)
                    }
                    val tag = binding.clSelectDayValues.getChildAt(i).tag
                    if (tag != null) {
                        vtag = if (!TextUtils.isEmpty(vtag)) {
                            "$vtag,$tag"
                        } else {
                            tag.toString()
                        }
                    }
                } else {
                    if (i < 6) {
                        selectedDays?.put(i + 1, false)
                    } else {
                        selectedDays?.put(0, false)
                    }
                }
            }
        }


        if (count == 0) {
            selectedDays?.clear()
            selectedDays = null

            binding?.let { binding ->
                DialogHelper.showSnackBar(
                    binding.root,
                    context.getString(StringRes.today_word_setting_not_selected_msg)

                )
            }
            return
        }

        saveAlarmTime()

    }

    /**
     * Builds today's date at the chosen hour and minute with seconds and milliseconds zeroed, then
     * moves it one day ahead if it is not after now. Example: at 09:30 a choice of 08:00 becomes
     * tomorrow at 08:00, while 10:15 stays today; a time equal to now also moves, because the test
     * is >=.
     */
    private fun saveAlarmTime() {
        val currentCal = Calendar.getInstance().timeInMillis

        AppLogger.d("TortaTorLog", "설정할 시간 : mHourOfDay = $hourOfDay, minute = $minute")
        val cal = Calendar.getInstance()
        cal.set(Calendar.HOUR_OF_DAY, hourOfDay)
        cal.set(Calendar.MINUTE, minute)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        this.alarmTimeMillis = cal.timeInMillis
        if (currentCal >= alarmTimeMillis) {
            cal.add(Calendar.DAY_OF_MONTH, 1)
            alarmTimeMillis = cal.timeInMillis
        }
        AppLogger.d("TortaTorLog", "mAlarmTime = $alarmTimeMillis")

        // Set before dismiss() so the dismiss listener reports a confirmed result.
        this.isConfirmed = true
        dismiss()
    }

    /**
     * With an alarm, it selects the day views from dayOfWeekMap and sets the picker to the hour
     * and minute of alarm.time in the default time zone, ignoring its date. Map keys outside 0..6
     * are ignored, and days absent from the map keep the layout's default state. Without an alarm,
     * it preselects Monday, Wednesday and Friday at 08:00.
     */
    private fun restoreAlarmState() {
        if (alarm != null) {
            val cal = Calendar.getInstance()
            cal.timeInMillis = alarm.time
            if (alarm.dayOfWeekMap != null) {
                for ((key, value) in alarm.dayOfWeekMap!!) {

                    // Keys: 0 = Sunday, 1 = Monday ... 6 = Saturday
                    when (key) {
                        0 -> binding?.tvSunday?.setSelected(value)
                        1 -> binding?.tvMonday?.setSelected(value)
                        2 -> binding?.tvTuesday?.setSelected(value)
                        3 -> binding?.tvWednesday?.setSelected(value)
                        4 -> binding?.tvThursday?.setSelected(value)
                        5 -> binding?.tvFriday?.setSelected(value)
                        6 -> binding?.tvSaturday?.setSelected(value)
                    }
                }
            }

            val hour = cal.get(Calendar.HOUR_OF_DAY)
            val min = cal.get(Calendar.MINUTE)


            totalTimeText =
                context.getString(StringRes.today_word_total_time_format, "$hour", "$min")
            binding?.let { binding ->

                binding.timePicker.setHour(hour)
                binding.timePicker.setMinute(min)
            }
            hourOfDay = hour
            minute = min
            AppLogger.d("TortaTorLog", "저장된 시간 : mHourOfDay = $hourOfDay, minute = $minute")

        } else {
            val cal = Calendar.getInstance()
            cal.set(Calendar.HOUR_OF_DAY, 8)
            cal.set(Calendar.MINUTE, 0)
            cal.set(Calendar.MILLISECOND, 0)

            val hour = cal.get(Calendar.HOUR_OF_DAY)
            val min = cal.get(Calendar.MINUTE)

            totalTimeText = context.getString(StringRes.today_word_total_time_format, "$hourOfDay", "$minute")
            binding?.let { binding ->
                binding.tvMonday.setSelected(true)
                binding.tvWednesday.setSelected(true)
                binding.tvFriday.setSelected(true)
                binding.timePicker.setHour(hour)
                binding.timePicker.setMinute(min)
            }
            hourOfDay = hour
            minute = min
            AppLogger.d("TortaTorLog", "현재시간 : mHourOfDay = $hourOfDay, minute = $minute")
        }
    }

    override fun onClick(v: View?) {
        v?.let {
            when (v.id) {
                ViewIds.tv_cancel -> dismiss()
                // Confirm does not dismiss by itself; the dialog closes only after
                // collectSelectedDays finds at least one selected day.
                ViewIds.tv_confirm -> collectSelectedDays()
                ViewIds.tv_monday,
                ViewIds.tv_tuesday,
                ViewIds.tv_wednesday,
                ViewIds.tv_thursday,
                ViewIds.tv_friday,
                ViewIds.tv_saturday,
                ViewIds.tv_sunday -> {
                    // The clicked day is toggled first, then all seven days are recounted so the
                    // select-all view stays in step.
                    v.isSelected = !v.isSelected

                    binding?.let { binding ->
                        val days = ArrayList<TextView>()
                        days.add(binding.tvMonday)
                        days.add(binding.tvTuesday)
                        days.add(binding.tvWednesday)
                        days.add(binding.tvThursday)
                        days.add(binding.tvFriday)
                        days.add(binding.tvSaturday)
                        days.add(binding.tvSunday)

                        var count = 0
                        for (day in days) {
                            if (day.isSelected) {
                                count++
                            }
                        }

                        AppLogger.d("TortaTorLog", "count = $count")
                        // Select-all is marked only when all seven days are selected; with six
                        // selected it is cleared.
                        binding.tvSelectTotal.isSelected = count == days.size
                    }
                }
                // Every day is set to the opposite of the select-all view's current state, then
                // the view flips itself, so all days end up matching it. From unselected, one tap
                // selects all seven days and the view.
                ViewIds.tv_select_total -> {
                    binding?.let { binding ->
                        binding.tvMonday.isSelected = !v.isSelected
                        binding.tvTuesday.isSelected = !v.isSelected
                        binding.tvWednesday.isSelected = !v.isSelected
                        binding.tvThursday.isSelected = !v.isSelected
                        binding.tvFriday.isSelected = !v.isSelected
                        binding.tvSaturday.isSelected = !v.isSelected
                        binding.tvSunday.isSelected = !v.isSelected
                    }
                    v.isSelected = !v.isSelected
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the cancel and confirm paths close the dialog; taps outside it are ignored.
        setCanceledOnTouchOutside(false)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.dialog_today_word_setting_alarm, null, false
        )
        // Android requires window features to be requested before setContentView, so this must
        // stay ahead of the next call.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(binding!!.root)

        AppLogger.d("TortaTorLog", "on create")
        // Runs after setContentView, once binding holds the inflated views that initView styles
        // and fills.
        initView()
    }

    /**
     * The listener receives (confirmed, alarmTimeMillis, selectedDays); a cancel always yields
     * (false, 0, null).
     */
    fun setAlarmDismissListener(listener: (Boolean, Long, HashMap<Int, Boolean>?) -> Unit) {
        this.dismissListener = listener
    }
}
