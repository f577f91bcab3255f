/*
 * Forwards my-page course-list and progress-list requests to the shared MyPageNetworkDataSource.
 * Each of the two requests has a getCurrent field read and a cancel method.
 */
package com.telbemex.siwonlectureroom.data.repository

import androidx.lifecycle.LiveData

import com.telbemex.siwonlectureroom.data.network.MyPageCourseListResponse
import com.telbemex.siwonlectureroom.data.network.MyProgressResponse
import com.telbemex.siwonlectureroom.data.source.MyPageNetworkDataSource

/**
 * 마이 페이지 API를 이용하기 위한 저장소
*/
class MyPageRepository(private val myPageNetworkDataSource: MyPageNetworkDataSource) {

    /**
     * Both request methods take only the login token and return the data source's LiveData.
     */
    fun getMyPageCourseList(token: String): LiveData<MyPageCourseListResponse> = myPageNetworkDataSource.requestCourseList(token)

    fun getMyProgressList(token: String): LiveData<MyProgressResponse> = myPageNetworkDataSource.requestProgressList(token)

    /**
     * Reads mMyPageCourseListLiveData directly without issuing a request.
     */
    fun getCurrentMyPageCourseList(): LiveData<MyPageCourseListResponse> = myPageNetworkDataSource.mMyPageCourseListLiveData

    fun getCurrentMyProgressList(): LiveData<MyProgressResponse> = myPageNetworkDataSource.mMyProgressListLiveData

    fun cancelMyPageCourseListRequest() = myPageNetworkDataSource.cancelMyPageCourseListRequest()

    fun cancelMyProgressListRequest() = myPageNetworkDataSource.cancelMyProgressListRequest()
}
