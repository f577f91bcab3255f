// Stand-in for the Kakao SDK's UserApiClient (com.kakao.sdk:v2-user), which no registry here serves.
// Kakao sign-in is not rebuilt: KakaoTalk is not installed, every login ends as cancelled by the
// user, no user is signed in, and logout succeeds.
package com.kakao.sdk.user

import android.content.Context
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.user.model.User

class UserApiClient {
    fun isKakaoTalkLoginAvailable(context: Context): Boolean = false

    fun loginWithKakaoTalk(context: Context, callback: (OAuthToken?, Throwable?) -> Unit) =
        callback(null, Throwable("사용자가 로그인을 취소했습니다."))

    fun loginWithKakaoAccount(context: Context, callback: (OAuthToken?, Throwable?) -> Unit) =
        callback(null, Throwable("사용자가 로그인을 취소했습니다."))

    fun me(callback: (User?, Throwable?) -> Unit) = callback(null, Throwable("로그인되어 있지 않습니다."))

    fun logout(callback: (Throwable?) -> Unit) = callback(null)

    companion object {
        val instance = UserApiClient()
    }
}
