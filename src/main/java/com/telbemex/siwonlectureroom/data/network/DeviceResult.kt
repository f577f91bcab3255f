/*
 * Combines a device list that may be null with a DeviceCount and a DeviceCountMonth.
 */
package com.telbemex.siwonlectureroom.data.network

import com.telbemex.siwonlectureroom.data.network.dto.Device
import com.telbemex.siwonlectureroom.data.network.dto.DeviceCount
import com.telbemex.siwonlectureroom.data.network.dto.DeviceCountMonth

import java.util.ArrayList

/**
 * Only devices is nullable; cnt and month_cnt are declared non-null.
 */
data class DeviceResult(
    val devices: ArrayList<Device>?,
    val cnt: DeviceCount,
    val month_cnt: DeviceCountMonth
)
