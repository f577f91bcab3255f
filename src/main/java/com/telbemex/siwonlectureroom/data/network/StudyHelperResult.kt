/*
 * Holds the study helper entries; the list may be null.
 */
package com.telbemex.siwonlectureroom.data.network

import com.telbemex.siwonlectureroom.data.network.dto.StudyHelper

import java.util.ArrayList

data class StudyHelperResult (
    val study_helper: ArrayList<StudyHelper>?
)
