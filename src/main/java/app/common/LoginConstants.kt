/*
 * Groups the fixed values the login module shares: numeric login types, result and request codes,
 * social-login type strings, preference and request-parameter keys, app names and login-related
 * web addresses. Two helpers in the companion object build on these values. One maps a numeric
 * login type to a name string, and the other appends social-login parameters to a login address.
 */
package app.common

import java.net.URLEncoder

/**
 * 사용자가 모듈 사용 시 필요로 하는 Constants
 */
class LoginConstants {

    /**
     * SDK 에서 사용하는 로그인 타입을 쉽게 구분하기 위한 클래스
     */
    class LoginType {
        companion object {
            /**
             * getLoginTypeString compares against these integers, so changing one changes which
             * string a given number maps to.
             */
            val TYPE_TELBEMEX = 0
            val TYPE_KAKAO = 1
            val TYPE_FACEBOOK = 2
            val TYPE_NAVER = 3
            val TYPE_GOOGLE = 4
        }
    }

    /**
     * SDK 로그인 결과를 구별하기 위한 코드
     */
    class ResultCode {
        companion object {
            /**
             * Result code that callers compare login outcomes against.
             */
            val SUCCESS = 200
        }
    }

    /**
     * Request Code 관련 상수를 정의한 변수
     */
    class RequestCode {
        companion object {
            val REQUEST_CODE_LOGIN = 1010
            val REQUEST_CODE_CHANGE_ID_WEBVIEW = 2121

            /* Google 로그인 request code */
            val REQUEST_CODE_GOOGLE_RC_SIGN_IN = 9001
        }
    }

    /**
     * 소셜 로그인의 타입
     */
    class SnsType {
        companion object {
            /**
             * getLoginTypeString returns these strings for login types 1 to 4.
             */
            val TYPE_KAKAO = "kakao"
            val TYPE_FACEBOOK = "facebook"
            val TYPE_NAVER = "naver"
            val TYPE_GOOGLE = "google"
        }
    }

    /**
     * Preference 관련 key
     */
    class PreferenceKey {
        companion object {
            /**
             * Preference key strings; each value must stay the same across releases, or values
             * stored under the old key are no longer found.
             */
            val KEY_APP_TYPE = "key_app_type"
            val KEY_LOGIN_TYPE = "key_login_type"
            val KEY_LOGIN_TOKEN = "login_token"
            val KEY_IS_AUTO_LOGIN = "is_auto_login"
            val KEY_WEB_URL = "key_web_url"
            val KEY_DEVICE_ID = "key_device_id"
            val KEY_FCM_ID = "key_fcm_id"
            val KEY_BRIGHTNESS = "key_brightness"
        }
    }

    /**
     * App_name 관련 상수
     */
    class AppName {
        companion object {
            val APP_VOCA = "voca"
            val APP_OBVELIO = "siwonapp"
            val APP_REAL = "real"
            val APP_SMART = "smart"
            val APP_STORY = "story"
        }
    }

    /**
     * 요청 시 Url 에 적용하기 위한 InputKey
     */
    class InputKey {
        companion object {
            val KEY_TYPE = "type"
            /**
             * Parameter names for login requests; getUrlForWebBrowser uses KEY_MEDIA, KEY_TYPE and
             * KEY_SOCIAL_KEY as its query names.
             */
            val KEY_SOCIAL_KEY = "social_key"
            val KEY_MODE = "mode"
            val KEY_MEDIA = "media"
            val KEY_LOGIN_TOKEN = "login_token"
            val KEY_ID = "input_id"
            val KEY_PW = "input_pw"
            val KEY_COMPANY_CODE = "compcode"
            val KEY_AUTHORIZATION = "Authorization"

            /* 안드로이드 디바이스명 */
            val KEY_DEVICE = "device"

            /* 단말기 기기값 */
            val KEY_DEVICE_ID = "deviceid"

            /* 발급받은 FCM 값 */
            val KEY_FCM_ID = "fcmid"
        }
    }

    /**
     * SDK 에서 사용하는 Url
     */
    class Url {
        companion object {
            private const val TEST_BASE_URL = "https://tmember.academy.example/"
            /**
             * Read from the login.base.url system property, falling back to the interface address
             * written here when the property isn't set.
             */
            val LOGIN_BASE_URL = System.getProperty("login.base.url", "https://interface.academy.example/b2b/")

            /* Dmember 추가 로그인 url */
            private const val DMEMBER_LOGIN_URL = "https://dmember.academy.example/?s=app_login"
            private const val TEST_LOGIN_URL = "https://tmember.academy.example/?s=app_login"
            private const val APP_LOGIN_URL = "https://member.academy.example/?s=app_login"
            /**
             * Set to the member app-login page, one of the three app-login addresses above.
             */
            val LOGIN_WEB_BROWSER = APP_LOGIN_URL

            /* 정식 접속 주소 */
            val LOGIN_PAGE = "https://member.academy.example/?s=login"
            val JOIN_MEMBERSHIP = "https://member.academy.example/?s=join&ref_site=app_a"
            val FIND_ID = "https://member.academy.example/?s=find"
            val FIND_PASSWORD = "https://member.academy.example/?s=find&t=find_pw"
            val LOGIN_PAGE_MODIFY = "https://member.academy.example/?s=modify"
            val WEB_NOTIFY = "https://m.academy.example/?s=notice&sno=477"
        }
    }

    companion object {
        /**
         * Checks types 0 to 3 in turn and returns google for every other value, so 4 and an
         * unknown value such as 99 both give google.
         */
        fun getLoginTypeString(loginType: Int): String {
            if (loginType == LoginType.TYPE_TELBEMEX) {
                return "TelbeMex"
            } else if (loginType == LoginType.TYPE_KAKAO) {
                return SnsType.TYPE_KAKAO
            } else if (loginType == LoginType.TYPE_FACEBOOK) {
                return SnsType.TYPE_FACEBOOK
            } else if (loginType == LoginType.TYPE_NAVER) {
                return SnsType.TYPE_NAVER
            }
            return SnsType.TYPE_GOOGLE
        }

        fun getUrlForWebBrowser(
            baseUrl: String,
            appType: String,
            snsType: String,
            snsId: String,
            email: String
        ): String {
            // Every parameter starts with an ampersand, so baseUrl must already carry a query
            // string. Only snsId and email are URL-encoded; appType and snsType are inserted as
            // given. For example, appType voca, snsType kakao, snsId a b and email a&b append
            // &media=voca&type=kakao&social_key=a+b&email=a%26b.
            val params = "&${InputKey.KEY_MEDIA}=$appType" +
                    "&${InputKey.KEY_TYPE}=$snsType" +
                    "&${InputKey.KEY_SOCIAL_KEY}=${URLEncoder.encode(snsId, "UTF-8")}" +
                    "&email=${URLEncoder.encode(email, "UTF-8")}"

            return baseUrl + params
        }
    }
}
