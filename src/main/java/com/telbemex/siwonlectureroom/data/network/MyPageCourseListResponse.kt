/*
 * Carries the outcome of one my-page course list request: a MyPageCourseListResult on success, or
 * the Throwable with result null.
 */
package com.telbemex.siwonlectureroom.data.network

class MyPageCourseListResponse : BaseResponse {
    // SUCCESS
    var result: MyPageCourseListResult? = null
    constructor(result: MyPageCourseListResult) : super() {
        super.error = null
        this.result = result
    }

    // FAIL
    constructor(error: Throwable) : super() {
        super.error = error
        this.result = null
    }
}
