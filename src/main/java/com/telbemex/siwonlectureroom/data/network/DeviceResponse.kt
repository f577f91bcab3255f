/*
 * Wraps either a DeviceResult or the error from a device request.
 */
package com.telbemex.siwonlectureroom.data.network

class DeviceResponse : BaseResponse {
    var result: DeviceResult? = null

    constructor(result: DeviceResult) {
        this.error = null
        this.result = result
    }

    /**
     * Only error is filled here, so code and message stay empty.
     */
    constructor(error: Throwable) {
        this.error = error
        this.result = null
    }
}
