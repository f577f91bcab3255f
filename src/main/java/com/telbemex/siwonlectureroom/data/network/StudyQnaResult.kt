/*
 * Holds the question-and-answer contents; the list may be null.
 */
package com.telbemex.siwonlectureroom.data.network

import com.telbemex.siwonlectureroom.data.network.dto.QnaContents

import java.util.ArrayList

data class StudyQnaResult (
    val contents: ArrayList<QnaContents>?
)
