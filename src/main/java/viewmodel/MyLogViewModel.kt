/*
 * Forwards paged log requests to the log repository and exposes its log, header list and list map;
 * the mIsEmpty flag starts true and changes only through setIsEmpty.
 */
package viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import com.telbemex.siwonlectureroom.data.repository.MyLogRepositoryProvider

class MyLogViewModel : ViewModel() {
    private val myLogRepository =
        MyLogRepositoryProvider.provideMyLogRepository()
    val mIsEmpty = ObservableBoolean(true)

    fun getMyLog() = myLogRepository.getMyLog()

    /**
     * page is taken as a String, not a number, and passed straight to the repository with the
     * token.
     */
    fun requestMyLog(token: String, page: String) = myLogRepository.requestMyLog(
        token,
        page
    )

    fun cancelMyLogRequset() = myLogRepository.cancelMyLogRequest()

    fun setIsEmpty(value: Boolean) {
        mIsEmpty.set(value)
    }

    fun getMyLogHeaderList() = myLogRepository.getMyLogHeaderList()

    fun getMyLogListMap() = myLogRepository.getMyLogListMap()
}
