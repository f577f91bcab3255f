/*
 * Unlike the other providers, this one creates a fresh DownloadListDataSource per call, so each
 * repository gets its own data source instance.
 */
package com.telbemex.siwonlectureroom.data.repository

import com.telbemex.siwonlectureroom.data.source.DownloadListDataSource

object DownloadListRepositoryProvider {

    fun provideDownloadListRepository(): DownloadListRepository {
        return DownloadListRepository(DownloadListDataSource())
    }
}
