/*
 * Shared base for the response wrappers, carrying the server code, its message and any thrown
 * error.
 */
package com.telbemex.siwonlectureroom.data.network

open class BaseResponse(
    var code: String? = "",
    var message: String? = "",
    var error: Throwable? = null
) {

    /**
     * Status code values are kept as strings, not numbers.
     */
    companion object {
        const val SUCCESS_CODE = "1"
        const val ERROR_CODE = "2"
        const val DUPLICATE_LOGIN_CODE = "3"
    }
}
