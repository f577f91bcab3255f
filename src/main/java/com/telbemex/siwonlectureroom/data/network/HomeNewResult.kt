/*
 * Payload of a successful request for the newer home screen: banner, movinfo and lecture lists,
 * one optional state and one free-lecture group.
 */
package com.telbemex.siwonlectureroom.data.network

import com.telbemex.siwonlectureroom.data.network.dto.HomeNewBanner
import com.telbemex.siwonlectureroom.data.network.dto.HomeNewFreeLectureList
import com.telbemex.siwonlectureroom.data.network.dto.HomeNewLecture
import com.telbemex.siwonlectureroom.data.network.dto.HomeNewMovInfo
import com.telbemex.siwonlectureroom.data.network.dto.HomeNewState

import java.util.ArrayList

data class HomeNewResult(
    val banner: ArrayList<HomeNewBanner>,
    val state: HomeNewState?,
    val movinfo: ArrayList<HomeNewMovInfo>,
    val free: HomeNewFreeLectureList,
    val lecture: ArrayList<HomeNewLecture>
)
