/*
 * Wraps either a notice result or a failure. Each constructor sets one of error and result and
 * clears the other, so callers check error first.
 */
package com.telbemex.siwonlectureroom.data.network

class NoticeResponse : BaseResponse {
    var result : NoticeResult? = null

    constructor(result: NoticeResult) : super() {
        this.error = null
        this.result = result
    }

    constructor(error: Throwable) : super() {
        this.error = error
        this.result = null
    }
}
