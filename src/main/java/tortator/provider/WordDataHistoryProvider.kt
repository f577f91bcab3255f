/*
 * Fetches a lesson's result history from the server and hands it to a HistoryCallback as
 * HistoryWords rows, each holding an entry's set date and first three words. A failure yields
 * (null, null), and a non-success code or missing data yields (response, null). Only a success
 * with data reaches the background conversion, whose list is posted back through a Handler.
 */
package tortator.provider

import android.os.Handler
import app.network.ApiCallback
import app.network.ApiService
import com.obvelio.tortator.model.dto.BaseResponse
import com.obvelio.tortator.model.dto.HistoryWords
import com.obvelio.tortator.model.dto.ResultListResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import app.common.DebugLog as AppLogger
import word.callback.HistoryCallback

object WordDataHistoryProvider {



    // 결과 기록 가져오기
    @JvmStatic
    fun getHistoryList(loginToken: String, lessonIdx: String, callback: HistoryCallback) {
        ApiService.create().getResultList(loginToken, lessonIdx).enqueue(object : ApiCallback<ResultListResponse>() {
            override fun onFailed(e: Throwable?) {
                AppLogger.e("TortaTorLog", "error = $e")
                callback.onResponseHistoryData(null, null)
            }

            override fun onSuccess(response: ResultListResponse) {
                AppLogger.i("TortaTorLog", "response.code = ${response.code}")

                if (response.code == BaseResponse.SUCCESS_CODE) {
                    response.result?.data?.let {

                        // Created before switching to the coroutine so the callback runs back on
                        // the thread that ran onSuccess; the no-argument Handler needs that thread
                        // to have a Looper.
                        val handler = Handler()

                        // 목록 변환은 백그라운드에서 처리
                        GlobalScope.async {
                            val list = ArrayList<HistoryWords>()

                            it.forEach {
                                var item1 = ""
                                var item2 = ""
                                var item3 = ""

                                // Only the first three words are read; later ones are ignored and
                                // missing ones stay empty. Indices 1 and 2 go into item3 and
                                // item2, but the constructor takes item1, item3, item2, so words
                                // ["a","b","c","d"] give HistoryWords(setdate, "a", "b", "c").
                                it.word?.forEachIndexed { index, word ->
                                    when (index) {
                                        0 -> { item1 = word.word }
                                        1 -> { item3 = word.word}
                                        2 -> { item2 = word.word}
                                    }
                                }

                                val data = HistoryWords(it.setdate, item1, item3, item2)
                                list.add(data)
                            }

                            handler.post {
                                callback.onResponseHistoryData(response, list)
                            }
                        }

                        // Skips the (response, null) fallback below, which serves a non-success
                        // code or null data.
                        return
                    }
                }

                callback.onResponseHistoryData(response, null)
            }
        })
    }
}
