/*
 * Alarm time, nullable enable map keyed by Int day, and overall enabled flag.
 */
package com.obvelio.tortator.model.dto

data class TortaTorAlarm (
    var time: Long = 0L,
    var dayOfWeekMap: Map<Int, Boolean>?,
    var isEnable: Boolean = true
)
