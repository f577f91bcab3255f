/*
 * Holds a MovInfoResult on success or a Throwable on failure. The constructor chosen sets one
 * field and nulls the other.
 */
package com.telbemex.siwonlectureroom.data.network

class MovInfoResponse: BaseResponse {
    // SUCCESS
    var result : MovInfoResult? = null
    constructor(result: MovInfoResult) : super() {
        super.error = null
        this.result = result
    }
    // FAIL
    constructor(error: Throwable) : super() {
        super.error = error
        this.result = null
    }
}
