package com.telbemex.siwonlectureroom.data.repository

import com.telbemex.siwonlectureroom.data.source.ReferenceNetworkDataSource

/**
 * Passes ReferenceNetworkDataSource itself rather than a new instance, so every repository made
 * here shares one source.
 */
object ReferenceRepositoryProvider {
    fun provideReferenceRepository(): ReferenceRepository
    = ReferenceRepository(ReferenceNetworkDataSource)
}
