package com.telbemex.siwonlectureroom.data.repository

import com.telbemex.siwonlectureroom.data.source.PaymentNetworkDataSource

/**
 * Passes the PaymentNetworkDataSource object itself, so all repositories share one data source.
 */
object PaymentRepositoryProvider {

    /** 결제 내역 API를 사용하기 위한 저장소를 제공하는 Provider */
    fun providePaymentRepository() = PaymentRepository(PaymentNetworkDataSource)
}
