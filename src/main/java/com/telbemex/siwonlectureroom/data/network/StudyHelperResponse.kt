/*
 * Wraps a StudyHelperResult on success or a Throwable on failure; each constructor sets one and
 * nulls the other.
 */
package com.telbemex.siwonlectureroom.data.network

class StudyHelperResponse : BaseResponse {
    var result: StudyHelperResult? = null

    constructor(result: StudyHelperResult) : super() {
        this.error = null
        this.result = result
    }

    constructor(error: Throwable) : super() {
        this.error = error
        this.result = null
    }
}
