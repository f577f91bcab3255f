/*
 * Starts a word-mission session after a server check. startTortaTor enqueues the check call
 * asynchronously. On a success code with a result whose wordFlag is Y, it stores the token and id
 * and opens TortaTorIntroActivity with the course data and flags. Every other outcome, including
 * network failure, clears both values and shows a confirm dialog. This state is separate from
 * TortaTorRepository's.
 */
package tortator

import app.common.DebugLog as AppLogger
import dialog.DialogHelper
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import com.telbemex.siwonlectureroom.b2b.R.string as StringRes
import app.network.ApiCallback
import app.network.ApiService
import com.obvelio.tortator.model.dto.BaseResponse
import com.obvelio.tortator.model.dto.CheckResponse
import com.obvelio.tortator.view.TortaTorIntroActivity

object TortaTorSession {

  /**
   * Readable from anywhere but written only inside this object; an empty value means there is no
   * active session.
   */
  var loginToken: String = ""
    private set

  var loginId: String = ""
    private set

  private fun showNotCourseRecordDialog(context:Context){
    DialogHelper.showConfirmDialog(
        context,
        "",
        context.getString(StringRes.today_word_popup_not_course_record_msg),
        context.getString(StringRes.today_word_btn_title_confirm),
    { di, which ->
      dismissDialog(di,which)
    })
  }

  private fun dismissDialog(di:DialogInterface,which:Int){
    di.dismiss()
  }

  @JvmStatic
  fun startTortaTor(
      context: Context,
      loginToken: String,
      loginId: String,
      cno: String = "",
      isPushEnable: Boolean = false,
      isSchemeEnable: Boolean = false
  ) {

    AppLogger.i("TortaTorLog", "loginToken = <hidden>, loginId = $loginId" )

    // The callbacks run later, so context is used for the dialog or activity start after this
    // method has returned.
    ApiService.create().check(loginToken, cno).enqueue(object : ApiCallback<CheckResponse>() {

      override fun onFailed(throwable: Throwable?) {
        AppLogger.e("TortaTorLog", "error = $throwable")

        TortaTorSession.loginToken = ""
        TortaTorSession.loginId = ""

        showNotCourseRecordDialog(context)
      }

      override fun onSuccess(response: CheckResponse) {
        AppLogger.i("TortaTorLog", "response.code = ${response.code}" )

          if (response.code == BaseResponse.SUCCESS_CODE) {

            val checkCourseData = response.result

            if (checkCourseData != null) {
              if (checkCourseData.wordFlag == TortaTorConstants.TEXT_Y) {

                // Credentials are stored only once the course check passes, and before the
                // activity starts.
                TortaTorSession.loginToken = loginToken
                TortaTorSession.loginId = loginId

                val intent = Intent(context, TortaTorIntroActivity::class.java)
                intent.putExtra(TortaTorConstants.KEY_CNO, cno)
                intent.putExtra(TortaTorConstants.KEY_CHECK_COURSE_DATA, checkCourseData)
                intent.putExtra("isPushEnable", isPushEnable)
                intent.putExtra("isSchemeEnable", isSchemeEnable)
                context.startActivity(intent)

                // Returning here skips the clear-and-dialog path below.
                return
              }
            }

          } //else error

          // Reached for a non-success code, a null result or a wordFlag other than Y.
          TortaTorSession.loginToken = ""
          TortaTorSession.loginId = ""
          showNotCourseRecordDialog(context)

      }
    })

  }

  /**
   * Clears the session locally without a server call or dialog.
   */
  fun removeLoginToken() {
    loginToken = ""
    loginId = ""
  }

}
