// Stand-in for the Kakao SDK's AuthErrorCause (com.kakao.sdk:v2-common): the causes the app names.
package com.kakao.sdk.common.model

enum class AuthErrorCause {
    InvalidRequest, InvalidClient, InvalidScope, InvalidGrant, Misconfigured, Unauthorized, AccessDenied, ServerError
}
