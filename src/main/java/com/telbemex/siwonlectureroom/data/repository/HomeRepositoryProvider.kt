package com.telbemex.siwonlectureroom.data.repository

import com.telbemex.siwonlectureroom.data.source.HomeNetworkDataSource

/**
 * Builds a new HomeNetworkDataSource on every call, so two provided repositories never share
 * LiveData.
 */
object HomeRepositoryProvider {

    /** 홈 화면 API를 사용하기 위한 저장소를 제공하는 Provider */
    fun provideHomeRepository() = HomeRepository(HomeNetworkDataSource())

}
