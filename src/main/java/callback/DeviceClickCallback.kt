package callback

import com.telbemex.siwonlectureroom.data.network.dto.Device

/** Gets a tap on a device row, with whether the device is registered. */
interface DeviceClickCallback {
    fun onClick(device: Device, position: Int, isRegistedDevice: Boolean)
}
