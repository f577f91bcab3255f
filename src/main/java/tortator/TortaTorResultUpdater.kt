/*
 * Reports a lesson result to the server asynchronously, stamped with today's date and the fixed
 * value "3".
 */
package tortator

import app.common.DebugLog as AppLogger
import com.obvelio.tortator.model.dto.BaseResponse

import app.network.ApiCallback
import app.network.ApiService

import java.text.SimpleDateFormat
import java.util.Date

object TortaTorResultUpdater {

    @JvmStatic
    fun updateResult(loginToken: String, lessonIdx: String) {
        // Formats today in the device's default time zone as a four-digit year, month and day
        // joined by hyphens.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val setDate = sdf.format(Date())

        AppLogger.i(
            "TortaTorLog",
            "lessonIdx = " + lessonIdx + ", setDate = " + setDate
        )
        // enqueue returns at once, and success and failure are only logged, so the caller learns
        // nothing of the outcome.
        ApiService.create()
            .setResult(
                loginToken,
                lessonIdx,
                setDate,
                "3"
            ).enqueue(object : ApiCallback<BaseResponse>() {
                override fun onFailed(e: Throwable?) {
                    AppLogger.e("sigu","onFailed updateResult")
                }

                override fun onSuccess(result: BaseResponse) {
                    AppLogger.e("sigu","onSuccess updateResult")
                }
            })
    }
}
