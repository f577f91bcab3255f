/*
 * Forwards one-on-one question list requests and their cancellation to the shared
 * OneOnOneNetworkDataSource, and exposes its result LiveData and category list.
 */
package com.telbemex.siwonlectureroom.data.repository

import androidx.lifecycle.LiveData

import com.telbemex.siwonlectureroom.data.network.OneOnOneResponse
import com.telbemex.siwonlectureroom.data.network.dto.OneOnOneCategory
import com.telbemex.siwonlectureroom.data.source.OneOnOneNetworkDataSource

import java.util.ArrayList

/**
 * 1:1 질문 API를 이용하기 위한 저장소
 * */
class OneOnOneRepository(private val oneOnOneNetworkDataSource: OneOnOneNetworkDataSource){

    /**
     * The page is passed as a String, unchanged, alongside the token.
     */
    fun requestOneOnOneList(token:String, page:String): LiveData<OneOnOneResponse>
            = oneOnOneNetworkDataSource.requestOneOnOneList(token, page)

    fun cancelOneOnOneListRequest() = oneOnOneNetworkDataSource.cancelOneOnOneListRequest()

    fun getOneOnOneList(): LiveData<OneOnOneResponse> = oneOnOneNetworkDataSource.mOneOnOneResponseLiveData

    /**
     * Returns the category list held by the data source, without making any request call here.
     */
    fun getOneOnOneCategoryList(): ArrayList<OneOnOneCategory> = oneOnOneNetworkDataSource.oneOnOneCategoryList

}
