package app.api

import app.common.LoginConstants
import app.network.RetrofitClient
import com.telbemex.siwonlectureroom.data.network.*
import retrofit2.Call
import retrofit2.http.Field as c_2
import retrofit2.http.FormUrlEncoded as e_2
import retrofit2.http.GET as f_2
import retrofit2.http.Header as i_2
import retrofit2.http.POST as o_2
import retrofit2.http.Query as t_2
import retrofit2.http.QueryMap

typealias ResultCallback<T> = app.network.ApiCallback<T>
typealias ApiClient = RetrofitClient

interface ApiService {

    companion object {
        // The system property api.base.url points the app at another server (e.g. a stand-in).
        fun create(): ApiService = RetrofitClient(System.getProperty("api.base.url", LoginConstants.Url.LOGIN_BASE_URL))
            .create(ApiService::class.java)
    }

    @f_2("store/apps/details")
    fun checkUpdate(@QueryMap params: Map<String, String>): Call<String>

    @f_2("category/list")
    fun getCategoryList(): Call<CategoryListResponse>

    @f_2("main")
    fun getMain(@i_2("token") token: String?): Call<HomeResponse>

    @f_2("sementic")
    fun getSementic(@i_2("token") token: String): Call<SementicResponse>

    @f_2("member/token")
    fun tokenLogin(@i_2("token") token: String): Call<MemberResponse>

    @f_2("banner")
    fun getBanner(@i_2("token") token: String, @t_2("bid") bid: String): Call<BannerResponse>

    @f_2("free/detail")
    fun getFreeDetail(@i_2("token") token: String?, @t_2("cno") cno: String): Call<FreeDetailResponse>

    @f_2("free/list")
    fun getFreeLectureList(@i_2("token") token: String?, @t_2("site") site: String): Call<FreeLectureListResponse>

    @f_2("lecture/detail")
    fun getLectureDetail(
        @i_2("token") token: String?,
        @t_2("site") site: String,
        @t_2("cno") cno: String,
        @t_2("tno") tno: String,
        @t_2("sort") sort: String,
        @t_2("download") download: String
    ): Call<CourseDetailResponse>

    @f_2("lecture/list")
    fun getLectureInfoList(@i_2("token") token: String?, @t_2("site") site: String, @t_2("tabcate") tabcate: String): Call<SearchResponse>

    @f_2("search")
    fun getSearchList(@t_2("keyword") keyword: String): Call<SearchResponse>

    @f_2("reference/list")
    fun getStudyQna(
        @t_2("uuid") uuid: String,
        @i_2("token") token: String,
        @t_2("site") site: String,
        @t_2("sch") sch: String,
        @t_2("page") page: String
    ): Call<ReferenceResponse>

    @f_2("coupon/list")
    fun getCouponList(@i_2("token") token: String): Call<CouponResponse>

    @f_2("faq")
    fun getFaq(@i_2("token") token: String, @t_2("category") category: String): Call<FaqResponse>

    @f_2("notice")
    fun getNotice(@i_2("token") token: String): Call<NoticeResponse>

    @f_2("mylog")
    fun getMyLog(@i_2("token") token: String, @t_2("page") page: String): Call<MyLogResponse>

    @f_2("oneonone/list")
    fun getOneOnOne(@i_2("token") token: String, @t_2("page") page: String): Call<OneOnOneResponse>

    @e_2
    @o_2("oneonone/write")
    fun requestQnaWriting(
        @i_2("token") token: String,
        @c_2("site") site: String,
        @c_2("type") type: String,
        @c_2("subject") subject: String,
        @c_2("content") content: String
    ): Call<BaseResponse>

    @f_2("payment")
    fun getPayment(@i_2("token") token: String): Call<PaymentResponse>

    @f_2("mypage/course")
    fun getMyPageCourseList(@i_2("token") token: String): Call<MyPageCourseListResponse>

    @f_2("mypage/progress")
    fun getMyProgressList(@i_2("token") token: String): Call<MyProgressResponse>

    @f_2("myclass")
    fun getMyClass(@i_2("token") token: String): Call<MyClassProductResponse>

    @f_2("studyqna/list")
    fun getQnaList(@i_2("token") token: String, @t_2("cno") cno: String, @t_2("page") page: String): Call<StudyQnaResponse>

    @e_2
    @o_2("studyqna/write")
    fun registStudyQna(
        @i_2("token") token: String,
        @c_2("cno") cno: String,
        @c_2("subject") subject: String,
        @c_2("content") content: String,
        @c_2("tno") tno: String
    ): Call<BaseResponse>

    @e_2
    @o_2("studyqna/update")
    fun updateStudyQna(
        @i_2("token") token: String,
        @c_2("sno") sno: String,
        @c_2("cno") cno: String,
        @c_2("subject") subject: String,
        @c_2("content") content: String
    ): Call<BaseResponse>

    @e_2
    @o_2("studyqna/delete")
    fun deleteQna(@i_2("token") token: String, @c_2("cno") cno: String, @c_2("flag") flag: String, @c_2("sno") sno: String): Call<BaseResponse>

    @f_2("review/list")
    fun getReviewList(@i_2("token") token: String, @t_2("cno") cno: String, @t_2("page") page: String): Call<StudyQnaResponse>

    @e_2
    @o_2("review/write")
    fun registReview(
        @i_2("token") token: String,
        @c_2("cno") cno: String,
        @c_2("subject") subject: String,
        @c_2("content") content: String,
        @c_2("star") star: String
    ): Call<BaseResponse>

    @e_2
    @o_2("review/update")
    fun updateReview(
        @i_2("token") token: String,
        @c_2("sno") sno: String,
        @c_2("cno") cno: String,
        @c_2("subject") subject: String,
        @c_2("content") content: String,
        @c_2("star") star: String
    ): Call<BaseResponse>

    @e_2
    @o_2("review/delete")
    fun deleteReview(@i_2("token") token: String, @c_2("cno") cno: String, @c_2("flag") flag: String, @c_2("sno") sno: String): Call<BaseResponse>

    @f_2("soundtrack/list")
    fun getSoundTrackList(@i_2("token") token: String, @t_2("cno") cno: String, @t_2("lno") lno: String): Call<SoundTrackListResponse>

    @f_2("studyhelper/form")
    fun getStudyHelperForm(@i_2("token") token: String): Call<StudyHelperFormResponse>

    @f_2("studyhelper/list")
    fun getStudyHelperList(@i_2("token") token: String?): Call<StudyHelperResponse>

    @f_2("studyhelper/check")
    fun checkStudyHelper(@i_2("token") token: String, @t_2("sno") sno: String): Call<BaseResponse>

    @e_2
    @o_2("studyhelper/regist")
    fun registStudyHelper(
        @i_2("token") token: String,
        @c_2("tno") tno: String,
        @c_2("pno") pno: String,
        @c_2("cno") cno: String,
        @c_2("week") week: String,
        @c_2("time") time: String,
        @c_2("is_on") isOn: String,
        @c_2("hide") hide: String
    ): Call<BaseResponse>

    @e_2
    @o_2("studyhelper/edit")
    fun editStudyHelper(
        @i_2("token") token: String,
        @c_2("idx") idx: String,
        @c_2("sno") sno: String,
        @c_2("tno") tno: String,
        @c_2("pno") pno: String,
        @c_2("cno") cno: String,
        @c_2("week") week: String,
        @c_2("time") time: String,
        @c_2("is_on") isOn: String,
        @c_2("hide") hide: String
    ): Call<BaseResponse>

    @e_2
    @o_2("fcm/regist")
    fun registerFcmId(@c_2("app") app: String, @c_2("device") device: String, @c_2("fcmid") fcmId: String): Call<FcmResponse>

    @e_2
    @o_2("device/regist")
    fun registerDevice(@i_2("token") token: String, @c_2("deviceid") deviceId: String?, @c_2("model") model: String?): Call<BaseResponse>

    @e_2
    @o_2("device/delete")
    fun deleteDevice(
        @i_2("token") token: String,
        @c_2("deviceid") deviceId: String?,
        @c_2("model") model: String?,
        @c_2("idx") idx: String?
    ): Call<BaseResponse>

    @f_2("device/list")
    fun getDeviceList(@i_2("token") token: String): Call<DeviceResponse>

    @f_2("lecture/lastmov")
    fun getLastMov(
        @i_2("token") token: String,
        @t_2("type") type: String,
        @t_2("sno") sno: String,
        @t_2("lesson_idx") lessonIdx: String
    ): Call<MovInfoResponse>

    @f_2("app/version")
    fun getVersion(@t_2("device") device: String): Call<VersionResponse>

    @e_2
    @o_2("progress/save")
    fun saveProgress(
        @i_2("token") token: String,
        @c_2("lesson_idx") lessonIdx: String,
        @c_2("cno") cno: String,
        @c_2("lno") lno: String,
        @c_2("progress_type") progressType: String,
        @c_2("runtime") runtime: String,
        @c_2("current_time") currentTime: String,
        @c_2("play_place_type") playPlaceType: String
    ): Call<ProgressResponse>

    @e_2
    @o_2("push/setting")
    fun pushSetting(
        @i_2("token") token: String,
        @c_2("push") push: String,
        @c_2("event_push") eventPush: String,
        @c_2("night_push") nightPush: String
    ): Call<PushSettingResponse>
}
