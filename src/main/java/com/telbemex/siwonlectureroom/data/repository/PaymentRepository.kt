/*
 * Forwards payment-history requests, cancellation and the result LiveData to the shared
 * PaymentNetworkDataSource, with no added logic.
 */
package com.telbemex.siwonlectureroom.data.repository

import androidx.lifecycle.LiveData

import com.telbemex.siwonlectureroom.data.network.PaymentResponse
import com.telbemex.siwonlectureroom.data.source.PaymentNetworkDataSource

/**
 * 결제 내역 API를 이용하기 위한 저장소
 * */
class PaymentRepository(private val paymentNetworkDataSource: PaymentNetworkDataSource){

    fun requestPayment(token:String): LiveData<PaymentResponse> = paymentNetworkDataSource.requestPayment(token)

    fun cancelPaymentRequest() = paymentNetworkDataSource.cancelPaymentRequest()

    /**
     * Reads mPaymentResponseLiveData directly; requestPayment is the method that hands the token
     * to the data source.
     */
    fun getPaymentList(): LiveData<PaymentResponse> = paymentNetworkDataSource.mPaymentResponseLiveData

}
