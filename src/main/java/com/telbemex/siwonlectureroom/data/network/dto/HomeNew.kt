package com.telbemex.siwonlectureroom.data.network.dto

/**
 * Parts of HomeNewResult. Nothing reads their fields; they are only cached as JSON.
 */
class HomeNewBanner
class HomeNewState
class HomeNewMovInfo
class HomeNewFreeLectureList
class HomeNewLecture
