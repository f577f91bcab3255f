/*
 * Loads the word mission for a lesson at construction and maps the reply onto observable flags,
 * the word list and a date heading for the bound layout. onResponseWordData needs a success code,
 * a result and an assigned binding before showMissionData fills the list and chooses between the
 * continue, restart and clear states. A cleared mission also notifies the controller, reports the
 * result, fills the info pager and starts tracking page changes to toggle the pager arrows.
 * updateMissionData requests refreshed data for the same flow.
 */
package valletro

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.telbemex.siwonlectureroom.b2b.R
import app.tortator.databinding.TortaTorMissionBinding
import app.ui.adapter.WordAdapter
import app.ui.adapter.WordPagerAdapter
import com.obvelio.tortator.model.dto.BaseResponse
import com.obvelio.tortator.model.dto.WordData
import com.obvelio.tortator.model.dto.WordResponse
import app.common.DebugLog as AppLogger
import tortator.TortaTorResultUpdater
import tortator.provider.WordDataProvider
import controller.MissionController
import word.callback.WordCallback
import java.util.Calendar

private const val TAG = "TortaTorLog"

class MissionViewModel (
    private val application: Application,
    private val loginToken: String,
    private val loginId: String,
    private val lessonIdx: String,
    private val fromNotification: Boolean = false,
    val controller: MissionController
) : BaseBindingViewModel<TortaTorMissionBinding>(), WordCallback, ViewPager.OnPageChangeListener {
    val mTodayDate = ObservableField<String>()
    val mIsMissionContinue = ObservableBoolean(false)
    val mIsShowMissionRestart = ObservableBoolean(false)
    val mIsMissionClear = ObservableBoolean(false)
    val mIsShowPagerLeftBtn = ObservableBoolean(false)
    val mIsShowPagerRightBtn = ObservableBoolean(false)
    var mWordData = ObservableField<WordData>()

    init {
        // Placeholder heading until a reply replaces it with a month-and-day text.
        mTodayDate.set(application.getString(R.string.today_word_mission_date))
        WordDataProvider.getWordData(application, loginToken, loginId, lessonIdx, this)
    }

    /**
     * True while timeMillis plus 30 days is not earlier than now: a time 10 days ago gives true,
     * one 31 days ago gives false.
     */
    fun isDurationMonth(timeMillis: Long): Boolean {
        val cal = Calendar.getInstance()
        val today = Calendar.getInstance()
        cal.timeInMillis = timeMillis
        cal.add(Calendar.DAY_OF_MONTH, 30)
        return cal.timeInMillis >= today.timeInMillis
    }

    private fun showMissionData(data: WordData, view: RecyclerView, pager: ViewPager, manager: FragmentManager?) {
        mWordData.set(data)
        // setdate needs at least three dash-separated parts, or indexing throws; for parts A-B-C
        // the heading is B, the month text, C, the day text, then the mission date text.
        val dateList = data.setdate.split("-")
        val todayText = "${dateList[1]}${application.getString(R.string.today_word_mon)} ${dateList[2]}${
            application.getString(
                R.string.today_word_day
            )
        } ${application.getString(R.string.today_word_mission_date)}"
        mTodayDate.set(todayText)
        AppLogger.d(
            TAG, "set data - continueTime = " + data.continueTime
                    + ", continueLno = " + data.continueLno
                    + ", repeat = " + data.repeat
                    + ", currentRepeat = " + data.currentRepeat
        )
        data.word?.let {
            val wordAdapter = WordAdapter()
            wordAdapter.setItemList(it)
            view.adapter = wordAdapter

            // Flags are reset first so a refreshed reply does not keep states from an earlier one.
            mIsMissionContinue.set(false)
            mIsShowMissionRestart.set(false)
            mIsMissionClear.set(false)
            if (data.continueLno.isNotEmpty()) {
                mIsMissionContinue.set(true)
                mIsShowMissionRestart.set(true)
            }

            // Checked after the continue case, so a clear turns continue off but leaves restart on
            // if continueLno was set; for example, repeat 3 with currentRepeat 3 counts as clear.
            if (data.currentRepeat >= data.repeat) {
                AppLogger.d(TAG, "mission clear - currentRepeat = ${data.currentRepeat}, repeat = ${data.repeat}")
                mIsMissionContinue.set(false)
                mIsMissionClear.set(true)

                controller.onMissonComplete()

                TortaTorResultUpdater.updateResult(loginToken, data.lessonIdx)

                // Without a fragment manager the pager keeps whatever adapter it had, but the
                // arrow flags and the listener are still set.
                if (manager != null) {
                    pager.adapter = WordPagerAdapter(manager, it)
                }
                mIsShowPagerLeftBtn.set(false)
                mIsShowPagerRightBtn.set(true)
                pager.addOnPageChangeListener(this)
            }
        }
    }

    fun onClickMoveToLeft() {
        dataBinding?.let {
            // Moves one page back on the bound pager; the arrow flags then follow through
            // onPageSelected.
            it.vpMissionInfo.currentItem = it.vpMissionInfo.currentItem -1
        }
    }

    fun onClickMoveToRight() {
        dataBinding?.let {
            it.vpMissionInfo.currentItem = it.vpMissionInfo.currentItem +1
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // Page 0 shows only the right arrow, page 1 shows both, and any later page shows only the
        // left.
        when (position) {
            0 -> {
                mIsShowPagerLeftBtn.set(false)
                mIsShowPagerRightBtn.set(true)
            }
            1 -> {
                mIsShowPagerLeftBtn.set(true)
                mIsShowPagerRightBtn.set(true)
            }
            else -> {
                mIsShowPagerLeftBtn.set(true)
                mIsShowPagerRightBtn.set(false)
            }
        }
    }

    override fun onResponseWordData(response: WordResponse?) {
        // A failed code, a null result or an unset binding is ignored without changing any flag.
        if (response?.code == BaseResponse.SUCCESS_CODE) {
            response.result?.let {
                dataBinding?.let { binding ->
                    showMissionData(it, binding.rvMissionList, binding.vpMissionInfo, binding.fragmentManager)
                }
            }
        }
    }

    fun updateMissionData(wordText: String, lno: String, continueTime: Long, currentRepeatCount: Int) {
        AppLogger.d(TAG, "updateMissionData - wordText = $wordText, lno = $lno, continueTime = $continueTime, currentRepeatCount = $currentRepeatCount")
        // This view model is passed as the callback, the same role it has for the initial load in
        // init.
        WordDataProvider.getWordDataAfterUpdate(
            application,
            loginToken,
            loginId,
            wordText,
            lno,
            continueTime,
            currentRepeatCount,
            this
        )
    }
}
