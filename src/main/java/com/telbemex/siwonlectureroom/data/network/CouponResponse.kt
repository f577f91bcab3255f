/*
 * Wraps either a CouponResult or the error from a coupon request.
 */
package com.telbemex.siwonlectureroom.data.network

class CouponResponse : BaseResponse {
    var result: CouponResult? = null

    constructor(result: CouponResult) {
        this.error = null
        this.result = result
    }

    /**
     * Passing an error leaves result null, so callers test error first.
     */
    constructor(error: Throwable) {
        this.error = error
        this.result = null
    }
}
