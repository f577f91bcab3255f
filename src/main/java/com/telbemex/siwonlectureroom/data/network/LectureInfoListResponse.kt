/*
 * Carries the outcome of one lecture-info list request: a LectureInfoListResult on success, or the
 * failing Throwable with result null.
 */
package com.telbemex.siwonlectureroom.data.network

class LectureInfoListResponse: BaseResponse {
    // SUCCESS
    var result : LectureInfoListResult? = null
    constructor(result: LectureInfoListResult) : super() {
        super.error = null
        this.result = result
    }

    // FAIL
    constructor(error: Throwable) : super() {
        super.error = error
        this.result = null
    }
}
