/*
 * Wraps either a FaqResult or the error from an FAQ request.
 */
package com.telbemex.siwonlectureroom.data.network

class FaqResponse : BaseResponse {
    var result: FaqResult? = null

    constructor(result: FaqResult) {
        this.error = null
        this.result = result
    }

    /**
     * Leaves result null so only the error is reported.
     */
    constructor(error: Throwable) {
        this.error = error
        this.result = null
    }
}
