/*
 * Serves the my-class screen from two repositories: the my-class repository handles token-based
 * class requests, responses and cancellation, while the course repository supplies a separate
 * class list. Unlike the other LoadingViewModel subclasses shown, it clears the loading flag
 * during construction, and isEmptyMyClass starts true so the empty state shows until set
 * otherwise.
 */
package viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telbemex.siwonlectureroom.data.repository.CourseRepositoryProvider
import com.telbemex.siwonlectureroom.data.repository.MyClassRepositoryProvider

class MyClassViewModel : LoadingViewModel() {
    private val courseRepository = CourseRepositoryProvider.provideCourseRepository()
    private val myClassRepository = MyClassRepositoryProvider.provideMyClassRepository()
    val isEmptyMyClass = ObservableField<Boolean>()

    init {
        // Runs after LoadingViewModel's init has already set loading to true, so the net starting
        // value is false.
        hideLoading()
        isEmptyMyClass.set(true)
    }

    fun cancelMyClassRequest() = myClassRepository.cancelMyClassRequest()

    fun getMyClass() = myClassRepository.getCurrentMyClassResponse()

    fun getMyClassList() = courseRepository.myClassList

    fun requestMyClass(loginToken: String) = myClassRepository.getMyClass(loginToken)

    fun requestMyClassList() = courseRepository.requestMyClassList()


    class MyClassViewModelFactory : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MyClassViewModel() as T
        }
    }
}
