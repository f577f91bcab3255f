/*
 * Wraps a member request's outcome. Success stores a MemberResult and nulls error, and failure
 * stores the Throwable and nulls result.
 */
package com.telbemex.siwonlectureroom.data.network

class MemberResponse: BaseResponse {
    // SUCCESS
    var result : MemberResult? = null
    constructor(result: MemberResult) : super() {
        super.error = null
        this.result = result
    }

    // FAIL
    constructor(error: Throwable) : super() {
        super.error = error
        this.result = null
    }
}
