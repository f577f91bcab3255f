/*
 * Wraps a VersionResult on success or a Throwable on failure; each constructor sets one and nulls
 * the other.
 */
package com.telbemex.siwonlectureroom.data.network

class VersionResponse : BaseResponse {
    var result: VersionResult? = null

    constructor(result: VersionResult) : super() {
        this.error = null
        this.result = result
    }

    constructor(error: Throwable) : super() {
        this.error = error
        this.result = null
    }
}
