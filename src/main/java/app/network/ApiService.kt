package app.network

import com.obvelio.tortator.model.dto.BaseResponse
import com.obvelio.tortator.model.dto.CheckResponse
import com.obvelio.tortator.model.dto.ResultListResponse
import com.obvelio.tortator.model.dto.WordResponse
import retrofit2.Call
import retrofit2.http.Field as c_2
import retrofit2.http.FormUrlEncoded as e_2
import retrofit2.http.GET as f_2
import retrofit2.http.Header as i_2
import retrofit2.http.POST as o_2
import retrofit2.http.Query as t_2
interface ApiService {

    companion object {

        /**
         * Each call builds a new RetrofitClient with its own OkHttpClient; reuse the returned
         * instance to share connections.
         */
        fun create(): ApiService {
            // Retrofit requires the base URL to end with '/'; the paths below have no leading
            // slash, so they resolve beneath it.
            return RetrofitClient(System.getProperty("word.base.url", "https://interface.service.example/")).create(ApiService::class.java)
        }
    }

    @f_2("vendorb2b/word/check")
    fun check(
        @i_2("token") logInToken: String,
        @t_2("cno") cno: String
    ): Call<CheckResponse>

    @f_2("vendorb2b/word/data")
    fun getData(
        @i_2("token") logInToken: String,
        @t_2("lesson_idx") lessonIdx: String,
        @t_2("repeat") repeat: String
    ): Call<WordResponse>

    @f_2("vendorb2b/word/resultlist")
    fun getResultList(
        @i_2("token") logInToken: String,
        @t_2("lesson_idx") lessonIdx: String
    ): Call<ResultListResponse>

    @e_2
    @o_2("vendorb2b/word/result")
    fun setResult(
        @i_2("token") logInToken: String,
        @c_2("lesson_idx") lessonIdx: String,
        @c_2("setdate") setDate: String,
        @c_2("state") state: String
    ): Call<BaseResponse>
}
