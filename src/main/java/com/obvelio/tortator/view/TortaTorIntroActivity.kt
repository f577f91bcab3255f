/*
 * Runs the intro screen of the daily word feature: it styles an info text, reads the course data
 * and flags from the launching intent, and registers itself in the binding as controller and
 * alarm-setting listener. Alarm switch changes go straight to TortaTorAlarmScheduler. Starting the
 * mission opens TortaTorMissionActivity with the lesson index and state flag, then closes the
 * intro. With isSchemeEnable set, that start happens during setup without user input.
 */
package com.obvelio.tortator.view

import dialog.DialogHelper
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.alarm.AlarmSettingListener
import app.binding.BaseBindingActivity
import com.telbemex.siwonlectureroom.b2b.R.color as ColorRes
import com.telbemex.siwonlectureroom.b2b.R.layout as LayoutIds
import com.telbemex.siwonlectureroom.b2b.R.string as StringRes
import app.tortator.databinding.TortaTorIntroBinding
import com.obvelio.tortator.model.dto.CheckResult
import com.obvelio.tortator.model.dto.TortaTorAlarm
import controller.IntroController
import app.common.DebugLog as AppLogger
import tortator.TortaTorAlarmScheduler
import tortator.TortaTorConstants

class TortaTorIntroActivity : BaseBindingActivity<TortaTorIntroBinding>(), IntroController, AlarmSettingListener {
    /**
     * Holds the data of the last alarm turned on from the intro and is cleared when the alarm is
     * turned off. Only this class writes it.
     */
    private var alarm : TortaTorAlarm? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(LayoutIds.activity_today_word_intro)
        setupViews()
    }

    private fun setupViews() {
        setTopBarTitle(getString(StringRes.today_word_title))

        binding?.run {
            this.tvInfo2.let {
                // The info2 string is passed twice, along with its match substring and
                // color_mission, to build the styled text.
                it.text = DialogHelper.getUnderlineText(getString(StringRes.today_word_info2), getString(StringRes.today_word_info2_match), getString(StringRes.today_word_info2), ContextCompat.getColor(this@TortaTorIntroActivity, ColorRes.color_mission))
            }
        }

        intent?.apply {
            val cno = getStringExtra(TortaTorConstants.KEY_CNO) ?: ""
            // Copied into the binding's pushIsEnable, and false when the extra is absent.
            val isPushEnable = getBooleanExtra("isPushEnable", false)
            val checkResult = getSerializableExtra(TortaTorConstants.KEY_CHECK_COURSE_DATA) as CheckResult
            val isSchemeEnable = getBooleanExtra("isSchemeEnable",false)

            // Set before the scheme check below, because onMissionStart() reads lessonIdx and
            // isStateFlagY and may run right away.
            setCheckResult(checkResult)
            binding?.run {
                this.controller = this@TortaTorIntroActivity
                // Registers this activity as the AlarmSettingListener that receives the alarm and
                // repeat callbacks below.
                this.svTortaTor.setEventListener(this@TortaTorIntroActivity)
                this.eventType = "today_word_intro"
                this.pushIsEnable = isPushEnable
                if(isSchemeEnable){
                    onMissionStart()
                }
            }
        }
    }

    /**
     * Repeat changes are only logged; nothing is stored or scheduled.
     */
    override fun onRepeatCheckedChanged(isChecked: Boolean) {
        AppLogger.d("TortaTorLog", "checked = $isChecked")
    }

    override fun onSelectedRepeat(position: Int) {
        AppLogger.d("TortaTorLog", "count = $position")
    }

    override fun onAlarmCheckedChanged(checked: Boolean, data: TortaTorAlarm?) {
        AppLogger.d("TortaTorLog", "alarm checked on intro - checked = $checked")
        // Turning on with null data leaves alarm null and schedules nothing. Turning off always
        // removes the scheduled alarm.
        if(checked) {
            alarm = data
            data?.also {
                TortaTorAlarmScheduler.setAlarm(this, it)
            }
        } else {
            alarm = null
            TortaTorAlarmScheduler.removeAlarm(this)
        }
    }

    override fun onMissionStart() {
        // Only the lesson index and state flag are passed, not the CheckResult, so the mission
        // screen takes its values from these two extras.
        val intent = Intent(this, TortaTorMissionActivity::class.java)
        intent.putExtra(TortaTorConstants.KEY_LESSON_IDX, lessonIdx)
        intent.putExtra(TortaTorConstants.KEY_STATE_FLAG, isStateFlagY)
        startActivity(intent)
        // finish() removes the intro from the back stack, so leaving the mission does not return
        // here.
        finish()
    }
}
