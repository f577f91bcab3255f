/*
 * Carries one message that Gson fills from the JSON key write_review.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import com.google.gson.annotations.SerializedName

data class ReviewHint(
    @SerializedName("write_review")
    val msg : String
)
