/*
 * Requests a lesson's word history with the session login token as soon as the view model is
 * built. On a successful, non-empty reply it fills the bound history list. The binding must be set
 * before the reply arrives, or the reply is dropped.
 */
package valletro

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import app.tortator.databinding.TortaTorHistoryBinding
import app.ui.adapter.HistoryAdapter
import com.obvelio.tortator.model.dto.BaseResponse
import com.obvelio.tortator.model.dto.HistoryWords
import app.common.DebugLog as AppLogger
import tortator.TortaTorSession
import tortator.provider.WordDataHistoryProvider
import controller.HistoryController
import word.callback.HistoryCallback

private const val TAG = "TortaTorLog"

class HistoryViewModel(
    private val application: Application,
    private val lessonIdx: String,
    val controller: HistoryController
) : BaseBindingViewModel<TortaTorHistoryBinding>(), HistoryCallback {
    /**
     * Stays true unless a non-empty list has been shown, since an empty or failed reply leaves it
     * untouched.
     */
    val mIsEmpty = ObservableBoolean(true)

    init {
        WordDataHistoryProvider.getHistoryList(TortaTorSession.loginToken, lessonIdx, this)
    }

    private fun showHistory(view: RecyclerView, list: List<HistoryWords>) {
        mIsEmpty.set(false)
        // A new adapter is created on each successful reply.
        HistoryAdapter().let {
            it.setItemList(list)
            view.adapter = it
        }
    }

    override fun onResponseHistoryData(response: BaseResponse?, list: ArrayList<HistoryWords>?) {
        if(response?.code == BaseResponse.SUCCESS_CODE) {
            dataBinding?.let {
                list?.let { list ->
                    if(list.isNotEmpty()) {
                        AppLogger.d(TAG, "size = ${list.size}")
                        showHistory(it.rvMissionHistoryList, list)
                    }
                }
            }
        }
    }
}
