/*
 * A dialog lets the user pick an alarm time and weekdays for a study helper, send the change to
 * the server through the view model, and schedule the alarm locally once the server accepts it.
 * The helper arrives in the arguments and is read in onCreate; setupBinding then wires the click
 * and time listeners and restoreAlarm fills the picker and day views from saved preferences. On
 * confirm, submitAlarm builds the week string and day map and starts the request; onChanged
 * handles the reply. saveAlarm runs only on success and uses the hourOfDay, minute and
 * dayOfWeekMap fields set earlier.
 */
package alarm

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.common.LoginPrefs
import app.databinding2.StudyHelperAlarmDialogBinding
import dialog.DialogHelper
import app.util.AlarmScheduler
import app.util.AppPreferences
import app.common.DebugLog as Logger
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.local.StudyHelperAlarmInfo
import com.telbemex.siwonlectureroom.data.network.BaseResponse
import com.telbemex.siwonlectureroom.data.network.dto.StudyHelper
import com.telbemex.siwonlectureroom.ui.NewMainActivity
import java.util.Calendar
import java.util.HashMap
import viewmodel.StudyHelperViewModel

/**
 * The fragment is its own click listener and its own observer of the edit response, so onClick and
 * onChanged receive these events directly.
 */
class AlarmDialogFragment : DialogFragment(), View.OnClickListener, Observer<BaseResponse> {

    private var viewModel: StudyHelperViewModel? = null

    private var binding: StudyHelperAlarmDialogBinding? = null

    /**
     * This is read from the arguments in onCreate and is changed in place on submit, so the edited
     * values are the ones sent to the server.
     */
    private var studyHelper: StudyHelper? = null

    /**
     * These are kept in step with the time picker by its change listener, and restoreAlarm sets
     * them once at start.
     */
    private var hourOfDay: Int = 0
    private var minute: Int = 0
    /**
     * This is built from the string resource with unpadded numbers (9:05 is passed as "9" and "5")
     * and is sent as the helper's time.
     */
    private var timeText: String = ""

    /**
     * This field is set only through setIsOn and is not in the arguments.
     */
    private var isOn: Boolean = false

    /**
     * This becomes true only after a success reply, and is passed to the dismiss listener so the
     * caller knows whether to reload.
     */
    private var confirmed = false

    /**
     * The keys are 0..6 and map to whether that day is selected; this is set to null again when no
     * day was chosen.
     */
    private var dayOfWeekMap: HashMap<Int, Boolean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupBinding()
    }

    /**
     * The helper must be read here, before the view exists, because restoreAlarm needs its sno to
     * look up saved data.
     */
    private fun initViewModel() {
        arguments?.let {
            studyHelper = it.getParcelable(PARAMS_STUDY_HELPER_INFO)
        }

        val factory = StudyHelperViewModel.StudyHelperViewModelFactory()
        viewModel = ViewModelProvider(this, factory).get(StudyHelperViewModel::class.java)
        viewModel?.hideLoading()
    }

    /**
     * This needs the binding from onCreateView, so it runs in onActivityCreated and not earlier.
     */
    private fun setupBinding() {
        binding?.let {
            it.clickListener = this
            it.studyHelperViewModel = viewModel
            // Each picker change rebuilds timeText and the hour and minute, so the time sent on
            // confirm is the one last shown.
            it.timePicker.setOnTimeChangedListener { _, hour, minute ->
                timeText = getString(R.string.total_time_format, hour.toString(), minute.toString())
                hourOfDay = hour
                minute.also { this@AlarmDialogFragment.minute = it }
            }
        }
        // This runs after the listeners are set, so the restored days and time replace the layout
        // defaults.
        restoreAlarm()

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> dismiss()
            R.id.tv_confirm -> submitAlarm()
            R.id.tv_sunday,
            R.id.tv_monday,
            R.id.tv_tuesday,
            R.id.tv_wednesday,
            R.id.tv_thursday,
            R.id.tv_friday,
            R.id.tv_saturday -> {
                // Selected state is toggled on the view itself; submitAlarm later reads it back
                // from the views.
                v.isSelected = !v.isSelected
                binding?.let {
                    val dayList = arrayListOf(
                        it.tvMonday, it.tvTuesday, it.tvWednesday, it.tvThursday,
                        it.tvFriday, it.tvSaturday, it.tvSunday
                    )
                    // All seven days are counted again on every toggle, not adjusted one at a
                    // time, so the select-all marker cannot drift from the real state.
                    var count = 0
                    dayList.forEach { t ->
                        if (t.isSelected) count++
                    }

                    Logger.d("XYZ", "count = $count")
                    // Select-all shows as selected only when all seven days are on; turning one
                    // day off clears it.
                    it.tvSelectTotal.isSelected = count == dayList.size
                }
            }
            // Each day is set to the opposite of the old select-all state, then select-all flips
            // too. If it was off, all seven days go on and it goes on.
            R.id.tv_select_total -> {
                binding?.let {
                    it.tvMonday.isSelected = !v.isSelected
                    it.tvTuesday.isSelected = !v.isSelected
                    it.tvWednesday.isSelected = !v.isSelected
                    it.tvThursday.isSelected = !v.isSelected
                    it.tvFriday.isSelected = !v.isSelected
                    it.tvSaturday.isSelected = !v.isSelected
                    it.tvSunday.isSelected = !v.isSelected
                }
                v.isSelected = !v.isSelected
            }
        }
    }

    /**
     * The size is set in onResume because the dialog window exists by then.
     */
    override fun onResume() {
        super.onResume()
        dialog?.let { dialog ->
            dialog.window?.let { window ->
                val wlp = window.attributes
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT
                // The height is the screen height minus 78dp, converted to pixels by DialogHelper;
                // if there is no activity the height stays unchanged.
                activity?.let { context ->
                    wlp.height = DialogHelper.getScreenSize(context).y - DialogHelper.convertDpToPixels(
                        dialog.context,
                        78F
                    )
                        .toInt()
                }
                wlp.gravity = Gravity.CENTER
                window.attributes = wlp
            }
        }
    }

    /**
     * The pending request is released and the observer is removed, so a late response does not
     * reach a detached fragment.
     */
    override fun onDetach() {
        super.onDetach()
        viewModel?.releaseRequest()
        viewModel?.getStudyHelperEdit()?.removeObserver(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener gets false for cancel or for any reply other than success.
        dismissListener?.onDismiss(confirmed)
    }

    /**
     * Selection is read from the children of the day container in child order, and every child
     * gets an entry in the map, true or false.
     */
    private fun submitAlarm() {
        var dayOrWeeks = ""
        var selectedDayCount = 0
        // A new map is made on each submit, so days from an earlier attempt do not carry over.
        dayOfWeekMap = HashMap()
        binding?.let { its ->
            val childCount: Int = its.clSelectDayValues.childCount
            for (i in 0 until childCount) {
                // the first six children are keyed 1..6, the last one is keyed 0
                if (its.clSelectDayValues.getChildAt(i).isSelected) {
                    selectedDayCount++
                    if (i < 6) {
                        dayOfWeekMap?.put(i + 1, true)
                    } else {
                        dayOfWeekMap?.put(0, true)
                    }
                    // The week string joins the tags of selected children with commas. With tags
                    // "a" and "b" selected it becomes "a,b"; a child with a null tag is skipped.
                    its.clSelectDayValues.getChildAt(i).tag?.toString()?.run {
                        dayOrWeeks = if (TextUtils.isEmpty(dayOrWeeks)) {
                            dayOrWeeks.plus(this)
                        } else {
                            dayOrWeeks.plus(",".plus(this))
                        }
                    }
                } else {
                    if (i < 6) {
                        dayOfWeekMap?.put(i + 1, false)
                    } else {
                        dayOfWeekMap?.put(0, false)
                    }
                }
            }
        }

        // With no day selected, nothing is sent and only a snackbar is shown, so the buttons stay
        // enabled.
        if (selectedDayCount == 0) {
            dayOfWeekMap?.clear()
            dayOfWeekMap = null
            binding?.let {
                DialogHelper.showSnackBar(
                    it.root,
                    getString(R.string.setting_not_selected_msg)
                )
            }
        } else {
            studyHelper?.let { theStudyHelper ->

                context?.let { context ->
                    viewModel?.showLoading()

                    // Both buttons are disabled while the request is pending; onChanged enables
                    // them again for every reply.
                    binding?.tvConfirm?.isClickable = false
                    binding?.tvCancel?.isClickable = false

                    Logger.d("XYZ", "weekStr = $dayOrWeeks")
                    // The observer is attached here, just before the request, so only replies to a
                    // submit reach onChanged.
                    viewModel?.getStudyHelperEdit()?.observe(this, this)
                    theStudyHelper.time = timeText
                    theStudyHelper.week = dayOrWeeks
                    // This gives "Y" when isOn is true and "N" when it is false.
                    theStudyHelper.isOn = (if (isOn) "y" else "n").uppercase()

                    // The request is sent only when a login token is stored.
                    LoginPrefs.getLoginToken(context)?.loginToken?.let { token ->
                        viewModel?.requestStudyHelperEdit(token, theStudyHelper, false)
                    }
                }
            }
        }
    }

    /**
     * The alarm time is the chosen hour and minute today, with seconds and milliseconds set to
     * zero.
     */
    private fun saveAlarm() {
        val now = Calendar.getInstance()
        val currTimeMills = now.timeInMillis

        Logger.d("XYZ", "설정할 시간 : mHourOfDay = $hourOfDay, minute = $minute")
        val alarmTime: Calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hourOfDay)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        var alarmTimeInMills = alarmTime.timeInMillis

        // A time that is not in the future moves to the next day. At 14:30, a picked 09:00 becomes
        // tomorrow at 09:00. Picking 14:30 at 14:30:10 also moves it to tomorrow.
        if (currTimeMills >= alarmTimeInMills) {
            alarmTime.add(Calendar.DAY_OF_MONTH, 1)
            alarmTimeInMills = alarmTime.timeInMillis
        }

        Logger.d("XYZ", "alarmTime = $alarmTimeInMills")

        studyHelper?.let {

            context?.let { context ->
                Logger.d("XYZ", "sno = ${it.sno}, cno = ${it.cno}")
                // The day map from the last submit goes in with the time, so restoreAlarm can show
                // the same days later.
                val alarmData = StudyHelperAlarmInfo(
                    time = alarmTimeInMills,
                    dayOfWeekMap = dayOfWeekMap,
                    sno = it.sno,
                    cno = it.cno,
                    tName = it.tname,
                    cName = it.cname
                )

                // The alarm is saved before it is scheduled, so what is stored matches what is
                // scheduled.
                val appPreferences = AppPreferences(context)
                appPreferences.setStudyHelperAlarmData(alarmData)

                AlarmScheduler.setStudyHelperAlarm(
                    context, alarmData
                )
            }
        }
    }

    /**
     * Saved data is looked up by the helper's sno. If found, it sets the days and the picker and
     * returns early. If not, the current time is used.
     */
    private fun restoreAlarm() {
        var time: Long = 0L
        studyHelper?.let { it ->
            context?.let { context ->
                val appPreferences = AppPreferences(context)
                appPreferences.getStudyHelperAlarmData(it.sno)?.let { alarmData ->
                    time = alarmData.time

                    val theAlarmTime: Calendar = Calendar.getInstance().apply {
                        timeInMillis = time
                    }

                    // The saved map is read with key 0 as Sunday through 6 as Saturday, which
                    // matches the keys that submitAlarm writes.
                    alarmData.dayOfWeekMap?.let { savedDays ->
                        for (i in 0 until 7) {
                            var view: TextView? = null
                            when (i) {
                                0 -> {
                                    view = binding?.tvSunday
                                }
                                1 -> {
                                    view = binding?.tvMonday
                                }
                                2 -> {
                                    view = binding?.tvTuesday
                                }
                                3 -> {
                                    view = binding?.tvWednesday
                                }
                                4 -> {
                                    view = binding?.tvThursday
                                }
                                5 -> {
                                    view = binding?.tvFriday
                                }
                                6 -> {
                                    view = binding?.tvSaturday
                                }
                            }

                            // This reads all seven keys, so the map must hold an entry for each of
                            // 0..6, as submitAlarm writes.
                            view?.isSelected = savedDays[i] as Boolean
                        }
                    }

                    val hour = theAlarmTime.get(Calendar.HOUR_OF_DAY)
                    val min = theAlarmTime.get(Calendar.MINUTE)
                    // timeText is set here directly, so a confirm with the picker untouched still
                    // sends the restored time.
                    timeText = context.getString(R.string.total_time_format, hour.toString(), min.toString())

                    Logger.d("XYZ", "저장된 시간 : hourOfDay = $hour, mMinute = $min")
                    binding?.let {
                        it.timePicker.hour = hour
                        it.timePicker.minute = min
                    }

                    hourOfDay = hour
                    minute = min
                    // This return skips the fallback below, so saved data wins over the current
                    // time.
                    return
                }
            }
        }

        // In the fallback the picker is not moved by code; only the fields and timeText take the
        // current hour and minute.
        val currentTime: Calendar = Calendar.getInstance()
        hourOfDay = currentTime.get(Calendar.HOUR_OF_DAY)
        minute = currentTime.get(Calendar.MINUTE)
        timeText = getString(R.string.total_time_format, hourOfDay.toString(), minute.toString())
        Logger.d("XYZ", "현재시간 : mHourOfDay = $hourOfDay, minute = $minute")
    }

    /**
     * This returns the fragment so it can be chained after newInstance.
     */
    fun setIsOn(isOn:Boolean): AlarmDialogFragment {
        this.isOn = isOn

        return this@AlarmDialogFragment
    }

    /**
     * Code "1" is treated as success and "3" as a reason to log out; for any other code only the
     * loading state and buttons are reset.
     */
    override fun onChanged(response: BaseResponse) {
        response?.let {
            when (it.code) {
                "1" -> {
                    // confirmed is set before dismiss, so onDismiss reports true.
                    confirmed = true
                    saveAlarm()
                    activity?.setResult(Activity.RESULT_OK)
                    dismiss()
                }
                "3" -> {
                    // The logout and close happen in the second callback, and only when the host
                    // is a NewMainActivity.
                    activity?.let { context ->
                        DialogHelper.showConfirmDialog(context, // 로그아웃 처리
                            "",
                            it.message ?: "",
                            context.getString(R.string.btn_confirm),
                            { di, _ ->
                                di.dismiss()
                            },
                            { _ ->
                                if (context is NewMainActivity) {
                                    context.doLogout()
                                    dismiss()
                                }
                            })
                    }
                }
            }

            // This runs after every handled code, including "3", so the buttons become clickable
            // again even while the logout dialog is showing.
            viewModel?.hideLoading()
            binding?.tvConfirm?.isClickable = true
            binding?.tvCancel?.isClickable = true
        } ?: let {
            viewModel?.hideLoading()
            binding?.tvConfirm?.isClickable = true
            binding?.tvCancel?.isClickable = true
        }
    }

    companion object {
        const val TAG = "AlarmDialogFragment"
        const val PARAMS_STUDY_HELPER_INFO = "study_helper_info"


        /**
         * The helper is passed in the arguments, where initViewModel reads it under the same key.
         */
        @JvmStatic
        fun newInstance(studyHelper: StudyHelper): AlarmDialogFragment {
            val fragment =
                AlarmDialogFragment()

            val args = Bundle()
            args.putParcelable(PARAMS_STUDY_HELPER_INFO, studyHelper)
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_dialog_alarm, container, false
        )

        // The title bar is removed here, while the view is being created, before the dialog is
        // shown.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return binding!!.root
    }

    /**
     * needReload carries the confirmed flag, which is true only after a success reply.
     */
    interface DismissListener {
        fun onDismiss(needReload: Boolean)
    }

    private var dismissListener: DismissListener? = null
    /**
     * This returns the fragment so it can be chained; the listener is held only in a field.
     */
    fun setOnDismissListener(listener: DismissListener): AlarmDialogFragment {
        dismissListener = listener

        return this@AlarmDialogFragment
    }
}
