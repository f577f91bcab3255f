/*
 * Declares the word endpoints as Retrofit calls, and each one sends the login token in a "token"
 * header. check, getData and getResultList are GET requests with query parameters, while setResult
 * posts form fields. create() builds an implementation through RetrofitClient.
 */
package app.network

import com.obvelio.tortator.model.dto.BaseResponse
import com.obvelio.tortator.model.dto.CheckResponse
import com.obvelio.tortator.model.dto.ResultListResponse
import com.obvelio.tortator.model.dto.WordResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
interface ApiService {

    companion object {

        /**
         * The base URL comes from the word.base.url system property and falls back to the default
         * when the property is unset. Retrofit rejects a base URL without a trailing slash, so an
         * override needs one too. Each call builds a new client.
         */
        fun create(): ApiService {
            return RetrofitClient(System.getProperty("word.base.url", "https://interface.service.example/")).create(ApiService::class.java)
        }
    }

    @GET("vendorb2b/word/check")
    fun check(
        @Header("token") logInToken: String,
        @Query("cno") cno: String
    ): Call<CheckResponse>

    @GET("vendorb2b/word/data")
    fun getData(
        @Header("token") logInToken: String,
        @Query("lesson_idx") lessonIdx: String,
        @Query("repeat") repeat: String
    ): Call<WordResponse>

    @GET("vendorb2b/word/resultlist")
    fun getResultList(
        @Header("token") logInToken: String,
        @Query("lesson_idx") lessonIdx: String
    ): Call<ResultListResponse>

    @FormUrlEncoded
    @POST("vendorb2b/word/result")
    fun setResult(
        @Header("token") logInToken: String,
        @Field("lesson_idx") lessonIdx: String,
        @Field("setdate") setDate: String,
        @Field("state") state: String
    ): Call<BaseResponse>
}
