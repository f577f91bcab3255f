/*
 * Wraps either a QR info result or a failure. Each constructor fills one of error and result and
 * nulls the other.
 */
package com.telbemex.siwonlectureroom.data.network

class QRInfoResponse : BaseResponse {
    var result : QRInfoResult? = null

    constructor(result: QRInfoResult) : super() {
        this.error = null
        this.result = result
    }

    constructor(error: Throwable) : super() {
        this.error = error
        this.result = null
    }
}
