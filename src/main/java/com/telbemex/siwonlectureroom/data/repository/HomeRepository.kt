/*
 * Forwards each home-screen call to HomeNetworkDataSource. Request methods pass their arguments on
 * and return its LiveData, cancel methods pass straight through, and getCurrent methods read its
 * LiveData fields without starting a request. The provider builds a new data source for each
 * repository, so two repositories do not share these fields. Cancel and getCurrent methods pair
 * with the requests by name, and getBanner reads the banner result.
 */
package com.telbemex.siwonlectureroom.data.repository

import androidx.lifecycle.LiveData

import com.telbemex.siwonlectureroom.data.network.BannerResponse
import com.telbemex.siwonlectureroom.data.network.CategoryListResponse
import com.telbemex.siwonlectureroom.data.network.HomeResponse
import com.telbemex.siwonlectureroom.data.network.MemberResponse
import com.telbemex.siwonlectureroom.data.network.SementicResponse
import com.telbemex.siwonlectureroom.data.source.HomeNetworkDataSource

/**
 * 홈 화면 API를 이용하기 위한 저장소
 * */
class HomeRepository(private val homeNetworkDataSource: HomeNetworkDataSource) {

    // 토큰 로그인 취소
    fun cancelTokenLoginRequest() = homeNetworkDataSource.cancelTokenLoginRequest()

    // 홈 요청 취소
    fun cancelHomeRequest() = homeNetworkDataSource.cancelHomeRequest()

    // 검색어 요청 취소
    fun cancelSementicRequest() = homeNetworkDataSource.cancelSementicRequest()

    // 카테고리 요청 취소
    fun cancelCategoryListRequest() = homeNetworkDataSource.cancelCategoryListRequest()

    // 배너 요청 취소
    fun cancelBannerRequest() = homeNetworkDataSource.cancelBannerRequest()


    // 토큰 로그인
    fun tokenLogin(token:String): LiveData<MemberResponse> = homeNetworkDataSource.requestTokenLogin(token)

    // 검색어 API 요청
    fun getSementic(token: String): LiveData<SementicResponse> = homeNetworkDataSource.requestSementic(token)

    // 홈 API 요청
    fun getHome(): LiveData<HomeResponse> = homeNetworkDataSource.requestHome()

    // 유저 카테고리 요청
    fun getCategoryList (): LiveData<CategoryListResponse> = homeNetworkDataSource.requestCategoryList()

    // 배너 요청
    fun requestBanner(token:String, bid:String): LiveData<BannerResponse> = homeNetworkDataSource.requestBanner(token, bid)

    // 서버 통신 결과 라이브데이터 반환
    fun getCurrentHomeResponse(): LiveData<HomeResponse> = homeNetworkDataSource.mHomeLiveData

    /**
     * Reads mTokenLoginLiveData directly and does not call requestTokenLogin, so it takes no
     * token.
     */
    fun getCurrentTokenLogin(): LiveData<MemberResponse> = homeNetworkDataSource.mTokenLoginLiveData

    /**
     * Direct field read that pairs by name with getSementic.
     */
    fun getCurrentSementicResponse(): LiveData<SementicResponse> = homeNetworkDataSource.mSementicLiveData

    fun getCurrentCategoryListResponse(): LiveData<CategoryListResponse> = homeNetworkDataSource.mCategoryListLiveData

    /**
     * Named like a request but only reads mBannerLiveData; the banner request itself goes through
     * requestBanner with a token and bid.
     */
    fun getBanner(): LiveData<BannerResponse> = homeNetworkDataSource.mBannerLiveData

}
