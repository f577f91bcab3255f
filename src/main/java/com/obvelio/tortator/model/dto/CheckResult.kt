/*
 * Serializable check payload; Gson maps the state_flag, lesson_idx and word_flag JSON keys, each
 * defaulting to an empty string.
 */
package com.obvelio.tortator.model.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CheckResult(
    @SerializedName("state_flag")
    val stateFlag: String = "",

    @SerializedName("lesson_idx")
    val lessonIdx: String = "",

    @SerializedName("word_flag")
    val wordFlag: String = ""
) : Serializable
