/*
 * Carries either a FreeLectureListResult or a Throwable from one request; the constructor used
 * decides which is set, leaving the other null.
 */
package com.telbemex.siwonlectureroom.data.network

class FreeLectureListResponse: BaseResponse {
    // SUCCESS
    var result : FreeLectureListResult? = null
    constructor(result: FreeLectureListResult) : super() {
        super.error = null
        this.result = result
    }

    // FAIL
    constructor(error: Throwable) : super() {
        super.error = error
        this.result = null
    }
}
