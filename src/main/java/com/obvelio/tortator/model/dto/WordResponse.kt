/*
 * Response type whose result holds the WordData payload, null until set.
 */
package com.obvelio.tortator.model.dto

class WordResponse : BaseResponse() {
    var result : WordData? = null
}
