/*
 * Holds a HomeResult on success or a Throwable on failure. Each constructor sets one and nulls the
 * other.
 */
package com.telbemex.siwonlectureroom.data.network

class HomeResponse: BaseResponse {
    // SUCCESS
    var result : HomeResult? = null
    constructor(result: HomeResult) : super() {
        super.error = null
        this.result = result
    }

    // FAIL
    constructor(error: Throwable) : super() {
        super.error = error
        this.result = null
    }
}
