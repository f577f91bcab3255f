/*
 * Fetches a page of one-on-one items and keeps the category list from the latest qualifying
 * response in a shared list. requestOneOnOneList enqueues the call. A success code with a
 * non-empty category list replaces oneOnOneCategoryList and posts the response. Non-success codes
 * post an error response with the server message and code. cancelOneOnOneListRequest sets the
 * LiveData to null, then cancels the most recent call.
 */
package com.telbemex.siwonlectureroom.data.source

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import app.api.ResultCallback
import com.telbemex.siwonlectureroom.data.network.OneOnOneResponse
import com.telbemex.siwonlectureroom.data.network.dto.OneOnOneCategory
import retrofit2.Call
import java.util.ArrayList

object OneOnOneNetworkDataSource {

    val mOneOnOneResponseLiveData = MutableLiveData<OneOnOneResponse>()

    private var mOneOnOneCall: Call<OneOnOneResponse>? = null

    /**
     * Replaced, not appended, on each qualifying response, so it holds only the last page's
     * categories.
     */
    val mOneOnOneCategoryList = ArrayList<OneOnOneCategory>()
    val oneOnOneCategoryList: ArrayList<OneOnOneCategory> get() = mOneOnOneCategoryList

    private var mApiService = ApiService.create()

    fun cancelOneOnOneListRequest() {
        mOneOnOneResponseLiveData.value = null
        mOneOnOneCall?.let {
            if (!it.isCanceled) {
                it.cancel()
            }
        }
    }

    fun requestOneOnOneList(token: String, page: String): LiveData<OneOnOneResponse> {
        mOneOnOneCall = mApiService.getOneOnOne(token = token, page = page)
        mOneOnOneCall?.enqueue(object : ResultCallback<OneOnOneResponse>() {
            override fun onFailed(t: Throwable?) {
                // A null throwable posts nothing.
                t?.let { mOneOnOneResponseLiveData.postValue(OneOnOneResponse(t)) }
            }

            override fun onSuccess(data: OneOnOneResponse) {
                if (data.code.equals("1")) {
                    data.result?.let { result ->
                        result.category?.let { category ->
                            if (category.isNotEmpty()) {
                                oneOnOneCategoryList.clear()
                                oneOnOneCategoryList.addAll(category)
                                mOneOnOneResponseLiveData.postValue(data)
                            }
                        }
                    }
                } else {
                    val throwable = Throwable(data.message)
                    val oneOnOneResponse = OneOnOneResponse(throwable)
                    oneOnOneResponse.code = data.code
                    mOneOnOneResponseLiveData.postValue(oneOnOneResponse)
                }
            }
        })

        return mOneOnOneResponseLiveData
    }
}
