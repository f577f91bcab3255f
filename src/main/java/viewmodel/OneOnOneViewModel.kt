/*
 * Backs the one-on-one inquiry screen by delegating a paged list request, the current list
 * LiveData, a category list and cancellation to the one-on-one repository. The page number travels
 * as a String alongside the token. The category list comes back as a plain ArrayList rather than
 * LiveData, so callers read it directly.
 */
package viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.telbemex.siwonlectureroom.data.network.OneOnOneResponse
import com.telbemex.siwonlectureroom.data.network.dto.OneOnOneCategory
import com.telbemex.siwonlectureroom.data.repository.OneOnOneRepositoryProvider

import java.util.ArrayList

class OneOnOneViewModel : ViewModel() {

    private val repository = OneOnOneRepositoryProvider.provideOneOnOneRepository()

    /**
     * Starts true, so the empty-state view shows until setEmptyList reports otherwise.
     */
    val mIsEmptyList = ObservableBoolean(true)

    fun requestOneOnOneList(token: String, page: String): LiveData<OneOnOneResponse> {
        return repository.requestOneOnOneList(token, page)
    }

    fun getOneOnOneList(): LiveData<OneOnOneResponse> {
        return repository.getOneOnOneList()
    }

    fun getOneOnOneCategoryList(): ArrayList<OneOnOneCategory> {
        return repository.getOneOnOneCategoryList()
    }

    fun cancelOneOnOneListRequest() = repository.cancelOneOnOneListRequest()

    fun setEmptyList(isEmpty: Boolean) {
        this.mIsEmptyList.set(isEmpty)
    }



    @Suppress("UNCHECKED_CAST")
    class OneOnOneViewModelFactory : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return OneOnOneViewModel() as T
        }
    }

}
