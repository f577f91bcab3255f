/*
 * Wraps either a search result or a failure. Each constructor sets one of error and result and
 * clears the other, so a non-null error means result is null.
 */
package com.telbemex.siwonlectureroom.data.network

class SearchResponse : BaseResponse {
    var result: SearchResult? = null

    constructor(result: SearchResult) : super() {
        this.error = null
        this.result = result
    }

    constructor(error: Throwable) : super() {
        this.error = error
        this.result = null
    }
}
