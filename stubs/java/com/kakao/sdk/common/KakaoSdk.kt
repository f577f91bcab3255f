// Stand-in for the Kakao SDK's KakaoSdk (com.kakao.sdk:v2-common), which no registry here serves:
// only the member the app calls. Nothing is set up; sign-in is not rebuilt.
package com.kakao.sdk.common

import android.content.Context

object KakaoSdk {
    fun init(context: Context, appKey: String) {}
}
