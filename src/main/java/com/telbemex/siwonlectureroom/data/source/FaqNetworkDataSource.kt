/*
 * Fetches the FAQ entries for one category through ApiService and publishes the outcome on one
 * shared LiveData, as a process-wide singleton. On a successful reply it first indexes every
 * category by code and by name and gathers all their FAQ entries into one flat list, and only then
 * posts the response, so observers can read those collections once they are notified.
 * cancelFaqRequest empties the LiveData and every collection and cancels the call in flight.
 */
package com.telbemex.siwonlectureroom.data.source

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import app.api.ResultCallback
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import com.telbemex.siwonlectureroom.data.network.FaqResponse
import com.telbemex.siwonlectureroom.data.network.dto.Faq
import com.telbemex.siwonlectureroom.data.network.dto.FaqCategory
import retrofit2.Call

object FaqNetworkDataSource {

    /**
     * Maps category code to category object. It is filled by requestFaq and emptied only by
     * cancelFaqRequest, so keys from earlier responses stay unless a later response overwrites
     * them.
     */
    val mFaqCategoryMap = HashMap<String, FaqCategory>()

    val mFaqCategoryNameMap = HashMap<String, String>()

    /**
     * Maps name to code, the reverse of the name map. If two categories share a name, the later
     * one in the response wins.
     */
    val mFaqCategoryCodeMap = HashMap<String, String>()

    val mFaqAllList = ArrayList<Faq>()

    val mFaqResponseLiveData = MutableLiveData<FaqResponse>()

    /**
     * Returns the backing map itself, so callers see later updates.
     */
    val categoryMap: HashMap<String, FaqCategory>
        get() = mFaqCategoryMap

    val categoryNameMap: HashMap<String, String>
        get() = mFaqCategoryNameMap

    val categoryCodeMap: HashMap<String, String>
        get() = mFaqCategoryCodeMap

    val faqAllList: ArrayList<Faq>
        get() = mFaqAllList

    private var mFaqCall: Call<FaqResponse>? = null

    private var mApiService = ApiService.create()

    fun cancelFaqRequest() {
        // Uses setValue, so this must run on the main thread. Clearing it keeps new observers from
        // receiving the previous reply.
        mFaqResponseLiveData.value = null
        mFaqCategoryMap.clear()
        mFaqCategoryNameMap.clear()
        mFaqCategoryCodeMap.clear()
        mFaqAllList.clear()
        val call = mFaqCall
        if (call != null && !call.isCanceled) {
            call.cancel()
        }
    }

    /**
     * 자주묻는 질문 API 요청
     */
    fun requestFaq(token: String, category: String): LiveData<FaqResponse> {
        // Only the newest call is kept, so cancelFaqRequest can cancel just that one.
        mFaqCall = mApiService.getFaq(token, category)

        mFaqCall!!.enqueue(object : ResultCallback<FaqResponse>() {
            override fun onFailed(t: Throwable?) {
                if (t != null) {
                    mFaqResponseLiveData.postValue(FaqResponse(t))
                }
            }

            override fun onSuccess(response: FaqResponse) {
                if (response.code == "1") {
                    val result = response.result

                    if (result != null) {
                        // Only the flat list is cleared before refilling; the maps are overwritten
                        // key by key. The response is posted after every category is walked, so it
                        // never reaches observers before the collections are filled.
                        GlobalScope.async {
                            mFaqAllList.clear()
                            result.category?.let { category ->
                                category.forEach { c ->
                                    mFaqCategoryMap[c.code] = c
                                    mFaqCategoryNameMap[c.code] = c.name
                                    mFaqCategoryCodeMap[c.name] = c.code
                                    mFaqAllList.addAll(c.faq)
                                }
                            }
                            mFaqResponseLiveData.postValue(response)
                        }
                    }
                } else {
                    val t = Throwable(response.message)
                    mFaqResponseLiveData.postValue(FaqResponse(t))
                }
            }
        })

        return mFaqResponseLiveData
    }
}
