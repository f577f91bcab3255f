package com.telbemex.siwonlectureroom.data.repository

import com.telbemex.siwonlectureroom.data.source.FaqNetworkDataSource

/**
 * Passes the FaqNetworkDataSource object itself, so every FAQ repository shares one data source.
 */
object FaqRepositoryProvider {

    /** FAQ API를 사용하기 위한 저장소를 제공하는 Provider */
    fun provideFaqRepository() = FaqRepository(FaqNetworkDataSource)
}
