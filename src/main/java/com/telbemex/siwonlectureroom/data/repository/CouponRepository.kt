/*
 * Forwards token-based coupon list requests to CouponNetworkDataSource and exposes its coupon list
 * LiveData.
 */
package com.telbemex.siwonlectureroom.data.repository

import androidx.lifecycle.LiveData
import com.telbemex.siwonlectureroom.data.network.CouponResponse
import com.telbemex.siwonlectureroom.data.source.CouponNetworkDataSource

class CouponRepository(private val couponNetworkDataSource: CouponNetworkDataSource) {

    /**
     * Read from the data source on every access, not cached.
     */
    val couponList : LiveData<CouponResponse> get() = couponNetworkDataSource.mCouponListResponseLiveData

    fun requestCouponList(token: String): LiveData<CouponResponse> =
        couponNetworkDataSource.requestCouponList(token)
    fun cancelCouponRequest() = couponNetworkDataSource.cancelCouponRequest()
}
