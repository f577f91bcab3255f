/*
 * Builds a repository over a fresh QnaWritingDataSource on every call, so each repository gets its
 * own source.
 */
package com.telbemex.siwonlectureroom.data.repository

import com.telbemex.siwonlectureroom.data.source.QnaWritingDataSource

object QnaWritingRepositoryProvider {
    fun provideQnaWritingRepository(): QnaWritingRepository
        = QnaWritingRepository(QnaWritingDataSource())
}
