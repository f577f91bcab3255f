/*
 * Declares the app's HTTP API as a Retrofit interface. Each method maps to one relative path and
 * names the token header, query parameters or form fields it sends. Each returns a Call typed to
 * the response body, and nothing is sent until the caller runs that Call with execute or enqueue.
 * create() builds a RetrofitClient from a base URL and asks it for an implementation of this
 * interface. GET methods carry their inputs as query parameters, and the POST methods send
 * form-encoded fields. Every value sent is a String, so numbers such as page or star arrive
 * already formatted.
 */
package app.api

import app.common.LoginConstants
import app.network.RetrofitClient
import com.telbemex.siwonlectureroom.data.network.*
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * ResultCallback and ApiClient are aliases only and add no type, so either name can be swapped for
 * the aliased one without changing behaviour.
 */
typealias ResultCallback<T> = app.network.ApiCallback<T>
typealias ApiClient = RetrofitClient

interface ApiService {

    /**
     * Each call to create() constructs a new RetrofitClient. When api.base.url is unset,
     * System.getProperty returns LoginConstants.Url.LOGIN_BASE_URL instead.
     */
    companion object {
        // The system property api.base.url points the app at another server (e.g. a stand-in).
        fun create(): ApiService = RetrofitClient(System.getProperty("api.base.url", LoginConstants.Url.LOGIN_BASE_URL))
            .create(ApiService::class.java)
    }

    /**
     * Each map entry becomes one query parameter, so the caller picks the names. The body comes
     * back as a raw String rather than a parsed response type.
     */
    @GET("store/apps/details")
    fun checkUpdate(@QueryMap params: Map<String, String>): Call<String>

    @GET("category/list")
    fun getCategoryList(): Call<CategoryListResponse>

    @GET("main")
    fun getMain(@Header("token") token: String?): Call<HomeResponse>

    @GET("sementic")
    fun getSementic(@Header("token") token: String): Call<SementicResponse>

    @GET("member/token")
    fun tokenLogin(@Header("token") token: String): Call<MemberResponse>

    @GET("banner")
    fun getBanner(@Header("token") token: String, @Query("bid") bid: String): Call<BannerResponse>

    @GET("free/detail")
    fun getFreeDetail(@Header("token") token: String?, @Query("cno") cno: String): Call<FreeDetailResponse>

    @GET("free/list")
    fun getFreeLectureList(@Header("token") token: String?, @Query("site") site: String): Call<FreeLectureListResponse>

    /**
     * Query parameters are appended in the order declared. For example, getLectureDetail(t, s, c,
     * n, o, d) requests lecture/detail?site=s&cno=c&tno=n&sort=o&download=d with header token t.
     */
    @GET("lecture/detail")
    fun getLectureDetail(
        @Header("token") token: String?,
        @Query("site") site: String,
        @Query("cno") cno: String,
        @Query("tno") tno: String,
        @Query("sort") sort: String,
        @Query("download") download: String
    ): Call<CourseDetailResponse>

    @GET("lecture/list")
    fun getLectureInfoList(@Header("token") token: String?, @Query("site") site: String, @Query("tabcate") tabcate: String): Call<SearchResponse>

    @GET("search")
    fun getSearchList(@Query("keyword") keyword: String): Call<SearchResponse>

    /**
     * Here uuid is a query parameter declared before the token header. Parameter order only
     * affects the order of query parameters, not which part of the request a value goes to.
     */
    @GET("reference/list")
    fun getStudyQna(
        @Query("uuid") uuid: String,
        @Header("token") token: String,
        @Query("site") site: String,
        @Query("sch") sch: String,
        @Query("page") page: String
    ): Call<ReferenceResponse>

    @GET("coupon/list")
    fun getCouponList(@Header("token") token: String): Call<CouponResponse>

    @GET("faq")
    fun getFaq(@Header("token") token: String, @Query("category") category: String): Call<FaqResponse>

    @GET("notice")
    fun getNotice(@Header("token") token: String): Call<NoticeResponse>

    /**
     * page is passed as text: getMyLog(token, "2") sends GET mylog?page=2 with the token header.
     */
    @GET("mylog")
    fun getMyLog(@Header("token") token: String, @Query("page") page: String): Call<MyLogResponse>

    @GET("oneonone/list")
    fun getOneOnOne(@Header("token") token: String, @Query("page") page: String): Call<OneOnOneResponse>

    @FormUrlEncoded
    @POST("oneonone/write")
    fun requestQnaWriting(
        @Header("token") token: String,
        @Field("site") site: String,
        @Field("type") type: String,
        @Field("subject") subject: String,
        @Field("content") content: String
    ): Call<BaseResponse>

    @GET("payment")
    fun getPayment(@Header("token") token: String): Call<PaymentResponse>

    @GET("mypage/course")
    fun getMyPageCourseList(@Header("token") token: String): Call<MyPageCourseListResponse>

    @GET("mypage/progress")
    fun getMyProgressList(@Header("token") token: String): Call<MyProgressResponse>

    @GET("myclass")
    fun getMyClass(@Header("token") token: String): Call<MyClassProductResponse>

    /**
     * getQnaList and getReviewList both parse into StudyQnaResponse, so a change to that type
     * affects both lists.
     */
    @GET("studyqna/list")
    fun getQnaList(@Header("token") token: String, @Query("cno") cno: String, @Query("page") page: String): Call<StudyQnaResponse>

    @FormUrlEncoded
    @POST("studyqna/write")
    fun registStudyQna(
        @Header("token") token: String,
        @Field("cno") cno: String,
        @Field("subject") subject: String,
        @Field("content") content: String,
        @Field("tno") tno: String
    ): Call<BaseResponse>

    @FormUrlEncoded
    @POST("studyqna/update")
    fun updateStudyQna(
        @Header("token") token: String,
        @Field("sno") sno: String,
        @Field("cno") cno: String,
        @Field("subject") subject: String,
        @Field("content") content: String
    ): Call<BaseResponse>

    /**
     * deleteQna and deleteReview send the same three fields, cno, flag and sno, to different
     * paths.
     */
    @FormUrlEncoded
    @POST("studyqna/delete")
    fun deleteQna(@Header("token") token: String, @Field("cno") cno: String, @Field("flag") flag: String, @Field("sno") sno: String): Call<BaseResponse>

    @GET("review/list")
    fun getReviewList(@Header("token") token: String, @Query("cno") cno: String, @Query("page") page: String): Call<StudyQnaResponse>

    @FormUrlEncoded
    @POST("review/write")
    fun registReview(
        @Header("token") token: String,
        @Field("cno") cno: String,
        @Field("subject") subject: String,
        @Field("content") content: String,
        @Field("star") star: String
    ): Call<BaseResponse>

    @FormUrlEncoded
    @POST("review/update")
    fun updateReview(
        @Header("token") token: String,
        @Field("sno") sno: String,
        @Field("cno") cno: String,
        @Field("subject") subject: String,
        @Field("content") content: String,
        @Field("star") star: String
    ): Call<BaseResponse>

    @FormUrlEncoded
    @POST("review/delete")
    fun deleteReview(@Header("token") token: String, @Field("cno") cno: String, @Field("flag") flag: String, @Field("sno") sno: String): Call<BaseResponse>

    @GET("soundtrack/list")
    fun getSoundTrackList(@Header("token") token: String, @Query("cno") cno: String, @Query("lno") lno: String): Call<SoundTrackListResponse>

    @GET("studyhelper/form")
    fun getStudyHelperForm(@Header("token") token: String): Call<StudyHelperFormResponse>

    @GET("studyhelper/list")
    fun getStudyHelperList(@Header("token") token: String?): Call<StudyHelperResponse>

    @GET("studyhelper/check")
    fun checkStudyHelper(@Header("token") token: String, @Query("sno") sno: String): Call<BaseResponse>

    @FormUrlEncoded
    @POST("studyhelper/regist")
    fun registStudyHelper(
        @Header("token") token: String,
        @Field("tno") tno: String,
        @Field("pno") pno: String,
        @Field("cno") cno: String,
        @Field("week") week: String,
        @Field("time") time: String,
        @Field("is_on") isOn: String,
        @Field("hide") hide: String
    ): Call<BaseResponse>

    /**
     * Sends the same fields as registStudyHelper, with idx and sno added in front.
     */
    @FormUrlEncoded
    @POST("studyhelper/edit")
    fun editStudyHelper(
        @Header("token") token: String,
        @Field("idx") idx: String,
        @Field("sno") sno: String,
        @Field("tno") tno: String,
        @Field("pno") pno: String,
        @Field("cno") cno: String,
        @Field("week") week: String,
        @Field("time") time: String,
        @Field("is_on") isOn: String,
        @Field("hide") hide: String
    ): Call<BaseResponse>

    /**
     * Carries no token header, like getVersion, getSearchList, getCategoryList and checkUpdate.
     */
    @FormUrlEncoded
    @POST("fcm/regist")
    fun registerFcmId(@Field("app") app: String, @Field("device") device: String, @Field("fcmid") fcmId: String): Call<FcmResponse>

    @FormUrlEncoded
    @POST("device/regist")
    fun registerDevice(@Header("token") token: String, @Field("deviceid") deviceId: String?, @Field("model") model: String?): Call<BaseResponse>

    @FormUrlEncoded
    @POST("device/delete")
    fun deleteDevice(
        @Header("token") token: String,
        @Field("deviceid") deviceId: String?,
        @Field("model") model: String?,
        @Field("idx") idx: String?
    ): Call<BaseResponse>

    @GET("device/list")
    fun getDeviceList(@Header("token") token: String): Call<DeviceResponse>

    @GET("lecture/lastmov")
    fun getLastMov(
        @Header("token") token: String,
        @Query("type") type: String,
        @Query("sno") sno: String,
        @Query("lesson_idx") lessonIdx: String
    ): Call<MovInfoResponse>

    @GET("app/version")
    fun getVersion(@Query("device") device: String): Call<VersionResponse>

    @FormUrlEncoded
    @POST("progress/save")
    fun saveProgress(
        @Header("token") token: String,
        @Field("lesson_idx") lessonIdx: String,
        @Field("cno") cno: String,
        @Field("lno") lno: String,
        @Field("progress_type") progressType: String,
        @Field("runtime") runtime: String,
        @Field("current_time") currentTime: String,
        @Field("play_place_type") playPlaceType: String
    ): Call<ProgressResponse>

    @FormUrlEncoded
    @POST("push/setting")
    fun pushSetting(
        @Header("token") token: String,
        @Field("push") push: String,
        @Field("event_push") eventPush: String,
        @Field("night_push") nightPush: String
    ): Call<PushSettingResponse>
}
