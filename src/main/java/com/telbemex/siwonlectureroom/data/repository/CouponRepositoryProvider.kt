/*
 * Builds a new CouponRepository per call over the shared CouponNetworkDataSource object.
 */
package com.telbemex.siwonlectureroom.data.repository

import com.telbemex.siwonlectureroom.data.source.CouponNetworkDataSource

object CouponRepositoryProvider {

    fun provideCouponRepository(): CouponRepository {
        return CouponRepository(CouponNetworkDataSource)
    }
}
