package com.obvelio.loginmodule.dto

import com.google.gson.annotations.SerializedName as c_2
/**
 * All five properties are non-null Strings with defaults, each tagged with c_2.
 */
class ObvelioLoginResultDto {
    //로그인 토큰
    @c_2("token")
    var loginToken = ""

    //로그인 아이디
    @c_2("id")
    var memberId = ""

    //유저 이름
    @c_2("k_name")
    var memberName = ""

    //유저 이미지
    @c_2("user_image")
    var memberImage = ""

    //회원 가입일
    @c_2("register_date")
    var memberRegisterDate = ""
}
