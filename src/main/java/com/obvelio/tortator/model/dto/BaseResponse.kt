/*
 * Base for server responses with code and message; SUCCESS_CODE holds "1".
 */
package com.obvelio.tortator.model.dto

open class BaseResponse(
    var code: String = "",
    var message: String = ""
) {
    companion object {
        val SUCCESS_CODE = "1"
    }
}
