/*
 * Wraps a log request's outcome. Success stores a MyLogResult and clears error, and failure stores
 * the Throwable and nulls result.
 */
package com.telbemex.siwonlectureroom.data.network

class MyLogResponse: BaseResponse {
    // SUCCESS
    var result : MyLogResult? = null
    constructor(result: MyLogResult) : super() {
        super.error = null
        this.result = result
    }
    // FAIL
    constructor(error: Throwable) : super() {
        super.error = error
        this.result = null
    }
}
