/*
 * Exposes content search to the UI by passing a keyword to the contents repository and handing
 * back its LiveData. It also holds data-binding flags for the search screen. requestSearchList
 * returns the repository's LiveData for a keyword, getSearchList returns the repository's current
 * response, and cancelSearchListRequest stops the pending request.
 */
package viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.telbemex.siwonlectureroom.data.network.SearchResponse
import com.telbemex.siwonlectureroom.data.repository.ContentsRepositoryProvider

class ContentsSearchViewModel : LoadingViewModel() {

    private val repository = ContentsRepositoryProvider.provideContentsRepository()

    val isResetKeyword = ObservableField<Boolean>().apply { set(false) }
    val isEmptySearchList = ObservableField<Boolean>().apply { set(false) }
    val showCourseList = ObservableField<Boolean>().apply { set(false) }
    /**
     * Unlike the three flags above, this one is never given a value here, so bindings see null
     * until a caller sets it.
     */
    val isSearchResultEmpty = ObservableField<Boolean>()

    fun requestSearchList(keyword: String): LiveData<SearchResponse> {
        return repository.getSearchList(keyword)
    }

    fun getSearchList() : LiveData<SearchResponse> {
        return repository.currentSearchListResponse
    }

    fun cancelSearchListRequest() = repository.cancelSearchListRequest()


    @Suppress("UNCHECKED_CAST")
    class ContentsSearchViewModelFactory : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ContentsSearchViewModel() as T
        }
    }

}
