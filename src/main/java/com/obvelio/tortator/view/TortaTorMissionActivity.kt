/*
 * Drives the daily word mission screen. Setup takes the lesson index and state flag from either a
 * CheckResult extra or plain extras, then builds a MissionViewModel that calls back into this
 * activity as its MissionController. Starting or restarting a mission launches
 * TortaTorMissionPlayerActivity for a result, and onActivityResult passes the player's progress
 * back into the view model. Completing a mission may show a review prompt based on a flag, a
 * counter and a date in TortaTorPrefs, and its handlers may open the store page. A network
 * callback is registered in onCreate and unregistered in onDestroy.
 */
package com.obvelio.tortator.view

import dialog.DialogHelper
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import app.binding.BaseBindingActivity
import com.telbemex.siwonlectureroom.b2b.R.layout as LayoutIds
import com.telbemex.siwonlectureroom.b2b.R.string as StringRes
import app.prefs.TortaTorPrefs
import app.tortator.databinding.TortaTorMissionBinding
import com.obvelio.tortator.model.dto.CheckResult
import com.obvelio.tortator.model.dto.WordData
import controller.MissionController
import app.common.DebugLog as AppLogger
import app.util.NetworkMonitor
import tortator.TortaTorConstants
import tortator.TortaTorSession
import valletro.MissionViewModel

class TortaTorMissionActivity : BaseBindingActivity<TortaTorMissionBinding>(), MissionController {

    companion object {
        /**
         * Request code linking the player launches in onMissionStart and onMissionRestart to the
         * result handled in onActivityResult.
         */
        const val REQUEST_CODE_MISSION_PLAY = 1199

        /**
         * The dialog handlers are static and take the activity as a parameter. Confirming clears
         * the review-complete flag, which stops all later prompts in onMissonComplete, and then
         * opens the store.
         */
        private fun onRateConfirm(
            activity: TortaTorMissionActivity,
            dialog: DialogInterface,
            which: Int
        ) {
            TortaTorPrefs.setReviewSevenTortaTorComplete(activity, false)
            activity.openStore()
        }

        /**
         * Declining the rate prompt clears the same flag without opening the store.
         */
        private fun onRateDecline(
            activity: TortaTorMissionActivity,
            dialog: DialogInterface,
            which: Int
        ) {
            TortaTorPrefs.setReviewSevenTortaTorComplete(activity, false)
        }

        private fun onRateDismiss(dialog: DialogInterface) {
            // no-op
        }

        private fun onReviewConfirm(
            activity: TortaTorMissionActivity,
            dialog: DialogInterface,
            which: Int
        ) {
            TortaTorPrefs.setReviewSevenTortaTorComplete(activity, false)
            activity.openStore()
        }

        /**
         * Deferring stores the current time. While the flag stays set, every later completion then
         * goes to the dated branch of onMissonComplete instead of the counter.
         */
        private fun onReviewDeferred(
            activity: TortaTorMissionActivity,
            dialog: DialogInterface,
            which: Int
        ) {
            TortaTorPrefs.setReviewSevenTortaTorDate(activity, System.currentTimeMillis())
        }

        private fun onReviewDismiss(dialog: DialogInterface) {
            // no-op
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(LayoutIds.activity_today_word_mission)
        setupMission()
        // Paired with the unregister call in onDestroy. isUseWifi in onMissionStart reads the
        // connection state this tracks.
        NetworkMonitor.checkConnectionType(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        NetworkMonitor.unregisterNetworkCallback(this)
    }

    private fun setupMission() {
        setTopBarTitle(getString(StringRes.today_word_title))

        var lessonIdx: String? = ""
        var isStateFlagOn = false
        intent?.run {
            val token = TortaTorSession.loginToken
            val loginId = TortaTorSession.loginId
            // Safe cast: a missing extra or one of another type gives null, and then the plain
            // extras decide the values below.
            var checkResult =
                getSerializableExtra(TortaTorConstants.KEY_CHECK_COURSE_DATA) as? CheckResult
            checkResult?.run {
                setCheckResult(this)
            }
            // Priority is the CheckResult's lessonIdx, then the KEY_LESSON_IDX extra, then an
            // empty string. When launched from the intro, which sends only the extras, checkResult
            // is null and the extra is used. A CheckResult with a null lessonIdx also falls back
            // to the extra.
            lessonIdx =
                checkResult?.run { this.lessonIdx } ?: getStringExtra(TortaTorConstants.KEY_LESSON_IDX)
                        ?: ""
            // The flag follows the same order: the CheckResult's isStateFlagY if present,
            // otherwise the KEY_STATE_FLAG extra, with false as the default.
            isStateFlagOn =
                checkResult?.run { isStateFlagY } ?: getBooleanExtra(
                    TortaTorConstants.KEY_STATE_FLAG,
                    false
                )

            // The token is masked in the log, and only the id is printed.
            AppLogger.d("TortaTorLog", "loginToken:***, loginId:$loginId")
            AppLogger.e("sigu", "lessonIdx:$lessonIdx, isStateFlag:$isStateFlagOn")

            // Kept on the activity so goStudyHistory can pass it on later.
            this@TortaTorMissionActivity.lessonIdx = lessonIdx ?: ""

            binding?.run {
                this.fragmentManager = supportFragmentManager
                val viewModel = MissionViewModel(
                    application,
                    token,
                    loginId,
                    lessonIdx ?: "",
                    isStateFlagOn,
                    this@TortaTorMissionActivity
                )
                viewModel.dataBinding = this
                this.viewModel = viewModel
            }
        }
    }

    override fun goStudyHistory() {
        val intent = Intent(this, TortaTorHistoryActivity::class.java)
        intent.putExtra(TortaTorConstants.KEY_LESSON_IDX, lessonIdx)
        startActivity(intent)
    }

    override fun onMissonComplete() {
        // A null flag counts as false, and with the flag false the method does nothing.
        val isReview = TortaTorPrefs.isReviewSevenTortaTorComplete(this) ?: false
        if (isReview) {
            val date = TortaTorPrefs.getReviewSevenTortaTorDate(this)
            // A zero date means the prompt has not been deferred yet, so the completion counter is
            // used instead.
            if (date!=0L) {
                // The stored date is read again and passed to the view model. A null binding or
                // view model counts as false, and then no dialog is shown.
                val isDuration = binding?.run { this.viewModel?.isDurationMonth(TortaTorPrefs.getReviewSevenTortaTorDate(this@TortaTorMissionActivity)?:0) }?:false
                if (isDuration) {
                    // The rate handlers are passed in the same order as the confirm and cancel
                    // labels, followed by the dismiss handler.
                    DialogHelper.showAlertDialogFix(this,"", getString(StringRes.popup_review_msg), getString(StringRes.btn_confirm), getString(
                        StringRes.btn_cancel),
                        {d, w -> onRateConfirm(this, d, w)},
                        {d, w -> onRateDecline(this, d, w)},
                        {d -> onRateDismiss(d)})
                }
            } else {
                // The counter goes up on every completion in this branch, and the prompt shows
                // only when the new value is exactly 7. Example: a stored 6 becomes 7 and the
                // dialog appears; a stored 7 becomes 8, and the counter never brings the dialog
                // back.
                val count = TortaTorPrefs.getReviewSevenTortaTorCount(this)?:0
                TortaTorPrefs.setReviewSevenTortaTorCount(this,count+1)
                if (count+1 == 7) {
                    DialogHelper.showAlertDialogFix(this,"", getString(StringRes.popup_review_msg), getString(StringRes.btn_confirm), getString(
                            StringRes.btn_cancel),
                            {d, w -> onReviewConfirm(this, d, w)},
                            {d, w -> onReviewDeferred(this, d, w)},
                            {d -> onReviewDismiss(d)})
                }
            }
        }
    }

    /**
     * Tries the market scheme first. If no activity handles it, ActivityNotFoundException leads to
     * the web URL for the same package name.
     */
    private fun openStore() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=${packageName}")
                )
            )
        } catch (activityException: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=${packageName}")
                )
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Apart from the super call, results for other request codes are ignored.
        if (requestCode == REQUEST_CODE_MISSION_PLAY) {
            var wordText = ""
            var lno = ""
            var continueTime = 0L
            var currentRepeatCount = 0
            // With no result data, empty strings and zeros are passed on. Three of these keys
            // match the ones onMissionStart puts into the player intent.
            data?.run {
                wordText = getStringExtra("key_word_text") ?: ""
                lno = getStringExtra("key_continue_lno")?:""
                continueTime = getLongExtra("key_continue_time", 0)
                currentRepeatCount = getIntExtra("key_current_repeat_count", 0)
            }

            AppLogger.d(
                "TortaTorLog",
                "wordText:${wordText}, lno:$lno, continueTime:$continueTime, currentRepeatCount:$currentRepeatCount"
            )

            // Progress is applied only when the binding and its view model exist.
            binding?.run {
                this.viewModel?.updateMissionData(
                    wordText,
                    lno,
                    continueTime,
                    currentRepeatCount
                )
            }
        }
    }

    /**
     * Nothing is launched when data or its word list is null.
     */
    override fun onMissionStart(data: WordData?) {
        data?.let {
            AppLogger.d("TortaTorLog", "시작하기")
            AppLogger.d("TortaTorLog", "data.continueTime = ${data.continueTime}, data.continueLno = ${data.continueLno}")
            data.word?.let {
                val intent = Intent(this, TortaTorMissionPlayerActivity::class.java)
                AppLogger.d("TortaTorLog", "data.repeat = ${data.repeat}, data.PARAM_CONTINUE_CURRENT_REPEAT_COUNT = ${data.currentRepeat}")
                intent.putParcelableArrayListExtra("key_word", it)
                // The resume position is passed here, unlike in onMissionRestart.
                intent.putExtra("key_continue_lno", data.continueLno)
                intent.putExtra("key_continue_time", data.continueTime)
                intent.putExtra("key_repeat_count", data.repeat)
                intent.putExtra("key_current_repeat_count", data.currentRepeat)
                startActivityForResult(intent, REQUEST_CODE_MISSION_PLAY)
                // Checked right after the launch, so the toast shows whenever NetworkMonitor does
                // not report Wi-Fi.
                if(!NetworkMonitor.isUseWifi()){
                    Toast.makeText(this, StringRes.lte_3g_netwok_info_msg, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onMissionRestart(data: WordData?) {
        data?.let {
            AppLogger.d("TortaTorLog", "처음부터시작")
            AppLogger.d("TortaTorLog", "data.continueTime = ${data.continueTime}, data.continueLno = ${data.continueLno}")
            data.word?.let {
                val intent = Intent(this, TortaTorMissionPlayerActivity::class.java)
                AppLogger.d("TortaTorLog", "data.repeat = ${data.repeat}, data.PARAM_CONTINUE_CURRENT_REPEAT_COUNT = ${data.currentRepeat}")
                intent.putParcelableArrayListExtra("key_word", it)
                // Only the word list and the repeat counts go to the player. The continue lno and
                // time are left out, and no network toast is shown.
                intent.putExtra("key_repeat_count", data.repeat)
                intent.putExtra("key_current_repeat_count", data.currentRepeat)
                startActivityForResult(intent, REQUEST_CODE_MISSION_PLAY)
            }
        }
    }
}
