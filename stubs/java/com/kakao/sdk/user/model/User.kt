// Stand-in for the Kakao SDK's user model (com.kakao.sdk:v2-user): the fields the app reads.
package com.kakao.sdk.user.model

class User(val id: Long?, val kakaoAccount: Account?)

class Account(val email: String?)
