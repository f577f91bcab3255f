// Stand-in for the Naver login SDK's OAuthLoginHandler: the SDK reports the login's outcome to run().
package com.nhn.android.naverlogin

abstract class OAuthLoginHandler {
    abstract fun run(success: Boolean)
}
