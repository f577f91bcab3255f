// Stand-in for the Naver login SDK's OAuthLogin (com.nhn.android.naverlogin), which no registry here
// serves: the members the app calls. Naver sign-in is not rebuilt: every login ends as cancelled by
// the user, so no token is ever held.
package com.nhn.android.naverlogin

import android.app.Activity
import android.content.Context
import com.nhn.android.naverlogin.data.OAuthErrorCode

class OAuthLogin private constructor() {
    private var lastErrorCode = OAuthErrorCode.NONE

    fun showDevelopersLog(show: Boolean) {}

    fun init(context: Context, clientId: String?, clientSecret: String?, clientName: String) {}

    fun startOauthLoginActivity(activity: Activity, handler: OAuthLoginHandler?) {
        lastErrorCode = OAuthErrorCode.CLIENT_USER_CANCEL
        handler?.run(false)
    }

    fun getAccessToken(context: Context): String? = null

    fun getRefreshToken(context: Context): String? = null

    fun getLastErrorCode(context: Context): OAuthErrorCode = lastErrorCode

    fun getLastErrorDesc(context: Context): String = "사용자가 로그인을 취소했습니다."

    fun logoutAndDeleteToken(context: Context): Boolean = true

    companion object {
        private val instance = OAuthLogin()

        fun getInstance(): OAuthLogin = instance
    }
}
