package com.telbemex.siwonlectureroom.data.repository

import com.telbemex.siwonlectureroom.data.source.MyPageNetworkDataSource

/**
 * Passes the MyPageNetworkDataSource object itself, so all repositories share one data source.
 */
object MyPageRepositoryProvider {

    /** 마이 페이지 API를 사용하기 위한 저장소를 제공하는 Provider */
    fun provideMyPageRepository() = MyPageRepository(MyPageNetworkDataSource)
}
