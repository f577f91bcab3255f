/*
 * Wraps either a FreeDetailResult or the error from its request.
 */
package com.telbemex.siwonlectureroom.data.network

class FreeDetailResponse : BaseResponse {
    var result: FreeDetailResult? = null

    constructor(result: FreeDetailResult) {
        this.error = null
        this.result = result
    }

    /**
     * Result stays null and code and message stay empty on this path.
     */
    constructor(error: Throwable) {
        this.error = error
        this.result = null
    }
}
