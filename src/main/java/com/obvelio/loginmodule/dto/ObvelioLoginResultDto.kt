package com.obvelio.loginmodule.dto

import com.google.gson.annotations.SerializedName
/**
 * All five properties are non-null Strings with defaults, each tagged with SerializedName.
 */
class ObvelioLoginResultDto {
    //로그인 토큰
    @SerializedName("token")
    var loginToken = ""

    //로그인 아이디
    @SerializedName("id")
    var memberId = ""

    //유저 이름
    @SerializedName("k_name")
    var memberName = ""

    //유저 이미지
    @SerializedName("user_image")
    var memberImage = ""

    //회원 가입일
    @SerializedName("register_date")
    var memberRegisterDate = ""
}
