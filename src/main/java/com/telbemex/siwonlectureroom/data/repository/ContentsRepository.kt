/*
 * Provides content data by forwarding every call to the ContentsNetworkDataSource passed in.
 * Callers start a request with a get method and observe the returned LiveData. They can also read
 * the current properties, which point at the data source's own LiveData fields.
 */
package com.telbemex.siwonlectureroom.data.repository

import androidx.lifecycle.LiveData
import com.telbemex.siwonlectureroom.data.network.CourseDetailResponse
import com.telbemex.siwonlectureroom.data.network.FreeDetailResponse
import com.telbemex.siwonlectureroom.data.network.FreeLectureListResponse
import com.telbemex.siwonlectureroom.data.network.SearchResponse
import com.telbemex.siwonlectureroom.data.source.ContentsNetworkDataSource

/**
 * 콘텐츠 관련 데이터를 제공하는 Repository
 * DataSource( [ContentsNetworkDataSource] )에 대해 의존성 주입을 위한 생성자 사용
 */
class ContentsRepository(private val contentsNetworkDataSource: ContentsNetworkDataSource) {

    /**
     * Each getter reads the data source field on every access instead of caching it. If the data
     * source replaces a LiveData, the new one is picked up.
     */
    val currentFreeLectureListResponse: LiveData<FreeLectureListResponse> get() = contentsNetworkDataSource.mFreeLectureListLiveData
    val currentFreeDetail: LiveData<FreeDetailResponse> get() = contentsNetworkDataSource.mFreeDetailLiveData
    val currentLectureDetailResponse: LiveData<CourseDetailResponse> get() = contentsNetworkDataSource.mLectureDetailLiveData
    val currentLectureInfoListResponse: LiveData<SearchResponse> get() = contentsNetworkDataSource.mLectureInfoListLiveData
    val currentSearchListResponse: LiveData<SearchResponse> get() = contentsNetworkDataSource.mSearchListLiveData

    /**
     * 요청 결과를 담은 LiveData를 반환
     *
     * 외부에서 관찰(Observe)을 위해 LiveData를 반환
     */
    fun getFreeLectureList(site: String): LiveData<FreeLectureListResponse> = contentsNetworkDataSource.requestFreeLectureList(site)
    fun getFreeDetail(cno: String): LiveData<FreeDetailResponse> = contentsNetworkDataSource.requestFreeDetail(cno)
    /**
     * site may be null and download defaults to false. All arguments are passed through unchanged.
     */
    fun getLectureDetail(site: String?, siteCate: String, cno: String, tno: String, sort: String, download: Boolean = false): LiveData<CourseDetailResponse> = contentsNetworkDataSource.requestLectureDetail(site, siteCate, cno, tno, sort, download)
    fun getLectureInfoList(site: String, tabcate: String) : LiveData<SearchResponse> = contentsNetworkDataSource.requestLectureInfoList(site, tabcate)
    fun getSearchList(keyword: String): LiveData<SearchResponse> = contentsNetworkDataSource.requestSearchList(keyword)

    /**
     * 현재 요청중인 요청(Request)가 있다면 취소
     */
    fun cancelLectureInfoListRequest() = contentsNetworkDataSource.cancelLectureInfoListRequest()
    /**
     * Only lecture info list, lecture detail and search list requests can be cancelled here. The
     * free lecture list and free detail requests have no cancel method.
     */
    fun cancelLectureDetailRequest() = contentsNetworkDataSource.cancelLectureDetailRequest()
    fun cancelSearchListRequest() = contentsNetworkDataSource.cancelSearchListRequest()

}
