/*
 * Wraps a StudyQnaResult on success or a Throwable on failure; each constructor sets one and nulls
 * the other.
 */
package com.telbemex.siwonlectureroom.data.network

class StudyQnaResponse : BaseResponse {
    var result: StudyQnaResult? = null

    constructor(result: StudyQnaResult) : super() {
        this.error = null
        this.result = result
    }

    constructor(error: Throwable) : super() {
        this.error = error
        this.result = null
    }
}
