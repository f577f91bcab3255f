/*
 * Fetches the coupon list for a token through ApiService and publishes it on one shared LiveData.
 * It keeps the latest Call so the cancel method can stop it and clear the posted value.
 */
package com.telbemex.siwonlectureroom.data.source

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import app.api.ResultCallback
import com.telbemex.siwonlectureroom.data.network.CouponResponse
import retrofit2.Call

object CouponNetworkDataSource{

    private var mApiService: ApiService
    val mCouponListResponseLiveData: MutableLiveData<CouponResponse> = MutableLiveData<CouponResponse>()
    private var mCouponCall: Call<CouponResponse>? = null

    init{
        mApiService = ApiService.create()
    }

    /**
     * The token goes straight to getCouponList, and every call returns the same LiveData.
     */
    fun requestCouponList(token: String): LiveData<CouponResponse>{

        mCouponCall = mApiService!!.getCouponList(token)

        mCouponCall!!.enqueue(object: ResultCallback<CouponResponse>(){
            override fun onSuccess(response: CouponResponse) {
                if(response.code.equals("1")){
                    response.result?.let {
                        // Posts the original response, not a rewrapped copy, and only when its
                        // result is non-null.
                        mCouponListResponseLiveData.postValue(response)
                    }
                }
                else{
                    val e: Throwable = Throwable(response.message)
                    val result = CouponResponse(e)
                    // Copies the server code onto the error response so observers can tell codes
                    // apart.
                    result.code = response.code
                    mCouponListResponseLiveData.postValue(result)
                }
            }

            override fun onFailed(e: Throwable?) {
                if(e != null) {
                    val result = CouponResponse(e)
                    mCouponListResponseLiveData.postValue(result)
                }
            }

        })
        return mCouponListResponseLiveData
    }

    fun cancelCouponRequest(){
        // Must run on the main thread because it uses setValue.
        mCouponListResponseLiveData.value = null
        if(mCouponCall != null && !mCouponCall!!.isCanceled){
            mCouponCall!!.cancel()
        }
    }

}
