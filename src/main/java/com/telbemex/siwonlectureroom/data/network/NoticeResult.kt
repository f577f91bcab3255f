/*
 * Holds the notice list. The list is nullable, so callers must handle it being absent.
 */
package com.telbemex.siwonlectureroom.data.network

import com.telbemex.siwonlectureroom.data.network.dto.Notice

data class NoticeResult(
    val notice: ArrayList<Notice>?
)
