/*
 * Holds the sound tracks; the list is typed non-null.
 */
package com.telbemex.siwonlectureroom.data.network

import com.telbemex.siwonlectureroom.data.network.dto.SoundTrack

import java.util.ArrayList

data class SoundTrackListResult (
    val contents: ArrayList<SoundTrack>
)
