/*
 * Carries the outcome of one my-class product request: a MyClassProductResult on success, or the
 * Throwable with result null.
 */
package com.telbemex.siwonlectureroom.data.network

class MyClassProductResponse: BaseResponse {
    // SUCCESS
    var result : MyClassProductResult? = null
    constructor(result: MyClassProductResult) : super() {
        super.error = null
        this.result = result
    }
    // FAIL
    constructor(error: Throwable) : super() {
        super.error = error
        this.result = null
    }
}
