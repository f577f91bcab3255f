package com.obvelio.loginmodule.dto

/**
 * All fields start with non-null defaults, so callers need no null checks.
 */
class LoginDataDto {
    //자동로그인
    var isAutoLogin = false

    //로그인 타입
    var loginType = 0

    //로그인 토큰
    var loginToken = ""

    //로그인 아이디
    var loginId  = ""
}
