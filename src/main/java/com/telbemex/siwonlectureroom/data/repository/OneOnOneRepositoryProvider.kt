package com.telbemex.siwonlectureroom.data.repository

import com.telbemex.siwonlectureroom.data.source.OneOnOneNetworkDataSource

/**
 * Passes the OneOnOneNetworkDataSource object itself, so all repositories share one data source.
 */
object OneOnOneRepositoryProvider {

    /** 1:1 질문 API를 사용하기 위한 저장소를 제공하는 Provider */
    fun provideOneOnOneRepository() = OneOnOneRepository(OneOnOneNetworkDataSource)
}
