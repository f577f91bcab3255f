/*
 * Runs five independent server requests (category list, home data, sementic, token login and
 * banner), each with its own LiveData and its own stored Call. Every request method enqueues its
 * call and returns the LiveData at once. The reply arrives later through postValue, either as a
 * response holding the result or as one wrapping a Throwable, so observers must check which one
 * they got. The matching cancel method sets that LiveData back to null and cancels the stored
 * call. State belongs to the instance, so separate instances do not share results.
 */
package com.telbemex.siwonlectureroom.data.source

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import app.api.ResultCallback
import com.telbemex.siwonlectureroom.data.network.BannerResponse
import com.telbemex.siwonlectureroom.data.network.CategoryListResponse
import com.telbemex.siwonlectureroom.data.network.HomeResponse
import com.telbemex.siwonlectureroom.data.network.MemberResponse
import com.telbemex.siwonlectureroom.data.network.SementicResponse
import retrofit2.Call

class HomeNetworkDataSource {
    /**
     * These are module-visible, so other code in the module can read or reset results directly.
     * Each one is reused across repeated requests of its kind, so a new observer first sees the
     * last posted value.
     */
    internal val mCategoryListLiveData = MutableLiveData<CategoryListResponse>()
    internal val mHomeLiveData = MutableLiveData<HomeResponse>()
    internal val mSementicLiveData = MutableLiveData<SementicResponse>()
    internal val mTokenLoginLiveData = MutableLiveData<MemberResponse>()
    internal val mBannerLiveData = MutableLiveData<BannerResponse>()

    /**
     * These hold only the latest call of each kind. A new request replaces the reference without
     * cancelling the old call.
     */
    private var mCategoryListCall: Call<CategoryListResponse>? = null
    private var mHomeCall: Call<HomeResponse>? = null
    private var mSementicCall: Call<SementicResponse>? = null
    private var mTokenLoginCall: Call<MemberResponse>? = null
    private var mBannerCall: Call<BannerResponse>? = null

    private var mApiService = ApiService.create()

    fun cancelBannerRequest() {
        mBannerLiveData.value = null
        val call = mBannerCall
        // Skips the cancel if no request was made yet or the call is already cancelled. The
        // setValue above requires the main thread.
        if (call != null && !call.isCanceled) {
            call.cancel()
        }
    }

    fun cancelCategoryListRequest() {
        mCategoryListLiveData.value = null
        val call = mCategoryListCall
        if (call != null && !call.isCanceled) {
            call.cancel()
        }
    }

    fun cancelHomeRequest() {
        mHomeLiveData.value = null
        val call = mHomeCall
        if (call != null && !call.isCanceled) {
            call.cancel()
        }
    }

    fun cancelSementicRequest() {
        mSementicLiveData.value = null
        val call = mSementicCall
        if (call != null && !call.isCanceled) {
            call.cancel()
        }
    }

    fun cancelTokenLoginRequest() {
        mTokenLoginLiveData.value = null
        val call = mTokenLoginCall
        if (call != null && !call.isCanceled) {
            call.cancel()
        }
    }

    /**
     * 카테고리 리스트 요청 API
     */
    fun requestCategoryList(): LiveData<CategoryListResponse> {
        mCategoryListCall = mApiService.getCategoryList()

        mCategoryListCall!!.enqueue(object : ResultCallback<CategoryListResponse>() {
            // A failure with no Throwable posts nothing, which leaves the previous value in place.
            override fun onFailed(t: Throwable?) {
                if (t != null) {
                    mCategoryListLiveData.postValue(CategoryListResponse(t))
                }
            }

            override fun onSuccess(response: CategoryListResponse) {
                if (response.code == "1") {
                    val result = response.result

                    // A success code with a null result also posts nothing.
                    if (result != null) {
                        // Posts a fresh response built from the result rather than the received
                        // one.
                        mCategoryListLiveData.postValue(CategoryListResponse(result))
                    }
                } else {
                    val t = Throwable(response.message)
                    mCategoryListLiveData.postValue(CategoryListResponse(t))
                }
            }
        })

        return mCategoryListLiveData
    }

    /**
     * 홈 화면 데이터 요청 API
     */
    fun requestHome(): LiveData<HomeResponse> {
        mHomeCall = mApiService.getMain(null)

        mHomeCall!!.enqueue(object : ResultCallback<HomeResponse>() {
            override fun onFailed(t: Throwable?) {
                if (t != null) {
                    mHomeLiveData.postValue(HomeResponse(t))
                }
            }

            override fun onSuccess(response: HomeResponse) {
                if (response.code == "1") {
                    val result = response.result

                    if (result != null) {
                        // As with the category list, the home result is rewrapped, and a null
                        // result posts nothing.
                        mHomeLiveData.postValue(HomeResponse(result))
                    }
                } else {
                    val t = Throwable(response.message)
                    mHomeLiveData.postValue(HomeResponse(t))
                }
            }
        })

        return mHomeLiveData
    }

    fun requestSementic(token: String): LiveData<SementicResponse> {
        mSementicCall = mApiService.getSementic(token)

        mSementicCall!!.enqueue(object : ResultCallback<SementicResponse>() {
            override fun onFailed(t: Throwable?) {
                if (t != null) {
                    mSementicLiveData.postValue(SementicResponse(t))
                }
            }

            override fun onSuccess(response: SementicResponse) {
                // There are three outcomes: "1" counts as success only when userInfo is present,
                // "3" is passed on with its code kept, and any other code becomes a plain error.
                when (response.code) {
                    "1" -> {
                        val result = response.result

                        if (result != null) {
                            // A success reply without userInfo is reported as an error whose
                            // message is "error", so observers need not check userInfo themselves.
                            if (result.userInfo != null) {
                                mSementicLiveData.postValue(response)
                            } else {
                                val t = Throwable("error")
                                mSementicLiveData.postValue(SementicResponse(t))
                            }
                        }
                    }
                    "3" -> {
                        val t = Throwable(response.message)
                        val newResponse = SementicResponse(t)
                        // Copying the code lets observers tell this case apart from the else
                        // branch, which leaves the code as the wrapper sets it.
                        newResponse.code = response.code
                        mSementicLiveData.postValue(newResponse)
                    }
                    else -> {
                        val t = Throwable(response.message)
                        mSementicLiveData.postValue(SementicResponse(t))
                    }
                }
            }
        })

        return mSementicLiveData
    }

    /**
     * 토큰 로그인 API
     */
    fun requestTokenLogin(token: String): LiveData<MemberResponse> {
        mTokenLoginCall = mApiService.tokenLogin(token)

        mTokenLoginCall!!.enqueue(object : ResultCallback<MemberResponse>() {
            override fun onFailed(t: Throwable?) {
                if (t != null) {
                    mTokenLoginLiveData.postValue(MemberResponse(t))
                }
            }

            override fun onSuccess(response: MemberResponse) {
                // Non-success replies keep the server code on the error response below, so
                // observers can branch on it.
                if (response.code == "1") {
                    val result = response.result

                    if (result != null) {
                        mTokenLoginLiveData.postValue(MemberResponse(result))
                    }
                } else {
                    val t = Throwable(response.message)
                    mTokenLoginLiveData.postValue(MemberResponse(t).apply { code = response.code }) // main logs out on code "3"
                }
            }
        })

        return mTokenLoginLiveData
    }

    /**
     * 배너 정보 API
     */
    fun requestBanner(token: String, bid: String): LiveData<BannerResponse> {
        mBannerCall = mApiService.getBanner(token, bid)

        mBannerCall!!.enqueue(object : ResultCallback<BannerResponse>() {
            override fun onFailed(t: Throwable?) {
                if (t != null) {
                    mBannerLiveData.postValue(BannerResponse(t))
                }
            }

            override fun onSuccess(response: BannerResponse) {
                if (response.code == "1") {
                    // Unlike the other requests, a banner success posts the received response
                    // unchanged, with no check on its result.
                    mBannerLiveData.postValue(response)
                } else {
                    val t = Throwable(response.message)
                    mBannerLiveData.postValue(BannerResponse(t))
                }
            }
        })

        return mBannerLiveData
    }
}
