/*
 * Supports a Q&A writing form. It passes token, site, type, subject and content to the repository
 * and returns the result LiveData, and it exposes the repository's site and category maps. It also
 * has the repository turn site and category lists into spinner string lists, each paired with a
 * current-value getter. mIsLoading is the only state held here.
 */
package viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.telbemex.siwonlectureroom.data.network.BaseResponse
import com.telbemex.siwonlectureroom.data.network.dto.Category
import com.telbemex.siwonlectureroom.data.network.dto.OneOnOneCategory
import com.telbemex.siwonlectureroom.data.repository.QnaWritingRepositoryProvider

import java.util.ArrayList
import java.util.HashMap

class QnaWritingViewModel : ViewModel() {

    private val repository = QnaWritingRepositoryProvider.provideQnaWritingRepository()

    /**
     * Starts false; nothing in this class changes it, so any toggle comes from outside.
     */
    val mIsLoading = ObservableBoolean(false)

    fun requestQnaWriting(
        token: String,
        site: String,
        type: String,
        subject: String,
        content: String
    ): LiveData<BaseResponse> {
        return repository.requestQnaWriting(token, site, type, subject, content)
    }

    fun getQnaWritingResult(): LiveData<BaseResponse> {
        return repository.qnaWritingResult
    }

    fun getSiteMap(): HashMap<String, String> {
        return repository.siteMap
    }

    fun getCategoryMap(): HashMap<String, String> {
        return repository.categoryMap
    }

    /**
     * firstStr goes to the repository unchanged with the list. The resulting strings arrive on the
     * returned LiveData and can be read again from getSiteSpinnerList.
     */
    fun requestSiteSpinnerList(
        siteList: List<Category>,
        firstStr: String
    ): LiveData<ArrayList<String>> {
        return repository.requestSiteSpinnerList(siteList, firstStr)
    }

    fun getSiteSpinnerList(): LiveData<ArrayList<String>> {
        return repository.siteSpinnerList
    }

    fun requestCategorySpinnerList(
        categoryList: List<OneOnOneCategory>,
        firstStr: String
    ): LiveData<ArrayList<String>> {
        return repository.requestCategorySpinnerList(categoryList, firstStr)
    }

    fun getCategorySpinnerList(): LiveData<ArrayList<String>> {
        return repository.categorySpinnerList
    }

    /**
     * The only cancel call exposed here; it delegates to the repository's cancelFaqRequest.
     */
    fun cancelFaqRequest() = repository.cancelFaqRequest()

    @Suppress("UNCHECKED_CAST")
    class QnaWritingViewModelFactory : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return QnaWritingViewModel() as T
        }
    }

}
