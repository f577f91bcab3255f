/*
 * Payload of a successful log request; history may be null, so readers must null-check it.
 */
package com.telbemex.siwonlectureroom.data.network

import com.telbemex.siwonlectureroom.data.network.dto.MyLog

import java.util.ArrayList

data class MyLogResult(
    val history: ArrayList<MyLog>?

)
