package com.obvelio.loginmodule.dto

/**
 * Only result is nullable, so check it before reading the member's token.
 */
class ObvelioLoginResponseDto {
    //결과값
    var result: ObvelioLoginResult? = null

    //에러코드
    var code = ""

    //에러 메세지
    var message = ""
}
