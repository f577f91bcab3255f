/*
 * Repeat count defaulting to 2 and an enabled flag defaulting to true.
 */
package com.obvelio.tortator.model.dto

data class TortaTorRepeat(
    var repeat: Int = 2,
    var isEnable: Boolean = true
)
