/*
 * Wraps one request's outcome. The success constructor stores a HomeNewResult and clears error,
 * while the failure constructor stores the Throwable with result null.
 */
package com.telbemex.siwonlectureroom.data.network

class HomeNewResponse: BaseResponse {
    // SUCCESS
    var result : HomeNewResult? = null
    constructor(result: HomeNewResult) : super() {
        super.error = null
        this.result = result
    }

    // FAIL
    constructor(error: Throwable) : super() {
        super.error = error
        this.result = null
    }
}
