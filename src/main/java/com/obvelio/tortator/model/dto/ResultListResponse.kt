/*
 * Response with a nullable list result that is readable outside but assigned only internally.
 */
package com.obvelio.tortator.model.dto

class ResultListResponse: BaseResponse() {
    var result: ResultListResult? = null
        private set
}
