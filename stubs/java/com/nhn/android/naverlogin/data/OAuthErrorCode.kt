// Stand-in for the Naver login SDK's OAuthErrorCode (com.nhn.android.naverlogin), which no registry
// here serves: the codes the app and its stand-in use.
package com.nhn.android.naverlogin.data

enum class OAuthErrorCode(val code: String) {
    NONE(""),
    CLIENT_USER_CANCEL("user_cancel")
}
