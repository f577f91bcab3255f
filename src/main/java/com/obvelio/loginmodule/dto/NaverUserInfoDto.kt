/*
 * Holds a Naver user-info reply, with id and email inside response, which starts null.
 */
package com.obvelio.loginmodule.dto

class NaverUserInfoDto {
    //응답
    var response: NaverResponseDto? = null

    //응답코드
    var resultcode = ""

    //메세지
    var message = ""
}
