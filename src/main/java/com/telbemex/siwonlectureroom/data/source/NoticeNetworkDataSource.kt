/*
 * Fetches notices and posts the outcome to one shared LiveData that requestNotice returns on every
 * call. On a success code the whole response is posted only when its result is non-null. Other
 * codes are posted as an error response holding the server message. cancelNoticeRequest clears the
 * LiveData, then cancels the latest call.
 */
package com.telbemex.siwonlectureroom.data.source

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import app.api.ResultCallback
import com.telbemex.siwonlectureroom.data.network.NoticeResponse
import retrofit2.Call

object NoticeNetworkDataSource {

    val mNoticeResponseLiveData = MutableLiveData<NoticeResponse>()

    private var mNoticeCall: Call<NoticeResponse>? = null

    private var mApiService = ApiService.create()

    fun cancelNoticeRequest() {
        mNoticeResponseLiveData.value = null
        mNoticeCall?.let {
            if (!it.isCanceled) {
                it.cancel()
            }
        }
    }

    fun requestNotice(token: String): LiveData<NoticeResponse> {
        mNoticeCall = mApiService.getNotice(token)
        mNoticeCall?.enqueue(object : ResultCallback<NoticeResponse>() {
            override fun onFailed(t: Throwable?) {
                // A null throwable posts nothing.
                t?.let { mNoticeResponseLiveData.postValue(NoticeResponse(t)) }
            }

            override fun onSuccess(data: NoticeResponse) {
                if (data.code.equals("1")) {
                    if (data.result != null) {
                        mNoticeResponseLiveData.postValue(data)
                    }
                } else {
                    val throwable = Throwable(data.message)
                    // The server code is not copied into this response.
                    mNoticeResponseLiveData.postValue(NoticeResponse(throwable))
                }
            }
        })

        return mNoticeResponseLiveData
    }

}
