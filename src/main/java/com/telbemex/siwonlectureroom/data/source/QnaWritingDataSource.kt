/*
 * Turns category lists into spinner labels with a label-to-code lookup, and sends a Q&A post
 * through the API. Each outcome is published on a LiveData field owned by the instance. The
 * spinner builders fill their lists on a background coroutine and post them, so callers must
 * observe the returned LiveData. cancelFaqRequest stops the stored call, empties both maps and
 * clears every value with setValue, so it must run on the main thread.
 */
package com.telbemex.siwonlectureroom.data.source

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import app.api.ResultCallback
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import com.telbemex.siwonlectureroom.data.network.BaseResponse
import com.telbemex.siwonlectureroom.data.network.dto.Category
import com.telbemex.siwonlectureroom.data.network.dto.OneOnOneCategory
import retrofit2.Call

class QnaWritingDataSource {
    /**
     * Only the most recent call is held: an earlier one still in flight is replaced here and can
     * no longer be cancelled.
     */
    private var mQnaWritingCall: Call<BaseResponse>? = null
    val mSiteSpinnerListLiveData = MutableLiveData<ArrayList<String>>()
    val mCategorySpinnerListLiveData = MutableLiveData<ArrayList<String>>()
    private val mApiService = ApiService.create()
    val mRequestQnaWrintingLiveData = MutableLiveData<BaseResponse>()
    private val mSiteMap = HashMap<String, String>()
    private val mCategoryMap = HashMap<String, String>()

    val siteMap: HashMap<String, String>
        get() = mSiteMap

    val categoryMap: HashMap<String, String>
        get() = mCategoryMap

    fun cancelFaqRequest() {
        mSiteSpinnerListLiveData.value = null
        mCategorySpinnerListLiveData.value = null
        mRequestQnaWrintingLiveData.value = null
        mSiteMap.clear()
        mCategoryMap.clear()

        mQnaWritingCall?.let {
            if (!it.isCanceled)
                it.cancel()
        }
    }

    /**
     * Entry 0 is firstStr, so label index i+1 matches siteList[i], and two sites give a list of
     * three. A repeated siteName appears twice in the list, but the map keeps only the last
     * siteCate.
     */
    fun requestSiteSpinnerList(siteList: List<Category>, firstStr: String): MutableLiveData<ArrayList<String>> {
        GlobalScope.async {
            val spinnerList = ArrayList<String>()
            spinnerList.add(firstStr)
            siteList.forEach {
                spinnerList.add(it.siteName)
                mSiteMap.put(it.siteName, it.siteCate)
            }
            mSiteSpinnerListLiveData.postValue(spinnerList)
        }

        return mSiteSpinnerListLiveData
    }

    fun requestCategorySpinnerList(categoryList: List<OneOnOneCategory>, firstStr: String): MutableLiveData<ArrayList<String>> {
        GlobalScope.async {
            val spinnerList = ArrayList<String>()
            spinnerList.add(firstStr)
            categoryList.forEach {
                spinnerList.add(it.name)
                mCategoryMap.put(it.name, it.code)
            }
            mCategorySpinnerListLiveData.postValue(spinnerList)
        }

        return mCategorySpinnerListLiveData
    }

    fun requestQnaWriting(token: String, site: String, type: String, subject: String, content: String): LiveData<BaseResponse> {
        val call = mApiService.requestQnaWriting(token, site, type, subject, content)
        mQnaWritingCall = call
        call.enqueue(object : ResultCallback<BaseResponse>() {
            // A null throwable posts nothing, so observers get no result for this request.
            override fun onFailed(t: Throwable?) {
                t?.let {
                    mRequestQnaWrintingLiveData.postValue(BaseResponse("", "", it))
                }
            }

            override fun onSuccess(response: BaseResponse) {
                // Only code "1" passes the response through unchanged. Any other code is reposted
                // with a Throwable built from the server message.
                if (response.code.equals("1")) {
                    mRequestQnaWrintingLiveData.postValue(response)
                } else {
                    val error = Throwable(response.message)
                    mRequestQnaWrintingLiveData.postValue(BaseResponse(response.code, response.message, error))
                }
            }

        })

        return mRequestQnaWrintingLiveData
    }
}
