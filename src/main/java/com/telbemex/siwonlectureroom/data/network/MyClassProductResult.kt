/*
 * Payload of a successful my-class product request with a contents list and a popup, either of
 * which may be null.
 */
package com.telbemex.siwonlectureroom.data.network

import com.telbemex.siwonlectureroom.data.network.dto.MyClassContents
import com.telbemex.siwonlectureroom.data.network.dto.Popup

import java.util.ArrayList

data class MyClassProductResult(
    val contents: ArrayList<MyClassContents>?,
    val popup: Popup?
)
