/*
 * Forwards learning-log requests to the shared MyLogNetworkDataSource instance and exposes its log
 * collections and result LiveData unchanged.
 */
package com.telbemex.siwonlectureroom.data.repository

import androidx.lifecycle.LiveData

import com.telbemex.siwonlectureroom.data.network.MyLogResponse
import com.telbemex.siwonlectureroom.data.network.dto.MyLog
import com.telbemex.siwonlectureroom.data.source.MyLogNetworkDataSource

import java.util.ArrayList
import java.util.HashMap

/**
 * 학습 로그 API를 이용하기 위한 저장소
 * */
class MyLogRepository(private val myLogNetworkDataSource: MyLogNetworkDataSource) {

    /**
     * Passes the token and page string through to requestMyLog.
     */
    fun requestMyLog(token:String, page:String): LiveData<MyLogResponse> = myLogNetworkDataSource.requestMyLog(token, page)

    /**
     * Maps each String key to a list of MyLog entries, as held by the data source.
     */
    fun getMyLogListMap(): HashMap<String, ArrayList<MyLog>> = myLogNetworkDataSource.myLogListMap

    /**
     * Header strings read from myLogHeaderList.
     */
    fun getMyLogHeaderList(): ArrayList<String> = myLogNetworkDataSource.myLogHeaderList

    fun getMyLog(): LiveData<MyLogResponse> = myLogNetworkDataSource.mMyLogResponseLiveData

    fun cancelMyLogRequest() = myLogNetworkDataSource.cancelMyLogRequest()

}
