/*
 * Wraps the ApiService endpoints for free lectures, lecture details, lecture info lists and
 * search, and turns each asynchronous call into a post on a LiveData held by this singleton. Each
 * request method builds a Call, stores it in its own field, enqueues it, and returns the same
 * LiveData instance every time, so all observers of one request kind share its results. On success
 * with code "1" the result is rewrapped and posted. Any other code, or a failure, is posted as a
 * response built from a Throwable. The matching cancel method clears that LiveData and cancels
 * only the most recently stored Call.
 */
package com.telbemex.siwonlectureroom.data.source

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import app.api.ResultCallback
import com.telbemex.siwonlectureroom.data.network.CourseDetailResponse
import com.telbemex.siwonlectureroom.data.network.FreeDetailResponse
import com.telbemex.siwonlectureroom.data.network.FreeLectureListResponse
import com.telbemex.siwonlectureroom.data.network.SearchResponse
import retrofit2.Call

/**
 * 요청에 대한 결과를 받아오는 class
 * Web connector 초기화 및 통신 요청 method 정의
 * LiveData로 비동기 통신
 */
object ContentsNetworkDataSource {

    /**
     * Created once when the object is first used, then reused by every request below.
     */
    private var mApiService: ApiService                     = ApiService.create()

    /**
     * Holds only the latest call of each kind; a new request overwrites the reference, so a cancel
     * method cannot reach an earlier call still in flight.
     */
    private var mFreeDetailCall: Call<FreeDetailResponse>?          = null
    private var mFreeLectureListCall: Call<FreeLectureListResponse>? = null
    private var mLectureDetailCall: Call<CourseDetailResponse>?      = null
    private var mLectureInfoListCall: Call<SearchResponse>? = null
    private var mSearchListCall: Call<SearchResponse>? = null

    /**
     * These LiveData objects last as long as the process, so a new observer at once receives the
     * last posted value, which may belong to an earlier request unless the cancel method cleared
     * it.
     */
    internal val mFreeLectureListLiveData: MutableLiveData<FreeLectureListResponse>
            = MutableLiveData<FreeLectureListResponse>()

    internal val mFreeDetailLiveData: MutableLiveData<FreeDetailResponse>
            = MutableLiveData<FreeDetailResponse>()

    internal val mLectureInfoListLiveData: MutableLiveData<SearchResponse> = MutableLiveData<SearchResponse>()
    internal val mSearchListLiveData: MutableLiveData<SearchResponse> = MutableLiveData<SearchResponse>()
    internal val mLectureDetailLiveData: MutableLiveData<CourseDetailResponse> = MutableLiveData<CourseDetailResponse>()

    /**
     * 성공적으로 받아온 요청의 응답 결과와 강의 목록 제공
     * @return LiveData 형태의 강의 상세보기
     * */
    fun requestFreeDetail(cno: String): LiveData<FreeDetailResponse> {
        mFreeDetailCall = mApiService.getFreeDetail(null, cno)
        mFreeDetailCall!!.enqueue( object: ResultCallback<FreeDetailResponse>() {
            override fun onFailed(e: Throwable?) {
                // A null Throwable posts nothing, so observers see no change for that failure.
                if(e != null) mFreeDetailLiveData.postValue(FreeDetailResponse(e))
            }

            override fun onSuccess(response: FreeDetailResponse) {
                // Only the string code "1" counts as success; any other code, including null,
                // takes the error branch with the server message.
                if(response.code.equals("1")){
                    // A success with a null result posts nothing, and observers keep the previous
                    // value.
                    response.result?.let {
                        mFreeDetailLiveData.postValue(FreeDetailResponse(it))
                    }
                }
                else{
                    // The server message becomes the Throwable's message, so observers read the
                    // error text from the response built around it.
                    val e = Throwable(response.message)
                    mFreeDetailLiveData.postValue(FreeDetailResponse(e))
                }
            }
        })
        // Returned before the callback runs, so the value seen right away can still come from a
        // previous call.
        return mFreeDetailLiveData
    }

    /**
     * 성공적으로 받아온 요청의 응답 결과와 무료 강좌 목록 제공
     * @return LiveData 형태의 Free Lecture list
     * */
    fun requestFreeLectureList(site: String): LiveData<FreeLectureListResponse> {
        mFreeLectureListCall = mApiService.getFreeLectureList(null, site)
        mFreeLectureListCall!!.enqueue(object: ResultCallback<FreeLectureListResponse>() {
            override fun onFailed(e: Throwable?) {
                if(e != null) mFreeLectureListLiveData.postValue(FreeLectureListResponse(e))
            }

            override fun onSuccess(response: FreeLectureListResponse) {
                if(response.code.equals("1")){
                    response.result?.let {
                        mFreeLectureListLiveData.postValue(FreeLectureListResponse(it))
                    }
                }
                else{
                    val e = Throwable(response.message)
                    mFreeLectureListLiveData.postValue(FreeLectureListResponse(e))
                }
            }

        })
        return mFreeLectureListLiveData
    }

    /**
     * 성공적으로 받아온 요청의 응답 결과와 강의 상세 목록 제공
     * cno 강좌 번호
     * tno 차시 번호
     * sort: 정렬 기준
     * enabled: 대문자 Y/N 으로 변환되어 요청에 전달
     * @return LiveData 형태의 Class Lecture Detail List
     * */
    fun requestLectureDetail(site: String?, siteCate: String,
                             cno: String, tno: String, sort: String, enabled: Boolean = false):
            MutableLiveData<CourseDetailResponse> {

        // enabled = true becomes "Y" after uppercase() below, and false becomes "N".
        val enabledYn: String = if(enabled) "y" else "n"

        mLectureDetailCall = mApiService.getLectureDetail(site, siteCate, cno, tno, sort, enabledYn.uppercase())
        mLectureDetailCall!!.enqueue(object: ResultCallback<CourseDetailResponse>(){
            override fun onSuccess(response: CourseDetailResponse) {
                if(response.code.equals("1")){
                    response.result?.let {
                        mLectureDetailLiveData.postValue(CourseDetailResponse(it))
                    }
                }
                else{
                    val e = Throwable(response.message)
                    val r = CourseDetailResponse(e)
                    // The free-detail and search paths drop the server code, but this error
                    // response keeps it, so observers can tell which non-"1" code came back.
                    r.code = response.code
                    mLectureDetailLiveData.postValue(r)
                }
            }

            override fun onFailed(e: Throwable?) {
                if(e != null) mLectureDetailLiveData.postValue(CourseDetailResponse(e))
            }
        })
        // The return type here is MutableLiveData, so callers can also write into the shared
        // holder.
        return mLectureDetailLiveData
    }

    /**
     * 성공적으로 받아온 요청의 응답 결과와 강좌 정보 목록 제공
     * @return LiveData 형태의 Lecture info list
     * */
    fun requestLectureInfoList(site: String, tabcate: String): LiveData<SearchResponse>  {

        mLectureInfoListCall = mApiService.getLectureInfoList(null, site, tabcate)
        mLectureInfoListCall!!.enqueue(object: ResultCallback<SearchResponse>(){
            override fun onSuccess(response: SearchResponse) {
                if(response.code.equals("1")){
                    response.result?.let {
                        mLectureInfoListLiveData.postValue(SearchResponse(it))
                    }
                }
                else{
                    val e = Throwable(response.message)
                    val r = SearchResponse(e)
                    r.code = response.code
                    mLectureInfoListLiveData.postValue(r)
                }
            }

            override fun onFailed(e: Throwable?) {
                if(e != null) mLectureInfoListLiveData.postValue(SearchResponse(e))
            }
        })
        return mLectureInfoListLiveData
    }
    
    /**
     * Follows the same pattern as the other requests, but the call takes only the keyword and the
     * error branch drops the server code.
     */
    fun requestSearchList(keyword: String): LiveData<SearchResponse> {
        mSearchListCall = mApiService.getSearchList(keyword)
        mSearchListCall!!.enqueue(object: ResultCallback<SearchResponse>(){

            override fun onFailed(e: Throwable?) {
                if(e != null) mSearchListLiveData.postValue(SearchResponse(e))
            }

            override fun onSuccess(response: SearchResponse) {
                if(response.code.equals("1")){
                    response.result?.let {
                        mSearchListLiveData.postValue(SearchResponse(it))
                    }
                }
                else{
                    val e = Throwable(response.message)
                    mSearchListLiveData.postValue(SearchResponse(e))
                }
            }

        })
        return mSearchListLiveData
    }

    fun cancelLectureDetailRequest() {
        // Uses setValue, which LiveData allows only on the main thread. Observers get null before
        // the call is cancelled, and a value already queued with postValue can still arrive
        // afterwards.
        mLectureDetailLiveData.value = null
        // The isCanceled check avoids a second cancel; before any request the field is null, so
        // only the LiveData is cleared.
        if(mLectureDetailCall != null && !mLectureDetailCall!!.isCanceled){
            mLectureDetailCall!!.cancel()
        }
    }

    fun cancelLectureInfoListRequest() {
        mLectureInfoListLiveData.value = null
        if(mLectureInfoListCall != null && !mLectureInfoListCall!!.isCanceled){
            mLectureInfoListCall!!.cancel()
        }
    }

    fun cancelFreeLectureListRequest(){
        mFreeLectureListLiveData.value = null
        if(mFreeLectureListCall != null && !mFreeLectureListCall!!.isCanceled){
            mFreeLectureListCall!!.cancel()
        }
    }

    fun cancelFreeDetailRequest() {
        mFreeDetailLiveData.value = null
        if (mFreeDetailCall != null && !mFreeDetailCall!!.isCanceled) {
            mFreeDetailCall!!.cancel()
        }
    }

    fun cancelSearchListRequest() {
        mSearchListLiveData.value = null
        if (mSearchListCall != null && !mSearchListCall!!.isCanceled) {
            mSearchListCall!!.cancel()
        }
    }
}
