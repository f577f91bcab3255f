/*
 * Exposes FAQ category maps and FAQ lists from the FAQ repository and forwards request and cancel
 * calls to it; the view model stores nothing of its own, so every getter reflects whatever the
 * repository currently holds.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telbemex.siwonlectureroom.data.repository.FaqRepositoryProvider

class FaqViewModel : ViewModel() {
    private val faqRepository =
        FaqRepositoryProvider.provideFaqRepository()

    fun getCategoryCodeMap() = faqRepository.getCategoryCodeMap()

    fun getCategoryNameMap() = faqRepository.getCategoryNameMap()

    fun getCategoryMap() = faqRepository.getCategoryMap()

    fun getFaqList() = faqRepository.getFaqList()

    fun getFaqAllList() = faqRepository.getFaqAllList()


    /**
     * token and category go to the repository unchanged; no check for empty values is made here.
     */
    fun requestFaqList(token: String, category: String) = faqRepository.requestFaqList(token, category)

    fun cancelFaqRequset() = faqRepository.cancelFaqRequest()


    class FaqViewModelFactory : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return FaqViewModel() as T
        }
    }
}
