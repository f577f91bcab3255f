/*
 * Forwards course detail requests and their cancellation to the contents repository and exposes
 * that repository's current detail response. The loading flag inherited from LoadingViewModel
 * starts true. Two bindable fields track select mode and a selected-lecture count text, which this
 * class only initializes, to false and an empty string.
 */
package viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telbemex.siwonlectureroom.data.repository.ContentsRepositoryProvider

class CourseDetailViewModel : LoadingViewModel() {
    private val contentsRepository =
        ContentsRepositoryProvider.provideContentsRepository()
    val selectedLectureCnt = ObservableField<String>()
    val isSelectMode = ObservableField<Boolean>()

    init {
        isSelectMode.set(false)
        selectedLectureCnt.set("")
    }

    fun getCourseDetail() = contentsRepository.currentLectureDetailResponse


    /**
     * forceRefresh defaults to false, so callers that omit it pass false through to
     * getLectureDetail along with the other values unchanged.
     */
    fun requestCourseDetail(siteCode: String?, siteCate: String, cno: String, tno: String, sort: String, forceRefresh: Boolean = false) {
        contentsRepository.getLectureDetail(siteCode, siteCate, cno, tno, sort, forceRefresh)
    }

    fun cancelRequest() {
        contentsRepository.cancelLectureDetailRequest()
    }


    class CourseDetailViewModelFactory : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CourseDetailViewModel() as T
        }
    }
}
