/*
 * enable starts ANR monitoring once per process. The first caller flips the started flag, uploads
 * stored reports if auto-logging of app events is on, and then starts ANRDetector. sendANRReports
 * loads the report files and drops invalid ones. It sorts the rest with ReportComparator and sends
 * at most MAX_REPORT_COUNT of them under "anr_reports". It clears the loaded reports only when the
 * reply carries no error and has success set to true.
 */
package app.anr

import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.anrreport.ANRDetector
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.Utility
import org.json.JSONArray
import org.json.JSONException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Sends stored ANR reports and starts the monitor. Every entry point checks CrashShieldHandler
 * first, so a class that has already failed stays inert.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AnrReporter {
    /**
     * Never reset in this object, so the upload-and-start sequence in enable runs at most once per
     * process.
     */
    private val started = AtomicBoolean(false)

    @JvmStatic
    fun enable() {
        // The class lock plus getAndSet mean a concurrent second caller returns instead of
        // starting the detector twice.
        synchronized(AnrReporter::class.java) {
            if (CrashShieldHandler.isObjectCrashing(AnrReporter::class.java)) {
                return
            }
            try {
                // getAndSet returns the old value and sets the flag before the work, so a later
                // call does not retry even if the work below throws.
                if (started.getAndSet(true)) {
                    return
                }
                // Only the upload depends on this setting; the detector starts either way.
                if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                    sendANRReports()
                }
                ANRDetector.start()
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, AnrReporter::class.java)
            }
        }
    }

    @JvmStatic
    @VisibleForTesting
    fun sendANRReports() {
        if (CrashShieldHandler.isObjectCrashing(AnrReporter::class.java)) {
            return
        }
        try {
            // Returns before reading any file, so stored reports stay on disk.
            if (Utility.isDataProcessingRestricted) {
                return
            }
            val reports =
                InstrumentUtility.listAnrReportFiles()
                    .map(InstrumentData.Builder::load)
                    .filter(InstrumentData::isValid)
                    .sortedWith(ReportComparator)
            val array = JSONArray()
            // With 8 valid reports, reports.size.coerceAtMost(5) is 5, so indices 0 to 4 are sent;
            // with 3 reports, all 3 are sent.
            for (i in 0 until reports.size.coerceAtMost(MAX_REPORT_COUNT)) {
                array.put(reports[i])
            }
            InstrumentUtility.sendReports(
                "anr_reports",
                array,
                object : GraphRequest.Callback {
                    override fun onCompleted(response: GraphResponse) {
                        try {
                            // An error, a missing body or a false success flag leaves the reports
                            // stored for a later call.
                            if (response.error != null) return
                            val jsonObject = response.jsonObject ?: return
                            // getBoolean throws JSONException when the key is absent or not a
                            // boolean, which the catch below absorbs.
                            if (!jsonObject.getBoolean("success")) return
                            for (report in reports) {
                                report.clear()
                            }
                        } catch (e: JSONException) {
                            // an unreadable response keeps the reports for a later attempt
                        }
                    }
                },
            )
        } catch (e: Throwable) {
            // Any throwable from loading, sorting or sending goes to the handler instead of
            // reaching the caller.
            CrashShieldHandler.handleThrowable(e, AnrReporter::class.java)
        }
    }

    private const val MAX_REPORT_COUNT = 5
}
