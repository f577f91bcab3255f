package app.util

import android.content.Context
import app.api.ApiService
import app.api.ResultCallback
import app.common.LoginPrefs
import com.telbemex.siwonlectureroom.data.network.BaseResponse
import com.telbemex.siwonlectureroom.data.network.DeviceResponse
import com.telbemex.siwonlectureroom.data.network.MovInfoResponse
import com.telbemex.siwonlectureroom.data.network.ProgressResponse
import com.telbemex.siwonlectureroom.data.network.VersionResponse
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

    private fun token(context: Context): String = LoginPrefs.getLoginToken(context)?.loginToken ?: ""

    /** Reports whether this device (its stored device id) is among the member's registered devices. */
    fun checkRegisterDevice(context: Context, callback: DeviceCountCallback) {
        ApiService.create().getDeviceList(token(context)).enqueue(object : ResultCallback<DeviceResponse>() {
            override fun onSuccess(body: DeviceResponse) {
                val result = body.result
                val deviceId = AppPreferences(context).deviceUUID
                val registered = result?.devices?.any { it.deviceid == deviceId } == true
                // This device, when not registered, is listed without idx so the registration screen offers it.
                if (!registered) result?.devices?.add(Device(deviceid = deviceId, model = android.os.Build.MODEL))
                callback.onComplete(registered, result?.devices, result?.cnt, result?.month_cnt)
            }

            override fun onFailed(e: Throwable?) {
                callback.onComplete(false, null, null, null)
            }
        })
    }

    /** The last watched lesson of a course ("lesson", by tno and lesson_idx) or of a purchase ("trade", by sno). */
    fun getLastMov(context: Context, type: String, sno: String, lessonIdx: String, callback: LastMovCallback) {
        ApiService.create().getLastMov(token(context), type, sno, lessonIdx).enqueue(object : ResultCallback<MovInfoResponse>() {
            override fun onSuccess(body: MovInfoResponse) {
                val movInfo = body.result?.movinfo
                callback.onComplete(body.code == BaseResponse.SUCCESS_CODE && movInfo != null, movInfo, body.message ?: "")
            }

            override fun onFailed(e: Throwable?) {
                callback.onComplete(false, null, e?.message ?: "")
            }
        })
    }

    /**
     * Asks the server for the app's versions: an update is there when this version is below the
     * latest, mandatory when it is below the minimum; the notice text and link come with it. A
     * failed request reports no update, so the start goes on.
     */
    fun checkAppUpdate(context: Context, listener: UpdateCheckListener) {
        ApiService.create().getVersion("ANDROID").enqueue(object : ResultCallback<VersionResponse>() {
            override fun onSuccess(body: VersionResponse) {
                val version = body.result?.version
                val current = getAppVersionName(context)
                listener.onComplete(
                    version != null && isLower(current, version.minVersion),
                    version != null && isLower(current, version.maxVersion),
                    body.result?.server?.errormsg ?: "",
                    body.result?.server?.url ?: ""
                )
            }

            override fun onFailed(e: Throwable?) {
                listener.onComplete(false, false, "", "")
            }
        })
    }

    private fun isLower(current: String, other: String): Boolean {
        val a = current.split(".").map { it.toIntOrNull() ?: 0 }
        val b = other.split(".").map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { 0 }
            val y = b.getOrElse(i) { 0 }
            if (x != y) return x < y
        }
        return false
    }

    /** Sends each progress record kept while offline; a record the server took is dropped from the store. */
    fun saveAllProgress(context: Context) {
        val prefs = AppPreferences(context)
        for (progress in prefs.getProgressTemp()) {
            ApiService.create().saveProgress(
                token(context), progress.lessonIdx, progress.cno, progress.lno, progress.progressType,
                progress.runtime, progress.currentTime, progress.playPlaceType
            ).enqueue(object : ResultCallback<ProgressResponse>() {
                override fun onSuccess(body: ProgressResponse) {
                    if (body.code == BaseResponse.SUCCESS_CODE) prefs.setProgressTemp(prefs.getProgressTemp().filter { it != progress })
                }

                override fun onFailed(e: Throwable?) {}
            })
        }
    }
}
