package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telbemex.siwonlectureroom.data.repository.FaqRepositoryProvider

/**
 * Holds no state of its own; category maps and FAQ lists are read straight from the repository.
 */
class FaqViewModel : ViewModel() {
    private val faqRepository =
        FaqRepositoryProvider.provideFaqRepository()

    fun getCategoryCodeMap() = faqRepository.categoryCodeMap

    fun getCategoryNameMap() = faqRepository.categoryNameMap

    fun getCategoryMap() = faqRepository.categoryMap

    fun getFaqList() = faqRepository.faqList

    fun getFaqAllList() = faqRepository.faqAllList


    /**
     * token and category are passed on unchanged; the pending request is cancelled with
     * cancelFaqRequset.
     */
    fun requestFaqList(token: String, category: String) = faqRepository.requestFaqList(token, category)

    fun cancelFaqRequset() = faqRepository.cancelFaqRequest()


    class FaqViewModelFactory : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return FaqViewModel() as T
        }
    }
}
