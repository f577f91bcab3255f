/*
 * Carries a SoundTrackListResult on success or a Throwable on failure; at construction, exactly
 * one of result and error is non-null.
 */
package com.telbemex.siwonlectureroom.data.network

class SoundTrackListResponse : BaseResponse {
    var result: SoundTrackListResult? = null

    constructor(result: SoundTrackListResult) : super() {
        this.error = null
        this.result = result
    }

    constructor(error: Throwable) : super() {
        this.error = error
        this.result = null
    }
}
