/*
 * Coordinates the study-helper screens through one repository: loading a form, registering a new
 * entry, editing an existing one and loading the list. Each request method hands its token and
 * data to the repository. A paired get method returns the repository's current LiveData, which is
 * the only way to read the list result, since requestStudyHelperList returns nothing.
 * courseSelectCnt is a bound counter kept here, and releaseRequest cancels all four kinds of
 * pending request together.
 */
package viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.telbemex.siwonlectureroom.data.local.StudyHelperInfo
import com.telbemex.siwonlectureroom.data.network.BaseResponse
import com.telbemex.siwonlectureroom.data.network.StudyHelperFormResponse
import com.telbemex.siwonlectureroom.data.network.StudyHelperResponse
import com.telbemex.siwonlectureroom.data.network.dto.StudyHelper
import com.telbemex.siwonlectureroom.data.repository.StudyHelperRepositoryProvider

class StudyHelperViewModel : LoadingViewModel() {

    private val repository = StudyHelperRepositoryProvider.provideStudyHelperRepository()

    /**
     * Set to 0 in init; left unset, an ObservableField would hold null instead.
     */
    val courseSelectCnt = ObservableField<Int>()

    init {
        courseSelectCnt.set(0)
    }

    fun getStudyHelperForm(): LiveData<StudyHelperFormResponse> {
        return repository.currentStudyHelperForm
    }

    fun requestStudyHelperForm(token: String): LiveData<StudyHelperFormResponse> {
        return repository.getStudyHelperForm(token)
    }

    fun requestStudyHelperRegist(
        token: String,
        studyHelperInfo: StudyHelperInfo
    ): LiveData<BaseResponse> {
        return repository.getStudyHelperRegist(token, studyHelperInfo)
    }

    /**
     * isFromZzim goes to the repository unchanged, alongside the StudyHelper being edited.
     */
    fun requestStudyHelperEdit(
        token: String,
        studyHelper: StudyHelper,
        isFromZzim: Boolean
    ): LiveData<BaseResponse> {
        return repository.getStudyHelperEdit(token, studyHelper, isFromZzim)
    }

    /**
     * Returns nothing, so observe getStudyHelperListResponse for the outcome.
     */
    fun requestStudyHelperList(token: String) {
        repository.getStudyHelperList(token)
    }


    fun getStudyHelperRegist(): LiveData<BaseResponse> {
        return repository.currentStudyHelperRegist
    }

    fun getStudyHelperEdit(): LiveData<BaseResponse> {
        return repository.currentStudyHelperEdit
    }

    fun getStudyHelperListResponse(): LiveData<StudyHelperResponse> {
        return repository.currentStudyHelperListResponse
    }

    fun cancelStudyHelperListRequest() = repository.cancelStudyHelperListRequest()

    /**
     * Cancels the form, list, regist and edit requests in that order, whereas
     * cancelStudyHelperListRequest stops only the list request.
     */
    fun releaseRequest() {
        repository.cancelStudyHelperFormRequest()
        repository.cancelStudyHelperListRequest()
        repository.cancelStudyHelperRegistRequest()
        repository.cancelStudyHelperEditRequest()
    }

    @Suppress("UNCHECKED_CAST")
    class StudyHelperViewModelFactory : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return StudyHelperViewModel() as T
        }
    }
}
