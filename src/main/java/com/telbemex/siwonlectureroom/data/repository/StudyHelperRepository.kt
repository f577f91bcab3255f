/*
 * Gives callers one entry point to the study-helper network calls: listing, fetching the form,
 * registering, and editing or removing an entry. Each call kind has a cancel method, a current*
 * LiveData getter that reads the source on every access, and a get* method that starts the request
 * and returns the source's LiveData. The repository holds no state itself.
 */
package com.telbemex.siwonlectureroom.data.repository

import androidx.lifecycle.LiveData
import com.telbemex.siwonlectureroom.data.local.StudyHelperInfo
import com.telbemex.siwonlectureroom.data.network.BaseResponse
import com.telbemex.siwonlectureroom.data.network.StudyHelperFormResponse
import com.telbemex.siwonlectureroom.data.network.StudyHelperResponse
import com.telbemex.siwonlectureroom.data.network.dto.StudyHelper
import com.telbemex.siwonlectureroom.data.source.StudyHelperNetworkDataSource

class StudyHelperRepository(
    private val studyHelperNetworkDataSource: StudyHelperNetworkDataSource
) {

    /**
     * Each cancel method forwards only to the matching source method for its own request kind.
     */
    fun cancelStudyHelperEditRequest() = studyHelperNetworkDataSource.cancelStudyHelperEditRequest()

    fun cancelStudyHelperFormRequest() = studyHelperNetworkDataSource.cancelStudyHelperFormRequest()

    fun cancelStudyHelperListRequest() = studyHelperNetworkDataSource.cancelStudyHelperListRequest()

    fun cancelStudyHelperRegistRequest() = studyHelperNetworkDataSource.cancelStudyHelperRegistRequest()

    /**
     * These four getters are read-only views. Observers attach here, while posting values stays
     * inside the source.
     */
    val currentStudyHelperEdit: LiveData<BaseResponse>
        get() = studyHelperNetworkDataSource.mStudyHelperEditResponseLiveData

    val currentStudyHelperForm: LiveData<StudyHelperFormResponse>
        get() = studyHelperNetworkDataSource.mStudyHelperFormResponseLiveData

    val currentStudyHelperListResponse: LiveData<StudyHelperResponse>
        get() = studyHelperNetworkDataSource.mStudyHelperListResponseLiveData

    val currentStudyHelperRegist: LiveData<BaseResponse>
        get() = studyHelperNetworkDataSource.mStudyHelperRegistResponseLiveData

    /**
     * isRemove is handed to requestStudyHelperEdit unchanged, along with the token and the entry.
     */
    fun getStudyHelperEdit(token: String, studyHelper: StudyHelper, isRemove: Boolean):
            LiveData<BaseResponse> = studyHelperNetworkDataSource.requestStudyHelperEdit(token, studyHelper, isRemove)

    fun getStudyHelperForm(token: String): LiveData<StudyHelperFormResponse> =
        studyHelperNetworkDataSource.requestStudyHelperForm(token)

    fun getStudyHelperList(token: String): LiveData<StudyHelperResponse> =
        studyHelperNetworkDataSource.requestStudyHelperList(token)

    /**
     * Registration takes a StudyHelperInfo, while editing takes a StudyHelper. Both are passed
     * through without change.
     */
    fun getStudyHelperRegist(token: String, studyHelperInfo: StudyHelperInfo) :LiveData<BaseResponse>
            = studyHelperNetworkDataSource.requestStudyHelperRegist(token, studyHelperInfo)

}
