/*
 * Maps a LoginConfig's loginType to a Kakao, Facebook, Naver or Google LoginManager, passing the
 * config unchanged; any other type falls back to LoginProcessor.
 */
package app.login2

import app.common.LoginConstants
import app.login.KakaoLoginManager
import app.login.google.GoogleLoginProvider
import facebook.FacebookLoginHandler
import login.LoginProcessor
import naver.login.NaverLoginClient

object LoginClientFactory {
    fun build(config: LoginConfig): LoginManager {
        val loginType = config.loginType
        return when {
            loginType == LoginConstants.LoginType.TYPE_KAKAO -> KakaoLoginManager(config)
            loginType == LoginConstants.LoginType.TYPE_FACEBOOK -> FacebookLoginHandler(config)
            loginType == LoginConstants.LoginType.TYPE_NAVER -> NaverLoginClient(config)
            loginType == LoginConstants.LoginType.TYPE_GOOGLE -> GoogleLoginProvider(config)
            else -> LoginProcessor(config)
        }
    }
}
