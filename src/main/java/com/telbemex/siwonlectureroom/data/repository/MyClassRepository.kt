/*
 * Forwards classroom calls to MyClassNetworkDataSource: course data, sound-track lists, paged
 * review and study-question lists, and register, update and delete calls for reviews and study
 * questions. Each request method passes its string arguments through unchanged and returns the
 * data source's LiveData, while cancel methods and getCurrent field reads complete the set. The
 * provider constructs a new data source for each repository, so state is not shared between
 * repository instances. Review and study-question lists share the StudyQnaResponse type, and all
 * write results use BaseResponse.
 */
package com.telbemex.siwonlectureroom.data.repository

import androidx.lifecycle.LiveData

import com.telbemex.siwonlectureroom.data.network.BaseResponse
import com.telbemex.siwonlectureroom.data.network.MyClassProductResponse
import com.telbemex.siwonlectureroom.data.network.SoundTrackListResponse
import com.telbemex.siwonlectureroom.data.network.StudyQnaResponse
import com.telbemex.siwonlectureroom.data.source.MyClassNetworkDataSource

/**
 * 내 강의실 API를 이용하기 위한 저장소
 * */
class MyClassRepository(private val myClassNetworkDataSource: MyClassNetworkDataSource){

    // 강의실 요청
    fun getMyClass(loginToken:String): LiveData<MyClassProductResponse> = myClassNetworkDataSource.requestMyClass(loginToken)

    // 사운드트랙 목록 요청
    fun getSoundTrackList(token:String, cno:String, lno:String): LiveData<SoundTrackListResponse>
            = myClassNetworkDataSource.requestSoundTrackList(token, cno, lno)

    // 강좌 후기 목록 요청
    fun getReviewList(token:String, cno:String, page:String): LiveData<StudyQnaResponse>
            = myClassNetworkDataSource.requestReviewList(token, cno, page)

    // 수강 질문 목록 요청
    fun getStudyQnaList(token:String, cno:String, page:String): LiveData<StudyQnaResponse>
            = myClassNetworkDataSource.requestStudyQnaList(token, cno, page)

    // 수강 질문 등록 요청
    fun registStudyQna(token:String, cno:String, subject: String, content:String, tno:String): LiveData<BaseResponse>
            = myClassNetworkDataSource.requestRegsitStudyQna(token, cno, subject, content, tno)

    // 수강 질문 수정 요청
    fun updateStudyQna(token:String, sno:String, cno:String, subject: String, content:String): LiveData<BaseResponse>
            = myClassNetworkDataSource.requestUpdateStudyQna(token, sno, cno, subject, content)

    // 수강 질문 삭제 요청
    fun deleteStudyQna(token:String, cno:String, flag:String, qnaSno:String): LiveData<BaseResponse>
            = myClassNetworkDataSource.deleteStudyQna(token, cno, flag, qnaSno)

    // 강좌 후기 작성 요청
    fun registReview(token:String, cno:String, subject: String, content:String, star:String): LiveData<BaseResponse>
            = myClassNetworkDataSource.requestRegsitReview(token, cno, subject, content, star)

    // 강좌 후기 수정 요청
    fun updateReview(token:String, sno:String, cno:String, subject: String, content:String, star:String): LiveData<BaseResponse>
            = myClassNetworkDataSource.requestUpdateReview(token, sno, cno, subject, content, star)

    // 강좌 후기 삭제 요청
    fun deleteReview(token:String, cno: String, flag: String, reviewSno:String): LiveData<BaseResponse>
            = myClassNetworkDataSource.deleteReview(token, cno, flag, reviewSno)

    // 취소
    fun cancelMyClassRequest() = myClassNetworkDataSource.cancelMyClassRequest()

    /**
     * The repository name differs from the data source's cancelSoundTrackRequest, so callers use
     * the repository name. This method is paired with getSoundTrackList, which forwards the token,
     * cno and lno.
     */
    fun cancelSoundTrackListRequest() = myClassNetworkDataSource.cancelSoundTrackRequest()

    /**
     * Delegates cancellation of the paged review-list request to the data source; it is paired
     * with getReviewList.
     */
    fun cancelReviewListRequest() = myClassNetworkDataSource.cancelReviewListRequest()

    /**
     * The study-question list counterpart of cancelReviewListRequest, paired with getStudyQnaList.
     */
    fun cancelStudyQnaListRequest() = myClassNetworkDataSource.cancelStudyQnaListRequest()

    /**
     * Delegates to cancelRegistStudyQnaRequest and is paired with registStudyQna, which forwards
     * the token, cno, subject, content and tno.
     */
    fun cancelRegistStudyQnaRequest() = myClassNetworkDataSource.cancelRegistStudyQnaRequest()

    /**
     * Paired with deleteStudyQna, which forwards cno, flag and qnaSno along with the token.
     */
    fun cancelDeleteStudyQnaRequest() = myClassNetworkDataSource.cancelDeleteStudyQnaRequest()

    /**
     * Maps to the data source's cancelRegistReview, whose name has no Request suffix. It is paired
     * with registReview, which also forwards a star value.
     */
    fun cancelRegistReviewRequest() = myClassNetworkDataSource.cancelRegistReview()

    /**
     * Paired with deleteReview, which forwards reviewSno as its last argument.
     */
    fun cancelDeleteReviewRequest() = myClassNetworkDataSource.cancelDeleteReviewRequest()

    // 강의실 데이터 반환
    fun getCurrentMyClassResponse(): LiveData<MyClassProductResponse> = myClassNetworkDataSource.mMyClassProductLiveData

    // 사운드트랙 데이터 반환
    fun getCurrentSoundTrackListResponse(): LiveData<SoundTrackListResponse> = myClassNetworkDataSource.mSoundTrackListLiveData

    // 강좌 후기 목록 데이터 반환
    fun getCurrentReviewListResponse(): LiveData<StudyQnaResponse> = myClassNetworkDataSource.mReviewListLiveData

    // 수강 질문 목록 데이터 반환
    fun getCurrentStudyQnaListResponse(): LiveData<StudyQnaResponse> = myClassNetworkDataSource.mStudyQnaListLiveData

    // 강좌 후기 조작 결과 반환
    fun getCurrentReview(): LiveData<BaseResponse> = myClassNetworkDataSource.mReviewLiveData

    // 수강 질문 조작 결과 반환
    fun getCurrentRegistStudyQna(): LiveData<BaseResponse> = myClassNetworkDataSource.mStudyQnaLiveData


}
