package com.telbemex.siwonlectureroom.data.repository

import com.telbemex.siwonlectureroom.data.source.MyLogNetworkDataSource

/**
 * Passes the MyLogNetworkDataSource object itself, so all repositories share one data source.
 */
object MyLogRepositoryProvider {

    /** 학습 로그 API를 사용하기 위한 저장소를 제공하는 Provider */
    fun provideMyLogRepository() = MyLogRepository(MyLogNetworkDataSource)
}
