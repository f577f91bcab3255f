/*
 * Supplies a lesson's word data to a WordCallback, preferring the copy stored through
 * TortaTorRepository over the network. getWordData saves the login token and id, then on a
 * background coroutine returns the stored data if there is any. Otherwise it requests the data
 * with the saved repeat count and stores a successful result, so later calls take the local path.
 * getWordDataAfterUpdate records a mission update locally and returns the refreshed stored data.
 * Every result is posted back through a Handler made on the calling thread.
 */
package tortator.provider

import android.content.Context
import android.os.Handler
import app.network.ApiCallback
import app.network.ApiService
import app.prefs.TortaTorPrefs
import com.obvelio.tortator.model.dto.BaseResponse
import com.obvelio.tortator.model.dto.WordResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import app.common.DebugLog as AppLogger
import tortator.TortaTorRepository
import word.callback.WordCallback

object WordDataProvider {


    @JvmStatic
    fun getWordData(context: Context, loginToken: String, loginId: String, lessonIdx: String, callback: WordCallback) {

        val handler = Handler()

        TortaTorRepository.setLoginToken(context, loginToken)
        TortaTorRepository.setLoginId(context, loginId)

        GlobalScope.async {
            val localData = TortaTorRepository.getWordData(context)
            if (localData != null) {
                // 저장 된 정보를 가져와서 리턴처리
                val localResponse = WordResponse()
                localResponse.code = BaseResponse.SUCCESS_CODE
                localResponse.result = localData

                AppLogger.d("TortaTorLog", "DB에서 정보를 가지고옴")

                // The stored data is wrapped as a success response, so callers cannot tell it from
                // a server reply.
                handler.post {
                    callback.onResponseWordData(localResponse)
                }

                return@async
            }

            // Defaults to 0 when no repeat count is saved, and is sent to the server as text.
            var repeat = 0
            TortaTorPrefs.getRepeatCount(context)?.let {
                repeat = it.repeat
            }

            val api = ApiService.create().getData(loginToken, lessonIdx, repeat.toString())
            api.enqueue(object : ApiCallback<WordResponse>() {
                override fun onFailed(e: Throwable?) {
                    AppLogger.e("TortaTorLog", "error = $e")
                    handler.post {
                        callback.onResponseWordData(null)
                    }
                }

                override fun onSuccess(response: WordResponse) {
                    AppLogger.i("TortaTorLog", "response.code = ${response.code}")

                    // 받은 정보를 백그라운드에서 저장 후 전달
                    GlobalScope.async {
                        // Only a successful response with a result is stored; the callback gets
                        // the response either way, so callers must check its code.
                        if (response.code == BaseResponse.SUCCESS_CODE) {
                            response.result?.let {
                                TortaTorRepository.insertData(context, it)
                            }
                        }

                        handler.post {
                            callback.onResponseWordData(response)
                        }
                    }
                }
            })
        }
    }

    @JvmStatic
    fun getWordDataAfterUpdate(context: Context, loginToken: String, loginId: String, word: String, lno: String, time: Long, totalMissions: Int, callback: WordCallback) {

        val handler = Handler()

        TortaTorRepository.setLoginToken(context, loginToken)
        TortaTorRepository.setLoginId(context, loginId)

        GlobalScope.async {
            TortaTorRepository.updateMission(context, word, lno, time, totalMissions)

            // With no stored data the coroutine ends here and the callback is never invoked; no
            // network request is made.
            val data = TortaTorRepository.getWordData(context) ?: return@async null

            val localResponse = WordResponse()
            localResponse.code = BaseResponse.SUCCESS_CODE
            localResponse.result = data

            handler.post {
                callback.onResponseWordData(localResponse)
            }
        }
    }
}
