/*
 * Holds the trade entries; the list is typed non-null.
 */
package com.telbemex.siwonlectureroom.data.network

import com.telbemex.siwonlectureroom.data.network.dto.StudyHelperTrade

import java.util.ArrayList

data class StudyHelperFormResult (
    val trade: ArrayList<StudyHelperTrade>
)
