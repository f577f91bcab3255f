/*
 * Wraps either a CategoryResult or the error from a category request.
 */
package com.telbemex.siwonlectureroom.data.network

class CategoryListResponse : BaseResponse {
    var result: CategoryResult? = null

    constructor(result: CategoryResult) {
        this.error = null
        this.result = result
    }

    /**
     * The error path sets no result, leaving code and message empty.
     */
    constructor(error: Throwable) {
        this.error = error
        this.result = null
    }
}
