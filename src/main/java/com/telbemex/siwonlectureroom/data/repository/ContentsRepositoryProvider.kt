/*
 * Builds a new ContentsRepository per call, all sharing the one ContentsNetworkDataSource object.
 */
package com.telbemex.siwonlectureroom.data.repository

import com.telbemex.siwonlectureroom.data.source.ContentsNetworkDataSource

object ContentsRepositoryProvider {

    fun provideContentsRepository(): ContentsRepository {
        return ContentsRepository(ContentsNetworkDataSource)
    }
}
