/*
 * Combines two repositories for lecture search: lecture info lists come from the contents
 * repository, keyed by site and tab category, and lesson lists come from the course repository.
 * Each request method pairs with a getter for the matching result. Only the lecture info request
 * has a cancel call here, and the inherited loading flag starts true.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telbemex.siwonlectureroom.data.repository.ContentsRepositoryProvider
import com.telbemex.siwonlectureroom.data.repository.CourseRepositoryProvider

class LectureSearchViewModel : LoadingViewModel() {
    private val courseRepository = CourseRepositoryProvider.provideCourseRepository()
    private val contentsRepository = ContentsRepositoryProvider.provideContentsRepository()

    fun requestLectureInfoList(site: String, tabcate: String) = contentsRepository.getLectureInfoList(site, tabcate)

    fun requestLessonList() = courseRepository.requestLessonList()

    fun getLessonList() = courseRepository.lessonList

    fun getLectureInfoList() = contentsRepository.currentLectureInfoListResponse


    fun cancelLectureInfoListRequest() = contentsRepository.cancelLectureInfoListRequest()


    class LectureSearchViewModelFactory : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return LectureSearchViewModel() as T
        }
    }
}
