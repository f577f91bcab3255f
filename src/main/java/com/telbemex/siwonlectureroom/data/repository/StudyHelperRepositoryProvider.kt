package com.telbemex.siwonlectureroom.data.repository

import com.telbemex.siwonlectureroom.data.source.StudyHelperNetworkDataSource

/**
 * Creates a new StudyHelperNetworkDataSource for each repository, unlike the shared source used
 * for references.
 */
object StudyHelperRepositoryProvider {
    fun provideStudyHelperRepository(): StudyHelperRepository
            = StudyHelperRepository(StudyHelperNetworkDataSource())
}
