/*
 * Installs a process-wide uncaught exception handler that saves SDK-related crashes as report
 * files, and uploads up to five stored reports whenever enable runs. enable chains the new handler
 * in front of whatever default handler already existed. The single shared instance stops a second
 * call from chaining again. Saved reports are read back on a later enable call, sorted, sent under
 * the crash_reports key, and cleared only after the server answers success.
 */
package app.crashreport

import android.util.Log
import androidx.annotation.RestrictTo
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.GraphRequest
import com.facebook.FacebookSdk
import com.facebook.internal.Utility
import kotlin.math.min
import org.json.JSONArray
import org.json.JSONException

// Reports crashes caused by the SDK, then passes them on to the previous default handler
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class CrashHandler private constructor(
        private val defaultHandler: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
    /**
     * Analysis and saving happen before delegation, since the previous handler may end the
     * process; exceptions not related to the SDK go straight to delegation.
     */
    override fun uncaughtException(t: Thread, e: Throwable) {
        if (InstrumentUtility.isSDKRelatedException(e)) {

            ExceptionAnalyzer.execute(e)

            val report = InstrumentData.Builder.build(e, InstrumentData.Type.CrashReport)
            report.save()
        }
        defaultHandler?.uncaughtException(t, e)
    }

    companion object {
        private val TAG = CrashHandler::class.java.canonicalName
        private var instance: CrashHandler? = null

        @JvmStatic
        @Synchronized
        fun enable() {
            // Uploading runs on every call, including calls that are then rejected as already
            // enabled.
            if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                sendCrashReports()
            }
            if (instance != null) {
                Log.w(TAG, "Already enabled!")
                return
            }
            // The handler captured here may be null; crashes are then only saved and not passed
            // on.
            val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
            instance = CrashHandler(previousHandler)
            Thread.setDefaultUncaughtExceptionHandler(instance)
        }

        private fun sendCrashReports() {
            if (Utility.isDataProcessingRestricted) {
                return
            }
            val reportFiles = InstrumentUtility.listExceptionReportFiles()
            val reports: MutableList<InstrumentData> = ArrayList(reportFiles.size)
            for (file in reportFiles) {
                val report = InstrumentData.Builder.load(file)
                reports.add(report)
            }

            // Reports that load but fail isValid are neither sent nor cleared here.
            val validReply = reports.filter { it.isValid }
            // The order comes from InstrumentData.compareTo, and the first five after sorting are
            // the ones sent.
            val sortedReports = validReply.sortedWith(Comparator<InstrumentData> { o1, o2 -> o1.compareTo(o2) })
            // At most 5 reports are sent at a time
            val validReports = JSONArray()
            for (i in 0 until min(sortedReports.size, 5)) {
                validReports.put(sortedReports[i])
            }
            InstrumentUtility.sendReports("crash_reports", validReports, GraphRequest.Callback { response ->
                try {
                    val error = response.error
                    if (error == null) {
                        val jsonObject = response.jsonObject
                        // Clearing uses the same first-five slice that was sent. With 8 sorted
                        // reports, only indices 0 to 4 are cleared and the other 3 stay listed for
                        // a later enable.
                        if (jsonObject != null && jsonObject.getBoolean("success")) {
                            for (i in 0 until min(sortedReports.size, 5)) {
                                sortedReports[i].clear()
                            }
                        }
                    }
                } catch (e: JSONException) {
                }
            })
        }
    }
}
