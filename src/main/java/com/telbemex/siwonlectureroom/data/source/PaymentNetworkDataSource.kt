/*
 * Fetches payment data and posts the outcome to one shared LiveData returned by every
 * requestPayment call. A success code posts the response only when its result is non-null. Other
 * codes post an error response carrying the server message and code, and network failures post a
 * response wrapping the Throwable.
 */
package com.telbemex.siwonlectureroom.data.source

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import app.api.ResultCallback
import com.telbemex.siwonlectureroom.data.network.PaymentResponse
import retrofit2.Call

object PaymentNetworkDataSource {

    val mPaymentResponseLiveData = MutableLiveData<PaymentResponse>()

    private var PaymentCall: Call<PaymentResponse>? = null

    private var mApiService = ApiService.create()

    /**
     * Sets the LiveData to null through setValue, so this must run on the main thread. It then
     * cancels only the latest call, because each request overwrites PaymentCall.
     */
    fun cancelPaymentRequest() {
        mPaymentResponseLiveData.value = null
        PaymentCall?.let {
            if (!it.isCanceled) {
                it.cancel()
            }
        }
    }

    fun requestPayment(token: String): LiveData<PaymentResponse> {
        PaymentCall = mApiService.getPayment(token)
        PaymentCall?.enqueue(object : ResultCallback<PaymentResponse>() {
            override fun onFailed(t: Throwable?) {
                t?.let { mPaymentResponseLiveData.postValue(PaymentResponse(t)) }
            }

            override fun onSuccess(data: PaymentResponse) {
                if (data.code.equals("1")) {
                    if (data.result != null) {
                        mPaymentResponseLiveData.postValue(data)
                    }
                } else {
                    val throwable = Throwable(data.message)
                    val paymentResponse = PaymentResponse(throwable)
                    paymentResponse.code = data.code
                    mPaymentResponseLiveData.postValue(paymentResponse)
                }
            }
        })

        return mPaymentResponseLiveData
    }

}
