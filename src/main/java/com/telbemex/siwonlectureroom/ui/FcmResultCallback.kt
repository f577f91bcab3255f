/*
 * Logs the outcome of saving the FCM id: success only when result equals the string "200",
 * otherwise the errcode and errmessage; failures are only logged and nothing else is done.
 */
package com.telbemex.siwonlectureroom.ui

import app.api.ResultCallback
import app.common.DebugLog as Logger
import com.telbemex.siwonlectureroom.data.network.FcmResponse

class FcmResultCallback : ResultCallback<FcmResponse>() {

    override fun onFailed(e: Throwable?) {
        Logger.e("JDH","error = $e")
    }

    override fun onSuccess(response: FcmResponse) {
        Logger.d("JDH","result = ${response.result}")

        if ( response.result == "200" ) { // fcm id 저장에 성공한 경우
            Logger.d("JDH","FCM ID 저장 성공~~")
        } else {
            Logger.e("JDH","errcode = ${response.errcode}, errmessage = ${response.errmessage}")
        }
    }

}
