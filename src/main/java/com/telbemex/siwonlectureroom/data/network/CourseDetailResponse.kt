/*
 * Wraps either a CourseDetailResult or the error from a course detail request.
 */
package com.telbemex.siwonlectureroom.data.network

class CourseDetailResponse : BaseResponse {
    var result: CourseDetailResult? = null

    constructor(result: CourseDetailResult) {
        this.error = null
        this.result = result
    }

    /**
     * Exactly one of result and error is set by each constructor.
     */
    constructor(error: Throwable) {
        this.error = error
        this.result = null
    }
}
