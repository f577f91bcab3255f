/*
 * Carries a StudyHelperFormResult on success or a Throwable on failure; at construction, exactly
 * one of result and error is non-null.
 */
package com.telbemex.siwonlectureroom.data.network

class StudyHelperFormResponse : BaseResponse {
    var result: StudyHelperFormResult? = null

    constructor(result: StudyHelperFormResult) : super() {
        this.error = null
        this.result = result
    }

    constructor(error: Throwable) : super() {
        this.error = error
        this.result = null
    }
}
