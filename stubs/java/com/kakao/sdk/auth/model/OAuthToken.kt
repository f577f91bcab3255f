// Stand-in for the Kakao SDK's OAuthToken (com.kakao.sdk:v2-auth). The stand-in sign-in never issues one.
package com.kakao.sdk.auth.model

class OAuthToken
