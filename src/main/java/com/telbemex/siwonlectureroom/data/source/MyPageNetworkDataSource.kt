/*
 * Fetches two independent lists, the course list and the progress list, each through its own call
 * field and LiveData. Each request enqueues a call and posts one of three things: a new response
 * built from the result, an error response with the server message and code, or a response
 * wrapping the network Throwable. The matching cancel function first sets its LiveData to null,
 * which must happen on the main thread, then cancels the latest call, since each request
 * overwrites its call field.
 */
package com.telbemex.siwonlectureroom.data.source

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import app.api.ResultCallback
import com.telbemex.siwonlectureroom.data.network.MyPageCourseListResponse
import com.telbemex.siwonlectureroom.data.network.MyProgressResponse
import retrofit2.Call

object MyPageNetworkDataSource {

    private var mMyPageCourseListCall: Call<MyPageCourseListResponse>? = null
    /**
     * Every requestCourseList call returns this same instance, so earlier observers also see later
     * results.
     */
    internal val mMyPageCourseListLiveData = MutableLiveData<MyPageCourseListResponse>()

    private var mMyProgressListCall: Call<MyProgressResponse>? = null
    internal val mMyProgressListLiveData = MutableLiveData<MyProgressResponse>()

    private var mApiService = ApiService.create()

    fun cancelMyPageCourseListRequest() {
        mMyPageCourseListLiveData.value = null
        mMyPageCourseListCall?.let {
            if (!it.isCanceled) {
                it.cancel()
            }
        }
    }

    fun cancelMyProgressListRequest() {
        mMyProgressListLiveData.value = null
        mMyProgressListCall?.let {
            if (!it.isCanceled) {
                it.cancel()
            }
        }
    }

    fun requestCourseList(token: String): LiveData<MyPageCourseListResponse> {
        mMyPageCourseListCall = mApiService.getMyPageCourseList(token)
        mMyPageCourseListCall?.enqueue(object : ResultCallback<MyPageCourseListResponse>() {
            override fun onFailed(t: Throwable?) {
                // A null throwable posts nothing.
                t?.let { mMyPageCourseListLiveData.postValue(MyPageCourseListResponse(t)) }
            }

            override fun onSuccess(data: MyPageCourseListResponse) {
                if (data.code.equals("1")) {
                    // A success code with a null result posts nothing. Otherwise a new response
                    // built from the result list is posted.
                    data.result?.let { resultList ->
                        mMyPageCourseListLiveData.postValue(MyPageCourseListResponse(resultList))
                    }
                } else {
                    val throwable = Throwable(data.message)
                    val resp = MyPageCourseListResponse(throwable)
                    resp.code = data.code
                    mMyPageCourseListLiveData.postValue(resp)
                }
            }
        })

        return mMyPageCourseListLiveData
    }

    fun requestProgressList(token: String): LiveData<MyProgressResponse> {
        mMyProgressListCall = mApiService.getMyProgressList(token)
        mMyProgressListCall?.enqueue(object : ResultCallback<MyProgressResponse>() {
            override fun onFailed(t: Throwable?) {
                t?.let { mMyProgressListLiveData.postValue(MyProgressResponse(t)) }
            }

            override fun onSuccess(data: MyProgressResponse) {
                if (data.code.equals("1")) {
                    // As with the course list, a null result leaves the LiveData unchanged.
                    data.result?.let { result ->
                        mMyProgressListLiveData.postValue(MyProgressResponse(result))
                    }
                } else {
                    val throwable = Throwable(data.message)
                    val resp = MyProgressResponse(throwable)
                    resp.code = data.code
                    mMyProgressListLiveData.postValue(resp)
                }
            }
        })

        return mMyProgressListLiveData
    }
}
