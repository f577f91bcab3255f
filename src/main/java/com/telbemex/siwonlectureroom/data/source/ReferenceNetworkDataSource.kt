/*
 * Fetches one page of study Q&A references and publishes the outcome on a single LiveData. Because
 * the object is a process-wide singleton, every caller shares that LiveData. Each requestReference
 * replaces the stored Call that cancelReferenceRequest cancels. The cancel also resets the
 * LiveData with setValue, so it must run on the main thread.
 */
package com.telbemex.siwonlectureroom.data.source

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import app.api.ResultCallback
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import com.telbemex.siwonlectureroom.data.network.ReferenceResponse
import retrofit2.Call

object ReferenceNetworkDataSource {
    private var mReferenceCall: Call<ReferenceResponse>? = null
    val mReferenceResponseLiveData = MutableLiveData<ReferenceResponse>()
    private val mApiService = ApiService.create()

    fun cancelReferenceRequest() {
        mReferenceResponseLiveData.value = null

        mReferenceCall?.let {
            if (!it.isCanceled)
                it.cancel()
        }
    }

    fun requestReference(uuid: String, token: String, site: String, sch: String, page: String): LiveData<ReferenceResponse> {
        val call = mApiService.getStudyQna(uuid, token, site, sch, page)
        mReferenceCall = call
        call.enqueue(object : ResultCallback<ReferenceResponse>() {
            override fun onFailed(t: Throwable?) {
                t?.let {
                    mReferenceResponseLiveData.postValue(ReferenceResponse(it))
                }
            }

            // A success with code "1" but a null result posts nothing, so observers keep the prior
            // value.
            override fun onSuccess(response: ReferenceResponse) {
                if (response.code.equals("1")) {
                    response.result?.let {
                        GlobalScope.async {
                            mReferenceResponseLiveData.postValue(response)
                        }
                    }
                } else {
                    // Other codes become a ReferenceResponse carrying only a Throwable of the
                    // server message.
                    val error = Throwable(response.message)
                    mReferenceResponseLiveData.postValue(ReferenceResponse(error))
                }
            }

        })

        return mReferenceResponseLiveData
    }
}
