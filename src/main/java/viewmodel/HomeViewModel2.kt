/*
 * Fetches the category list once, when the view model is built. The screen then observes it
 * through the repository's current response, and cancelRequest stops the pending category request.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.telbemex.siwonlectureroom.data.network.CategoryListResponse
import com.telbemex.siwonlectureroom.data.repository.HomeRepositoryProvider

class HomeViewModel2 : ViewModel() {

    private val repository = HomeRepositoryProvider.provideHomeRepository()

    init {
        // This works only because repository is declared above this block: Kotlin runs property
        // initializers and init blocks in textual order.
        fetchCategoryList()
    }

    /**
     * arg가 없으므로, 생성과 동시에 fetch 해오면됨.
     */
    private fun fetchCategoryList(): LiveData<CategoryListResponse> {
        return repository.getCategoryList()
    }

    fun getCategoryList(): LiveData<CategoryListResponse> {
        return repository.getCurrentCategoryListResponse()
    }

    fun cancelRequest() = repository.cancelCategoryListRequest()

    @Suppress("UNCHECKED_CAST")
    class HomeViewModelFactory : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return HomeViewModel2() as T
        }
    }

}
