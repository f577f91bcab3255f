/*
 * Wraps the course repository's lesson list for a given CourseInfo; construction itself calls
 * requestLessonList, so the request starts as soon as the view model exists.
 */
package viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.telbemex.siwonlectureroom.data.local.CourseInfo
import com.telbemex.siwonlectureroom.data.repository.CourseRepositoryProvider

class CourseLessonViewModel(val courseInfo: CourseInfo): ViewModel() {
    private val courseRepository = CourseRepositoryProvider.provideCourseRepository()

    val loading = ObservableField<Boolean>()

    init {
        loading.set(false)
        requestLessonList()
    }

    fun getLessonList() = courseRepository.lessonList

    fun requestLessonList() = courseRepository.requestLessonList()

}
