/*
 * Wraps either a parsed BannerResult or the failure that stopped the banner request.
 */
package com.telbemex.siwonlectureroom.data.network

class BannerResponse : BaseResponse {
    var result: BannerResult? = null

    constructor(result: BannerResult) {
        this.error = null
        this.result = result
    }

    /**
     * Sets only error, so code and message keep their empty defaults.
     */
    constructor(error: Throwable) {
        this.error = error
        this.result = null
    }
}
