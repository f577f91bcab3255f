package com.telbemex.siwonlectureroom.data.repository

import com.telbemex.siwonlectureroom.data.source.NoticeNetworkDataSource

/**
 * Passes the NoticeNetworkDataSource object itself, so all repositories share one data source.
 */
object NoticeRepositoryProvider {

    /** 공지사항 API를 사용하기 위한 저장소를 제공하는 Provider */
    fun provideNoticeRepository() = NoticeRepository(NoticeNetworkDataSource)
}
