/*
 * Retrofit declarations for the login calls. Each of the three POSTs sends its field map
 * form-encoded, and the Naver profile GET takes its request headers from a map. Every method
 * returns a Call that the caller must execute or enqueue.
 */
package app.network

import com.obvelio.loginmodule.dto.NaverUserInfoDto
import com.obvelio.loginmodule.dto.ObvelioLoginResponseDto
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Login API under LoginConstants.Url.LOGIN_BASE_URL; the Naver profile is read from the Naver open API.
 */
interface LoginRequestService {
    @FormUrlEncoded
    @POST("member/login")
    fun requestIdPwLogin(@FieldMap body: HashMap<String, String>): Call<ObvelioLoginResponseDto>

    @FormUrlEncoded
    @POST("member/sns_login")
    fun checkJoinMember(@FieldMap body: HashMap<String, String>): Call<ObvelioLoginResponseDto>

    /**
     * The logout response is read as a plain String, not a DTO.
     */
    @FormUrlEncoded
    @POST("member/logout")
    fun requestLogout(@FieldMap body: HashMap<String, String>): Call<String>

    @GET("v1/nid/me")
    fun requestNaverProfile(@HeaderMap headers: HashMap<String, String>): Call<NaverUserInfoDto>
}
