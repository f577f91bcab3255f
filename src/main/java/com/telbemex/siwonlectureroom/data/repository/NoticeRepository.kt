/*
 * Forwards notice-list requests, their cancellation and the result LiveData to the shared
 * NoticeNetworkDataSource, adding no logic.
 */
package com.telbemex.siwonlectureroom.data.repository

import androidx.lifecycle.LiveData

import com.telbemex.siwonlectureroom.data.network.NoticeResponse
import com.telbemex.siwonlectureroom.data.source.NoticeNetworkDataSource

/**
 * 공지사항 API를 이용하기 위한 저장소
 * */
class NoticeRepository(private val noticeNetworkDataSource: NoticeNetworkDataSource) {

    fun requestNoticeList(token: String): LiveData<NoticeResponse> = noticeNetworkDataSource.requestNotice(token)

    fun cancelNoticeRequest() = noticeNetworkDataSource.cancelNoticeRequest()

    /**
     * Reads mNoticeResponseLiveData directly, so it starts no request.
     */
    fun getNoticeList(): LiveData<NoticeResponse> = noticeNetworkDataSource.mNoticeResponseLiveData


}
