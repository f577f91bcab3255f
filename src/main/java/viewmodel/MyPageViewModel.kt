/*
 * Wraps the my-page repository for two independent token-based loads, the course list and the
 * progress list, each with its own request, current-value getter and cancel call. A request method
 * returns the repository's LiveData for that token. The matching get method needs no token and
 * returns the repository's current LiveData, so a screen can observe again. The two flags back
 * data-binding.
 */
package viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.telbemex.siwonlectureroom.data.network.MyPageCourseListResponse
import com.telbemex.siwonlectureroom.data.network.MyProgressResponse
import com.telbemex.siwonlectureroom.data.repository.MyPageRepositoryProvider

class MyPageViewModel : LoadingViewModel() {

    private val repository = MyPageRepositoryProvider.provideMyPageRepository()

    /**
     * Both flags start true, so empty-state views show until a caller sets them false.
     */
    val mIsEmptyCourseStatus = ObservableBoolean(true)
    val mIsEmptyProgressRage = ObservableBoolean(true)

    fun requestMyPageCourseList(token: String): LiveData<MyPageCourseListResponse> {
        return repository.getMyPageCourseList(token)
    }

    fun requestMyProgressList(token: String): LiveData<MyProgressResponse> {
        return repository.getMyProgressList(token)
    }

    fun cancelMyPageCourseListRequest() = repository.cancelMyPageCourseListRequest()

    fun cancelMyProgressListRequest() = repository.cancelMyProgressListRequest()

    fun getMyPageCourseList(): LiveData<MyPageCourseListResponse> {
        return repository.getCurrentMyPageCourseList()
    }

    fun getMyProgressList(): LiveData<MyProgressResponse> {
        return repository.getCurrentMyProgressList()
    }



    @Suppress("UNCHECKED_CAST")
    class MyPageViewModelFactory : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MyPageViewModel() as T
        }
    }
}
