package app.util

import android.content.Context
import com.telbemex.siwonlectureroom.data.network.dto.Device
import com.telbemex.siwonlectureroom.data.network.dto.DeviceCount
import com.telbemex.siwonlectureroom.data.network.dto.DeviceCountMonth
import com.telbemex.siwonlectureroom.data.network.dto.MovInfo
import java.io.File

object ImageUrlHelper {
    interface DeviceCountCallback {
        fun onComplete(isRegistered: Boolean, devices: ArrayList<Device>?, deviceCount: DeviceCount?, deviceCountMonth: DeviceCountMonth?)
    }

    interface DeviceCallback : DeviceCountCallback

    interface LastMovCallback {
        fun onComplete(isSuccess: Boolean, movInfo: MovInfo?, errMsg: String)
    }

    interface UpdateCheckListener {
        fun onComplete(isMandatory: Boolean, hasUpdate: Boolean, msg: String, url: String)
    }

    /** A full http(s) image url is used as it is; otherwise the site code picks the site's default image. */
    @JvmStatic
    fun getImageUrl(imageUrl: String?, siteCode: String?): String =
        if (imageUrl != null && (imageUrl.contains("http://") || imageUrl.contains("https://"))) imageUrl else siteCode ?: ""

    fun getAppVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    fun byteToHexString(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }

    /** Deletes the file, or the folder with everything in it. */
    fun deleteFiles(path: String): Boolean = File(path).deleteRecursively()

    fun getDeviceNavigationHeight(context: Context): Int {
        val id = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    fun getLectureMinuteSecondToMillis(minute: String, second: String): Long =
        ((minute.toLongOrNull() ?: 0L) * 60 + (second.toLongOrNull() ?: 0L)) * 1000
}
