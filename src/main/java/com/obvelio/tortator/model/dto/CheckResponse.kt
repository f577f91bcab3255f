/*
 * Response with a nullable CheckResult that outside code can read but not assign.
 */
package com.obvelio.tortator.model.dto

class CheckResponse : BaseResponse() {

        var result: CheckResult? = null
            private set
}
