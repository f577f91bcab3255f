/*
 * Fetches one page of the user's log and publishes the outcome through one shared LiveData, while
 * collecting entries across pages into month buckets. requestMyLog enqueues the call. On a success
 * code it groups the history on the main dispatcher, merges it into mMyLogListMap and
 * mMyLogHeaderList, then posts the response. Other codes and network failures are posted as
 * responses wrapping a Throwable. cancelMyLogRequest clears the LiveData and cancels only the
 * latest call, since each request overwrites mMyLogCall.
 */
package com.telbemex.siwonlectureroom.data.source

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import app.api.ResultCallback
import com.telbemex.siwonlectureroom.data.network.MyLogResponse
import com.telbemex.siwonlectureroom.data.network.dto.MyLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import retrofit2.Call
import java.util.ArrayList
import java.util.HashMap

object MyLogNetworkDataSource {

    /**
     * Every requestMyLog call returns this same instance, so an earlier observer also receives
     * later responses and the null set on cancel.
     */
    val mMyLogResponseLiveData = MutableLiveData<MyLogResponse>()

    private var mMyLogCall: Call<MyLogResponse>? = null

    val mMyLogHeaderList = ArrayList<String>()
    val myLogHeaderList: ArrayList<String> get() = mMyLogHeaderList
    /**
     * Keyed by the month prefix of wDate; each successful page appends to these lists, so they
     * grow across pages.
     */
    val mMyLogListMap = HashMap<String, ArrayList<MyLog>>()
    val myLogListMap: HashMap<String, ArrayList<MyLog>> get() = mMyLogListMap

    private var mApiService = ApiService.create()

    fun cancelMyLogRequest() {
        // setValue must run on the main thread; observers see null before the call is canceled.
        mMyLogResponseLiveData.value = null
        mMyLogCall?.let {
            if (!it.isCanceled) {
                it.cancel()
            }
        }
    }

    fun requestMyLog(token: String, page: String): LiveData<MyLogResponse> {
        mMyLogCall = mApiService.getMyLog(token = token, page = page)
        mMyLogCall?.enqueue(object : ResultCallback<MyLogResponse>() {
            override fun onFailed(t: Throwable?) {
                // A null throwable posts nothing.
                t?.let { mMyLogResponseLiveData.postValue(MyLogResponse(t)) }
            }

            override fun onSuccess(data: MyLogResponse) {
                if (data.code.equals("1")) {
                    // A success code with a null result posts nothing, so observers keep the
                    // previous value.
                    data.result?.let { result ->
                        GlobalScope.async(Dispatchers.Main) {
                            result.history?.also { list ->
                                if (list.isNotEmpty()) {
                                    // Group log entries by their "yyyy-MM" date prefix
                                    val headerMap = HashMap<String, String>()
                                    list.forEach {
                                        // Requires wDate to hold at least seven characters;
                                        // substring throws otherwise.
                                        val header = it.wDate.substring(0, 7)
                                        // headerMap works as a set, so each month is collected
                                        // once per response.
                                        if (!headerMap.containsKey(header)) {
                                            headerMap[header] = header
                                        }
                                        if (mMyLogListMap.containsKey(header)) {
                                            mMyLogListMap[header]?.add(it)
                                        } else {
                                            mMyLogListMap[header] = arrayListOf(it)
                                        }
                                    }
                                    // Only months not yet listed are added, then the list is
                                    // sorted descending. If the list holds month M and a page
                                    // yields M and an earlier month E, only E is added and the
                                    // result is [M, E], because zero-padded year-month strings
                                    // sort in date order.
                                    mMyLogHeaderList.addAll(headerMap.values.filter { !mMyLogHeaderList.contains(it) })
                                    mMyLogHeaderList.sortDescending()
                                }
                            }
                            // Posted for every successful response, including a null or empty history.
                            mMyLogResponseLiveData.postValue(data)
                        }
                    }
                } else {
                    val throwable = Throwable(data.message)
                    val myLogResponse = MyLogResponse(throwable)
                    // The server code is copied so observers can tell error codes apart.
                    myLogResponse.code = data.code
                    mMyLogResponseLiveData.postValue(myLogResponse)
                }
            }
        })

        return mMyLogResponseLiveData
    }

}
