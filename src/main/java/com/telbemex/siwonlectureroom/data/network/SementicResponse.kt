/*
 * Wraps a SementicResult on success or a Throwable on failure; each constructor sets one and nulls
 * the other.
 */
package com.telbemex.siwonlectureroom.data.network

class SementicResponse : BaseResponse {
    var result: SementicResult? = null

    constructor(result: SementicResult) : super() {
        this.error = null
        this.result = result
    }

    constructor(error: Throwable) : super() {
        this.error = error
        this.result = null
    }
}
