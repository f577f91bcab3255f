/*
 * Delegates a reference list request, built from uuid, token, site, sch and page, to the reference
 * repository. It also holds two data-binding flags for the search bar and the result list.
 * getReferenceList returns the repository's current LiveData without issuing a new request.
 */
package viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData

import com.telbemex.siwonlectureroom.data.network.ReferenceResponse
import com.telbemex.siwonlectureroom.data.repository.ReferenceRepositoryProvider

class ReferenceViewModel : LoadingViewModel() {

    private val repository = ReferenceRepositoryProvider.provideReferenceRepository()

    /**
     * 검색바 비었는지, 리스트 비었는지 등의 정보
     */
    val isSearchKeywordEmpty: ObservableField<Boolean> = ObservableField()
    val isResultListEmpty: ObservableField<Boolean> = ObservableField()

    /**
     * Both flags start true. This block must stay below their declarations, because Kotlin runs
     * initializers and init blocks in textual order.
     */
    init {
        isSearchKeywordEmpty.set(true)
        isResultListEmpty.set(true)
    }

    fun requestReferenceList(
        uuid: String,
        token: String,
        site: String,
        sch: String,
        page: String
    ): LiveData<ReferenceResponse> {
        return repository.requestReferenceList(
            uuid,
            token,
            site,
            sch,
            page
        )
    }

    fun getReferenceList(): LiveData<ReferenceResponse> {
        return repository.referenceList
    }

    fun cancelReferenceRequset() = repository.cancelReferenceRequest()

}
