/*
 * Passes notice-list calls straight to the notice repository. requestNoticeList sends the token
 * and returns LiveData, getNoticeList returns the repository's current LiveData without a new
 * token, and cancelNoticeRequset stops the pending request. The nested factory builds the view
 * model for ViewModelProvider.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.telbemex.siwonlectureroom.data.network.NoticeResponse
import com.telbemex.siwonlectureroom.data.repository.NoticeRepositoryProvider

class NoticeViewModel : ViewModel() {

    private val repository = NoticeRepositoryProvider.provideNoticeRepository()

    fun requestNoticeList(token: String): LiveData<NoticeResponse> {
        return repository.requestNoticeList(token)
    }

    fun getNoticeList(): LiveData<NoticeResponse> {
        return repository.getNoticeList()
    }

    fun cancelNoticeRequset() = repository.cancelNoticeRequest()


    @Suppress("UNCHECKED_CAST")
    class NoticeViewModelFactory : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return NoticeViewModel() as T
        }
    }

}
