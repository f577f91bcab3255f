package com.obvelio.loginmodule.dto

/**
 * Both fields are non-null Strings, so reading them needs no null check.
 */
class NaverResponseDto {
    //네이버 아이디
    var id: String = ""

    //네이버 이메일
    var email: String = ""
}
