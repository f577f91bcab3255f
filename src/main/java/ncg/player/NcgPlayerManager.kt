/*
 * Checks or obtains a DRM license for a video path through one shared agent, then hands back a
 * local playback URL through an NcgListener. executeTask cancels earlier jobs, stores the new
 * listener and launches a DRM coroutine. When acquireLicense returns true, that coroutine launches
 * a second one, which registers the URL with the agent's local web server and reports it via
 * onNcgSuccess. All state lives in the object's fields, so a later executeTask or resetSdk
 * replaces the listener and cancels both jobs for every caller. initNcg2Agent is expected to run
 * before the other calls use the agent.
 */
package ncg.player

import android.content.Context
import com.privofen.ncg2.Ncg2Agent
import com.privofen.ncg2.Ncg2Exception
import com.privofen.ncg2.Ncg2FatalException
import com.privofen.ncg2.Ncg2HttpException
import com.privofen.ncg2.Ncg2ReadPhoneStateException
import com.privofen.ncg2.Ncg2ServerResponseErrorException
import com.privofen.ncg2.LocalWebServer.LocalWebServerListener
import com.privofen.ncg2.NcgAgentHolder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import listener.NcgListener
import app.common.DebugLog as Logger
import java.io.File

object NcgPlayerManager {
    /**
     * Obtained from NcgAgentHolder once, when the object is first accessed, and reused by every
     * method.
     */
    private var agent = NcgAgentHolder.getNcgAgentInstance()
    /**
     * One listener receives all results, and every report uses a safe call, so nothing is
     * delivered while it is null, for example after cancelAll or resetSdk.
     */
    private var callback: NcgListener? = null
    private var drmJob: Job? = null
    private var playbackJob: Job? = null
    /**
     * licenseId and licenseKey persist across calls: acquireLicense overwrites them only with
     * non-empty arguments, so an empty argument reuses the value from an earlier call or these
     * initial values.
     */
    private var licenseId = "ncg_sample"
    private var licenseKey = ""

    /**
     * Does nothing when the agent already reports itself initialized, so repeated calls leave the
     * first setup in place; initOption is forwarded as the last argument of agent.init.
     */
    fun initNcg2Agent(context: Context, initOption: Boolean = false) {
        if (!agent.isInitialized()) {
            try {
                val httpRequestCallback = HttpRequestCallback()
                val offlinePolicy = Ncg2Agent.OfflinePolicy.OfflineSupport
                offlinePolicy.setCountOfExecutionLimit(0)
                agent.init(context, offlinePolicy, null, null, initOption)
                agent.setHttpRequestCallback(httpRequestCallback)
                agent.disableLog()
            } catch (e: Exception) {
                // Errors go to whatever listener is stored at the time; on a call made before
                // executeTask the listener is null and the error is dropped.
                if (e is Ncg2Exception) {
                    e.stackTrace
                    callback?.onNcgError("Ncg2Exception ${e.message.toString()}")
                } else if (e is Ncg2FatalException) {
                    e.stackTrace
                    callback?.onNcgError("Ncg2FatalException ${e.message.toString()}")
                } else if (e is Ncg2ReadPhoneStateException) {
                    e.stackTrace
                    callback?.onNcgError("Ncg2ReadPhoneStateException ${e.message.toString()}")
                } else {
                    e.stackTrace
                    callback?.onNcgError("DefaultException ${e.message.toString()}")
                }
            }
            // Runs even when init threw, because it sits after the try block but still inside the
            // not-initialized check.
            agent.enableScreenRecorderDetecting(true)
        }
    }

    /**
     * Only cancels; the field keeps the reference, and an already cancelled job is skipped.
     */
    private fun cancelPlaybackJob() {
        val job = playbackJob
        if (job != null && !job.isCancelled) {
            job.cancel()
        }
    }

    private fun cancelDrmJob() {
        val job = drmJob
        if (job != null && !job.isCancelled) {
            job.cancel()
        }
    }

    /**
     * In executeTask this runs before the new listener is stored, so the old listener is cleared
     * first.
     */
    private fun cancelAll() {
        cancelDrmJob()
        cancelPlaybackJob()
        callback = null
    }

    /**
     * Runs synchronously on the caller's thread with enableEntireBytes false; by position, token
     * becomes license_id and lesson_idx becomes license_key. Returns true only when a valid
     * license exists at the end.
     */
    fun acquireDownloadNcgLicense(videoPath: String, token: String = "", lesson_idx: String = ""): Boolean {
        return acquireLicense(videoPath, token, lesson_idx, false)
    }

    /**
     * Results arrive asynchronously on the listener, not as a return value.
     */
    fun executeTask(videoUrl: String, token: String = "", lesson_idx: String = "", listener: NcgListener?, webServerListener: LocalWebServerListener) {
        cancelAll()
        callback = listener
        startDrmTask(videoUrl, token, lesson_idx, webServerListener)
    }

    internal fun resolvePlaybackUrl(videoUrl: String, webServerListener: LocalWebServerListener): String {
        val webServer = agent.localWebServer
        webServer.setWebServerListener(webServerListener)
        // Clearing first leaves only the URL registered by this call on the server.
        webServer.clearPlaybackUrls()
        var playbackUrl = ""
        try {
            if (videoUrl.contains(".m3u8")) {
                playbackUrl = webServer.addHttpLiveStreamUrlForPlayback(videoUrl)
            }
            // Progressive
            else if (videoUrl.startsWith("http://") || videoUrl.startsWith("https://")) {
                playbackUrl = webServer.addProgressiveDownloadUrlForPlayback(videoUrl)
            }
            // Offline
            else {
                val licenseFile = File(videoUrl)
                var fileSize: Long = 0
                // A missing file is still registered, with size 0.
                if (licenseFile.exists()) {
                    fileSize = licenseFile.length()
                }
                playbackUrl = webServer.addLocalFilePathForPlayback(videoUrl, fileSize)
            }
        } catch (e: Ncg2Exception) {
            callback?.onNcgError(e.message)
        }

        return playbackUrl
    }

    /**
     * Launched in GlobalScope, so only cancelPlaybackJob stops it. Ncg2Exception is handled inside
     * resolvePlaybackUrl, so onNcgSuccess is still called, then with the empty string.
     */
    internal fun startPlaybackTask(videoUrl: String, webServerListener: LocalWebServerListener) {
        playbackJob = GlobalScope.launch {
            try {
                // await rethrows a failure of the child, and only RuntimeException is caught here.
                val executePlaybackUrlJob = async { resolvePlaybackUrl(videoUrl, webServerListener) }
                callback?.onNcgSuccess(executePlaybackUrlJob.await())
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Playback starts only when acquireLicense returns true; on false, any error has already been
     * reported inside acquireLicense.
     */
    private fun startDrmTask(videoUrl: String, token: String, lesson_idx: String, webServerListener: LocalWebServerListener) {
        drmJob = GlobalScope.launch {
            try {
                // Uses the default enableEntireBytes of true; token and lesson_idx fill license_id
                // and license_key.
                val executeDrmJob = async { acquireLicense(videoUrl, token, lesson_idx) }
                if (executeDrmJob.await()) {
                    startPlaybackTask(videoUrl, webServerListener)
                }
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns true only when the license was already valid or is valid on the recheck after
     * acquisition. Every other path leaves the result false and, except for unlisted exception
     * types, reports through the listener.
     */
    private fun acquireLicense(videoPath: String, license_id: String = "", license_key: String = "", enableEntireBytes: Boolean = true): Boolean {
        var result = false
        try {
            if (agent.isNcgContent(videoPath)) {
                val licenseValidationEnum_complete = agent.checkLicenseValid(videoPath)
                // Branches on the first check: ValidLicense returns true; NotExistLicense acquires
                // and then rechecks; ScreenRecorderDetected reports the app name and package from
                // extraData; any other value is reported by its name.
                when (licenseValidationEnum_complete) {
                    Ncg2Agent.LicenseValidation.ValidLicense -> {
                        // Already ncg-valid-license has been acquired. just return true
                        result = true
                    }
                    Ncg2Agent.LicenseValidation.NotExistLicense -> {

                        // Acquire a NCG-license
                        if (license_id.isNotEmpty()) {
                            licenseId = license_id
                        }

                        if (license_key.isNotEmpty()) {
                            licenseKey = license_key
                        }

                        Logger.e("sigu", "License = *** / $licenseKey")


                        // Uses the stored licenseId and licenseKey, which may hold values from an
                        // earlier call.
                        agent.acquireLicenseByPath(videoPath, licenseId, licenseKey, enableEntireBytes)

                        // Check the license again after the acquisition.
                        val licenseValidationEnum_complete2 = agent.checkLicenseValid(videoPath)
                        if (licenseValidationEnum_complete2 == Ncg2Agent.LicenseValidation.ValidLicense) {
                            // Success code
                            result = true
                        } else {
                            // Error handling

                            // A screen recorder app was detected. It is blocking LicenseActivation.
                            if (licenseValidationEnum_complete == Ncg2Agent.LicenseValidation.ScreenRecorderDetected) {
                                val screenRecorderInfo = licenseValidationEnum_complete.extraData
                                val CALL_BACK_SCREEN_RECODER_APP_NAME = screenRecorderInfo["AppName"]
                                val CALL_BACK_SCREEN_RECODER_PACKAGE_NAME = screenRecorderInfo["AppPackageName"]
                                callback?.onNcgLicenseError(licenseValidationEnum_complete.name, CALL_BACK_SCREEN_RECODER_APP_NAME, CALL_BACK_SCREEN_RECODER_PACKAGE_NAME)
                            }
                            // A screen recorder app did not detect or not gone.
                            else {
                                callback?.onNcgLicenseError(licenseValidationEnum_complete.name, "", "")
                            }
                        }
                    }
                    Ncg2Agent.LicenseValidation.ScreenRecorderDetected -> {
                        // A screen recorder app was detected. It is blocking LicenseActivation.
                        val screenRecorderInfo = licenseValidationEnum_complete.extraData
                        val CALL_BACK_SCREEN_RECODER_APP_NAME = screenRecorderInfo["AppName"]
                        val CALL_BACK_SCREEN_RECODER_PACKAGE_NAME = screenRecorderInfo["AppPackageName"]
                        callback?.onNcgLicenseError(licenseValidationEnum_complete.name, CALL_BACK_SCREEN_RECODER_APP_NAME, CALL_BACK_SCREEN_RECODER_PACKAGE_NAME)
                    }
                    else -> {
                        // License or other exception
                        callback?.onNcgLicenseError(licenseValidationEnum_complete.name, "", "")
                    }
                }
            } else {
                callback?.onNcgError("None Ncg Contents")
            }
        } catch (e: Exception) {
            // The when has no else branch, so an exception of any other type reaches no listener
            // and the method returns false.
            when (e) {
                is Ncg2Exception -> {
                    e.printStackTrace()
                    callback?.onNcgException(e.errorCode, e.localizedMessage)
                }
                is Ncg2HttpException -> {
                    e.printStackTrace()
                    callback?.onNcgException(e.errorCode, e.localizedMessage)
                }
                is Ncg2ServerResponseErrorException -> {
                    e.printStackTrace()
                    callback?.onNcgException(e.errorCode, e.localizedMessage)
                }
            }
        }
        return result
    }

    /**
     * Cancels both jobs, drops the listener and detaches the web server listener, but leaves the
     * agent initialized; releaseSdk is a separate step.
     */
    fun resetSdk() {
        cancelAll()
        val webServer = agent.localWebServer
        webServer?.setWebServerListener(null)
        callback = null
    }

    fun releaseSdk() {
        agent.release()
    }

    fun isNcgInitalize() :Boolean {
        // Reads the same initialized state that initNcg2Agent checks before setting up.
        return agent.isInitialized
    }
}
