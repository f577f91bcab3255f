/*
 * Carries what a login, logout or user-info request needs: context, login type, device and FCM
 * ids, app type, URL, headers, body and provider client credentials. Instances come only from the
 * two create functions, which fill the fields after the private constructor. The first create sets
 * the URL and, for Naver or Google, reads client ids from string resources; the second builds the
 * id and password body for basic login. Nullable raw fields back the public getters, and appType,
 * deviceId and fcmId read as "" when null.
 */
package app.login2

import android.content.Context
import android.util.Log
import app.common.DeviceIdProvider
import app.common.LoginConstants
import app.common.LoginPrefs
import com.telbemex.siwonlectureroom.b2b.R.string as LoginStrings

class LoginConfig private constructor(
    val context: Context,
    val loginType: Int,
    deviceId: String?,
    fcmId: String?,
    callback: Any?
) {
    private val deviceIdRaw: String? = deviceId
    private val fcmIdRaw: String? = fcmId

    val appType: String
        get() = appTypeRaw ?: ""
    val deviceId: String
        get() = deviceIdRaw ?: ""
    val fcmId: String
        get() = fcmIdRaw ?: ""

    /**
     * Computed once at construction from the loginType passed in.
     */
    val loginTypeString: String = LoginConstants.getLoginTypeString(loginType)

    /**
     * Assigned only inside create, so appType reads "" if create stores null.
     */
    private var appTypeRaw: String? = null

    // Only one of these is set, depending on the callback's type.
    var loginResultCallback: LoginResultCallback? = null
        private set
    var logoutResultCallback: LogoutResultCallback? = null
        private set
    var userInfoResultCallback: UserInfoResultCallback? = null
        private set

    private var urlRaw: String? = null
    private var headerRaw: HashMap<String, String>? = null
    private var bodyDataRaw: HashMap<String, String>? = null
    private var naverClientIdRaw: String? = null
    private var naverClientSecretRaw: String? = null
    private var googleClientIdRaw: String? = null

    val url: String?
        get() = urlRaw
    val header: HashMap<String, String>?
        get() = headerRaw
    val bodyData: HashMap<String, String>?
        get() = bodyDataRaw
    val naverClientId: String?
        get() = naverClientIdRaw
    val naverClientSecret: String?
        get() = naverClientSecretRaw
    val googleClientId: String?
        get() = googleClientIdRaw

    init {
        if (callback != null) {
            // A callback that is neither LoginResultCallback nor UserInfoResultCallback must be a
            // LogoutResultCallback, or this cast throws ClassCastException; a null callback leaves
            // all three fields null.
            when (callback) {
                is LoginResultCallback -> loginResultCallback = callback
                is UserInfoResultCallback -> userInfoResultCallback = callback
                else -> logoutResultCallback = callback as LogoutResultCallback
            }
        }
    }

    fun setUrl(url: String) {
        urlRaw = url
    }

    fun setHeader(header: HashMap<String, String>) {
        headerRaw = header
    }

    fun setBodyData(bodyData: HashMap<String, String>) {
        bodyDataRaw = bodyData
    }

    fun setNaverClientId(clientId: String) {
        naverClientIdRaw = clientId
    }

    fun setNaverClientSecret(clientSecret: String) {
        naverClientSecretRaw = clientSecret
    }

    fun setGoogleClientId(clientId: String) {
        googleClientIdRaw = clientId
    }

    companion object {
        /**
         * appType is stored as given, so null reads back as "", and deviceId is used even when
         * empty, unlike the id and password overload.
         */
        fun create(
            context: Context,
            loginType: Int,
            appType: String?,
            deviceId: String,
            fcmId: String,
            callback: Any?
        ): LoginConfig {
            val config = LoginConfig(context, loginType, deviceId, fcmId, callback)
            config.appTypeRaw = appType
            config.setUrl(LoginConstants.Url.LOGIN_BASE_URL)

            // Telbemex, Kakao and Facebook return with only the URL set; Naver adds an id and a
            // secret, Google adds a web client id, and any other type ends with just the URL.
            if (loginType == LoginConstants.LoginType.TYPE_TELBEMEX
                || loginType == LoginConstants.LoginType.TYPE_KAKAO
                || loginType == LoginConstants.LoginType.TYPE_FACEBOOK) return config

            if (loginType == LoginConstants.LoginType.TYPE_NAVER) {
                config.setNaverClientId(context.getString(LoginStrings.naver_client_id))
                config.setNaverClientSecret(context.getString(LoginStrings.naver_client_secret))
            } else if (loginType == LoginConstants.LoginType.TYPE_GOOGLE) {
                config.setGoogleClientId(context.getString(LoginStrings.google_web_client_id))
            }
            return config
        }

        fun create(
            context: Context,
            loginType: Int,
            appType: String?,
            id: String,
            password: String,
            companyCode: String,
            deviceId: String,
            fcmId: String,
            callback: LoginResultCallback?
        ): LoginConfig {
            var deviceId = deviceId
            // When the caller passes no id and LoginPrefs holds no UUID, a DeviceIdProvider is
            // constructed first, and the UUID is then read from LoginPrefs again.
            if (deviceId.isEmpty()) {
                if (LoginPrefs.getDeviceUUID(context).isEmpty()) DeviceIdProvider(context)
                deviceId = LoginPrefs.getDeviceUUID(context)
            }

            val config = LoginConfig(context, loginType, deviceId, fcmId, callback)
            // A null or empty appType becomes AppName.APP_OBVELIO. This must happen before the body
            // is built, because KEY_MEDIA reads config.appType.
            config.appTypeRaw = if (appType != null && appType.isNotEmpty()) appType
                                else LoginConstants.AppName.APP_OBVELIO
            config.setUrl(LoginConstants.Url.LOGIN_BASE_URL)

            config.setUrl(LoginConstants.Url.LOGIN_BASE_URL)
            Log.e("111", Unit.toString())
            // The body uses the resolved deviceId, so a replaced empty id is sent as well as
            // stored; the header map is left null.
            config.setBodyData(hashMapOf(
                LoginConstants.InputKey.KEY_ID to id,
                LoginConstants.InputKey.KEY_PW to password,
                LoginConstants.InputKey.KEY_COMPANY_CODE to companyCode,
                LoginConstants.InputKey.KEY_MODE to "basic_login_new",
                LoginConstants.InputKey.KEY_MEDIA to config.appType,
                LoginConstants.InputKey.KEY_DEVICE to "ANDROID",
                LoginConstants.InputKey.KEY_DEVICE_ID to deviceId,
                LoginConstants.InputKey.KEY_FCM_ID to fcmId
            ))
            return config
        }
    }
}
