/*
 * Holds data-binding fields for a study Q&A or review form and its list screen. Each register,
 * update, list and delete request is forwarded to the my-class repository, which is obtained once
 * at construction. The studyQna, review and reviewList properties read the repository's current
 * values on every access instead of caching them. releaseRequest cancels the repository's pending
 * study-Q&A registration, review registration, review-list and review-delete requests.
 */
package viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telbemex.siwonlectureroom.data.repository.MyClassRepositoryProvider

/**
 * Study Q&A and review writing and the review list, through the my-class repository.
 */
class StudyQnaViewModel : LoadingViewModel() {
    private val myClassRepository = MyClassRepositoryProvider.provideMyClassRepository()
    val subject = ObservableField<String>()
    val content = ObservableField<String>()
    val hint = ObservableField<String>()
    val listCount = ObservableField<String>()
    val mIsEmpty = ObservableBoolean()
    val mEmptyMsg = ObservableField<String>()
    val mEmptyButton = ObservableField<String>()

    /**
     * Custom getter: each access reads the repository afresh, so callers see whatever the last
     * response stored there.
     */
    val studyQna get() = myClassRepository.getCurrentRegistStudyQna()

    val review get() = myClassRepository.getCurrentReview()

    val reviewList get() = myClassRepository.getCurrentReviewListResponse()

    /**
     * This and the request functions below return the repository call's result unchanged.
     */
    fun requestRegsitStudyQna(token: String, cno: String, subject: String, content: String, tno: String) =
        myClassRepository.registStudyQna(token, cno, subject, content, tno)

    fun requestUpdateStudyQna(token: String, sno: String, cno: String, subject: String, content: String) =
        myClassRepository.updateStudyQna(token, sno, cno, subject, content)

    fun requestRegsitReview(token: String, cno: String, subject: String, content: String, star: String) =
        myClassRepository.registReview(token, cno, subject, content, star)

    fun requestUpdateReview(token: String, sno: String, cno: String, subject: String, content: String, star: String) =
        myClassRepository.updateReview(token, sno, cno, subject, content, star)

    fun requestReviewList(token: String, cno: String, page: String) = myClassRepository.getReviewList(token, cno, page)

    fun deleteReview(token: String, cno: String, flag: String, reviewSno: String) =
        myClassRepository.deleteReview(token, cno, flag, reviewSno)

    fun releaseRequest() {
        myClassRepository.cancelRegistStudyQnaRequest()
        myClassRepository.cancelRegistReviewRequest()
        myClassRepository.cancelReviewListRequest()
        myClassRepository.cancelDeleteReviewRequest()
    }

    /**
     * Ignores modelClass and always builds a StudyQnaViewModel. The unchecked cast succeeds only
     * when that class, or a supertype of it, is what was asked for.
     */
    class Factory : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return StudyQnaViewModel() as T
        }
    }
}
