/*
 * Wraps either a Progress object or a failure. Unlike its sibling responses, it carries the dto
 * directly instead of a separate result class, and it still sets only one field.
 */
package com.telbemex.siwonlectureroom.data.network

import com.telbemex.siwonlectureroom.data.network.dto.Progress

class ProgressResponse: BaseResponse {
    var result : Progress? = null

    constructor(result: Progress) : super() {
        this.error = null
        this.result = result
    }

    constructor(error: Throwable) : super() {
        this.error = error
        this.result = null
    }
}
