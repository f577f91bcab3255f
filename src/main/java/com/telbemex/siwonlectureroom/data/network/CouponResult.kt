/*
 * Holds the coupon list, which may be null when absent.
 */
package com.telbemex.siwonlectureroom.data.network

import com.telbemex.siwonlectureroom.data.network.dto.Coupon

import java.util.ArrayList

data class CouponResult(
    val coupon: ArrayList<Coupon>?
)
