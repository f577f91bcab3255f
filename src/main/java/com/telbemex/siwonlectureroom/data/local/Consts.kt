/*
 * Collects the app's shared constants in one place, so that other code reads keys, codes, URLs and
 * resource ids from here instead of repeating literals. The outer companion object holds general
 * values, three lookup maps keyed by site code and two small functions that turn a flag or a
 * ProgressType into a short text code. Each nested class or enum groups the values for one
 * concern: diagnostic keys, analytics event names, remote configuration keys, status codes, push
 * payload fields, banner positions and coupon or exam states. No method keeps state between calls,
 * and none needs to be called in any order.
 */
package com.telbemex.siwonlectureroom.data.local

import com.telbemex.siwonlectureroom.b2b.R

/**
 * Members are reached through its companion object and nested types, so a reference such as
 * Consts.FCM.TEXT_Y needs no instance of Consts.
 */
class Consts {
    /**
     * Every const val here is inlined into each use site at compile time, so a changed value
     * reaches callers only when they are recompiled. The map vals are built once, when the
     * companion is first initialised.
     */
    companion object {
        // Test Id
        const val TEST_ID = "devtest_12"

        /**
         * Android external storage documents provider tree URIs begin with this prefix; appending
         * an encoded document id gives a full tree URI.
         */
        const val EXTERNAL_STORAGE_LOCATION = "content://com.android.externalstorage.documents/tree/"
        /**
         * Path of the primary shared storage, ending in a slash so that a relative path can be
         * appended directly: INNER_STORAGE_LOCATION + "Download" gives
         * /storage/emulated/0/Download.
         */
        const val INNER_STORAGE_LOCATION = "/storage/emulated/0/"

        //외부파일 실행샘플
        const val TEST_SAMPLE_URL =
            "https://media.academy.example/sample/beforeafter/90days_after_s.mp4"
        /**
         * Holds the text "0" rather than an Int, so only string equality matches it; the Int 0
         * never equals this value.
         */
        const val NUM_ZERO = "0"

        //외부페이지
        const val PERSONAL_INFORMATION_URL =
            "https://member.academy.example/?s=info&t=policy&app=1" //개인정보처리방침
        /**
         * The B2B counterpart of PERSONAL_INFORMATION_URL; each points at a different host.
         */
        const val PERSONAL_INFORMATION_B2B_URL =
            "https://b2b.academy.example/?s=member&b=policy" //개인정보처리방침
        /**
         * The trailing slash lets a path be appended to form a full page address on the same host.
         */
        const val LINK_DEFAULT_URL = "https://www.academy.example/"

        /**
         * The value repeats the constant's own name, so it reads the same in logs as in code.
         */
        const val RESULT_CODE_DUPLICATE_LOGIN =
            "RESULT_CODE_DUPLICATE_LOGIN"

        /**
         * Key for a not-download time; PARAMS_NOT_DOWNLOAD_TIME_DEFAULT below supplies the value
         * to use when nothing is stored under it.
         */
        const val PARAMS_NOT_DOWNLOAD_TIME = "not_download_time"
        /**
         * The default is the text "0", so a reader must parse it before any arithmetic;
         * "0".toLong() gives 0L.
         */
        const val PARAMS_NOT_DOWNLOAD_TIME_DEFAULT = "0"

        // 30초
        const val PARAMS_DOWNLOAD_INVALIDATE_DELAY = 30000L

        //10번 확인
        const val PARAMS_DOWNLOAD_MAX_COUNT = 10

        /**
         * The two result markers are different strings. A result equal to neither of them counts
         * as neither success nor failure under plain equality checks.
         */
        const val PARAMS_DOWNLOAD_RESULT_OK = "download_result_ok"
        const val PARAMS_DOWNLOAD_RESULT_FAIL = "download_result_fail"

        const val PARAMS_NOT_PDF_LINK = "not_pdf_link"

        /**
         * Server states are single-digit texts: "0" means stopped and "1" means normal. Any other
         * text, including "" or "2", matches neither constant.
         */
        const val PARAMS_SERVER_STATE_STOP = "0"
        const val PARAMS_SERVER_STATE_NORMAL = "1"

        const val PARAMS_NOT_DOWNLOAD_STATE = "not_download_state"

        const val SG = "SG"

        /**
         * These flags are lowercase. FCM.TEXT_Y and FCM.TEXT_N hold the uppercase forms, so a
         * case-sensitive check of "Y" == TEXT_Y is false; use equals with ignoreCase to accept
         * both.
         */
        const val TEXT_N = "n"
        const val TEXT_Y = "y"

        // 한번에 업데이트 할 공부내역 size 수
        const val SAVE_ALL_PROGRESS_MAX_COUNT = 50


        //스터디 헬퍼 알람 action
        const val ACTION_STUDYHELPER_ALARM =
            "obvelio.rectureroom.action.STUDYHELPER_ALARM"

        //강좌별 기본 아이콘 맵핑
        val SITE_DEFAULT_ICON_MAP: HashMap<String, Int> = hashMapOf(
            Pair("arabic", 2131231232),
            Pair("china", 2131231233),
            Pair("france", 2131231235),
            Pair("germany", 2131231236),
            Pair("indonesia", 2131231238),
            Pair("japan", 2131231240),
            Pair("russia", 2131231244),
            Pair("spain", 2131231245),
            Pair("vietnam", 2131231248),
            Pair("thai", 2131231247),
            Pair("toeic", 2131231241),
            Pair("italy", 2131231239),
            Pair("pass", 2131231243),
            Pair("hebrew", 2131231237),
            Pair("myanmar", 2131231242),
            Pair("other", 2131231234))


        //강좌별 로고 맵핑
        val SITE_DEFAULT_LOGO_MAP: HashMap<String, Int> = hashMapOf(
            Pair("arabic", R.drawable.logo_arab),
            Pair("china", R.drawable.logo_china),
            Pair("france", R.drawable.logo_france),
            Pair("germany", R.drawable.logo_germany),
            Pair("indonesia", R.drawable.logo_indonesia),
            Pair("japan", R.drawable.logo_japan),
            Pair("russia", R.drawable.logo_russia),
            Pair("spain", R.drawable.logo_spain),
            Pair("vietnam", R.drawable.logo_vietnam),
            Pair("thai", 2131231154),
            Pair("toeic", R.drawable.logo_toeic),
            Pair("italy", R.drawable.logo_italy),
            Pair("pass", R.drawable.logo_pass),
            Pair("hebrew", R.drawable.logo_hebrew),
            Pair("myanmar", R.drawable.logo_myanmar),
            Pair("other", R.drawable.logo_other))


        //강좌별 태그 아이콘 맵핑
        val SITE_TAG_ICON_MAP: HashMap<String, Int> = hashMapOf(
            Pair("basics", R.drawable.ic_tag_basic),
            Pair("china", R.drawable.ic_tag_china),
            Pair("france", R.drawable.ic_tag_france),
            Pair("germany", R.drawable.ic_tag_germany),
            Pair("indonesia", R.drawable.ic_tag_indonesia),
            Pair("japan", R.drawable.ic_tag_japan),
            Pair("russia", R.drawable.ic_tag_russia),
            Pair("spain", R.drawable.ic_tag_spain),
            Pair("vietnam", R.drawable.ic_tag_vietnam),
            Pair("thai", R.drawable.ic_tag_basic),
            Pair("toeic", R.drawable.ic_tag_toeic),
            Pair("arabic", R.drawable.ic_tag_basic),
            Pair("italy", R.drawable.ic_tag_italy),
            Pair("pass", R.drawable.ic_tag_pass),
            Pair("hebrew", R.drawable.ic_tag_hebrew),
            Pair("myanmar", R.drawable.ic_tag_myanmar),
            Pair("other", R.drawable.ic_tag_basic))


        //강좌별 테마 색상 맵핑
        val SITE_DEFAULT_COLOR_MAP: HashMap<String, Int> = hashMapOf(
            Pair("basics", R.color.color_basics),
            Pair("china", R.color.color_china),
            Pair("france", R.color.color_france),
            Pair("germany", R.color.color_germany),
            Pair("indonesia", R.color.color_indonesia),
            Pair("japan", R.color.color_japan),
            Pair("russia", R.color.color_russia),
            Pair("spain", R.color.color_spain),
            Pair("vietnam", R.color.color_vietnam),
            Pair("thai", R.color.color_thai),
            Pair("toeic", R.color.color_toeic),
            Pair("arabic", R.color.color_arabic),
            Pair("italy", R.color.color_italy),
            Pair("pass", R.color.color_pass),
            Pair("hebrew", R.color.color_hebrew),
            Pair("myanmar", R.color.color_myanmar),
            Pair("other", R.color.color_basics))


        //강좌 사이트 분류.
        const val SITE_SUPERKIDS = "superkids"
        /**
         * These site codes are the keys used with the maps above. "basics" is a key in
         * SITE_TAG_ICON_MAP and SITE_DEFAULT_COLOR_MAP but not in SITE_DEFAULT_ICON_MAP or
         * SITE_DEFAULT_LOGO_MAP, so get(SITE_BASICS) on those two maps returns null.
         */
        const val SITE_BASICS = "basics"
        const val SITE_CHINA = "china"
        const val SITE_FRANCE = "france"
        const val SITE_GERMANY = "germany"
        const val SITE_INDONESIA = "indonesia"
        const val SITE_JAPAN = "japan"
        const val SITE_RUSSIA = "russia"
        const val SITE_SPAIN = "spain"
        const val SITE_VIETNAM = "vietnam"
        const val SITE_TOEIC = "toeic"
        const val SITE_ITALY = "italy"
        const val SITE_ARAB = "arab"

        /**
         * Chooses the play place code from a single flag: true gives "ad" and false gives "as". No
         * third result is possible.
         */
        fun getPlayPlaceType(isKlass:Boolean):String{
            if (isKlass){
                return "ad"
            }
            return "as"
        }

        /**
         * Turns a ProgressType into its text code with a when over the enum. TYPE_PAUSE, for
         * example, gives "pause". Callers receive each branch's literal string exactly as written.
         */
        fun getProgressType(type:ProgressType):String{
            return when(type){
                ProgressType.TYPE_START->"strat"
                ProgressType.TYPE_ING->"ing "
                ProgressType.TYPE_FINISH->"finish "
                ProgressType.TYPE_PAUSE->"pause"
                else->""
            }
        }
    }

    /**
     * The argument type for getProgressType, where each of the four entries has its own branch. A
     * new entry added here falls into that when's else branch and maps to an empty string until it
     * gets its own branch.
     */
    enum class ProgressType{
        TYPE_START,TYPE_ING,TYPE_FINISH,TYPE_PAUSE
    }

    /////// Crashlytics Parameter /////////////////
    class CrashlyticsParam {
        /**
         * Key names for diagnostic values. Some keys are English identifiers and some are Korean
         * phrases, so callers should reference the constant rather than retype the text.
         */
        companion object {
            const val NETWORK_TYPE = "networkType"
            const val WIFI_STRENGTH = "wifiStrength"
            const val HASFILE_DOWNLOAD = "다운로드되어있는파일"
            const val NEW_DOWNLOAD = "다운로드받은파일"
            const val DOWNLOAD_FILENAME = "다운로드파일이름"
            const val DOWNLOAD_FILEPATH = "다운로드파일경로"
            const val DOWNLOAD_FILESIZE = "다운로드파일크기"
            const val API_CALL_FAIL_REASON = "apiCall_fail_reason"
            const val API_NAME = "api_name"
            const val USERID = "loginId"
            const val CHECK_APP = "checkApp"
            const val PACKAGE_NAME = "checkPackage"
            const val CHECK_FAKE_APP = "checkFakeApp"
            const val CHECK_FAKE_APP_DEFAULT = "rootingCheck_default"
            const val FIND_ROOTING_APP = "findRootingApp"
            const val FIND_ROOTED_FILE = "findRootedFile"
            const val ERROR_COLOR_CODE = "error_color_code"
            const val ERROR_COLOR_CODE_VALUE = "error_color_code_value"
            const val UUID = "uuid"
            const val MESSAGE = "message"
        }
    }

    /////// AnalyticsParam Parameter /////////////////
    class AnalyticsParam {
        /**
         * Event and parameter names written as Korean phrases joined by underscores. Screen-view
         * names mostly end in 화면 (screen), and tap or action names generally do not.
         */
        companion object {

            //마이페이지 시작
            const val MYPAGE_SHOW = "마이페이지_화면"
            const val MYPAGE_CONTINUE = "마이페이지_수강내역_이어듣기"
            const val MYPAGE_EXPAND_CONTINUE = "마이페이지_수강내역_확장_이어듣기"
            const val MYPAGE_SORT = "마이페이지_수강내역_정렬"
            const val MYPAGE_QNA_WRITE = "마이페이지_문의하기"
            const val MYPAGE_QNA_DETAIL_SHOW = "마이페이지_문의내용_상세보기"
            const val MYPAGE_INFO_EDIT = "마이페이지_정보수정"
            const val MYPAGE_PAYMENTL_TAB_SHOW = "마이페이지_결제배송_화면"
            const val MYPAGE_LEARNING_TAB_SHOW = "마이페이지_수강현황_화면"
            const val MYPAGE_PROGRASS_TAB_SHOW = "마이페이지_진도율_화면"
            const val MYPAGE_PROGRASS_DETAIL_SHOW = "마이페이지_진도율_상세보기_화면"
            const val MYPAGE_QUESTION_TAB_SHOW = "마이페이지_문의_화면"
            const val MYPAGE_QUESTION_WRITE_SHOW = "마이페이지_문의_글쓰기_화면"

            /**
             * Differs from MYPAGE_PROGRASS_DETAIL_SHOW only by the missing trailing _화면, so the
             * two are recorded as separate event names.
             */
            const val MYPAGE_PROGRASSDATA_DETAIL_SHOW = "마이페이지_진도율_상세보기" // 진도율탭 data clickl

            const val MY_PAGE_NAVI_CLICK = "네비게이션_마이페이지"

            const val REVIEW_CLICK = "앱평가"


            //강좌소개 코스페이지
            const val COURSE_COLLECTION_VIEW_SHOW = "강좌소개_화면"
            /**
             * Its text means course number even though the constant is named COURSE_NAME;
             * LECTURE_NAME below likewise holds the text for lecture number.
             */
            const val COURSE_NAME = "강좌번호"
            const val LECTURE_TITLE = "강의제목"

            //내강의실 tab페이지
            const val MY_CLASS_TAB_PAGE = "탭_내강의실페이지"

            //보관함 tab페이지
            const val DOWNLOAD_CLASS_TAB_PAGE = "탭_보관함페이지"

            /**
             * Names the search screen view itself, kept separate from SEARCH_CLICK, which names
             * the action of opening search.
             */
            const val SEARCH_SHOW = "검색_화면"

            //강좌 검색 클릭
            const val SEARCH_CLICK = "검색열기"

            //이벤트링크
            const val OPEN_EVENT_LINK = "이벤트링크열기"

            //강의목록 클릭
            const val OPEN_SELECT_LECTURE = "선택한강의열기"

            //수강후기 화면 진입
            const val MY_REVIEW_TAB_SHOW = "상단_플레이어_하단_수강후기_화면"

            // 후기 화면  상세 화면
            const val MY_REVIEW_TAB_DETAIL_SHOW = "상단_플레이어_하단_리뷰_상세보기_화면"

            // 후기 화면  글쓰기 화면
            const val MY_REVIEW_TAB_WRITE_SHOW = "상단_플레이어_하단_리뷰_글쓰기_화면"

            //공부질문 화면 진입
            const val MY_STUDY_TAB_SHOW = "상단_플레이어_하단_공부질문_화면"

            // 공부 질문 화면  상세 화면
            const val MY_STUDY_TAB_DETAIL_SHOW = "상단_플레이어_하단_공부질문_상세보기_화면"

            // 공부 질문 화면  글쓰기 화면
            const val MY_STUDY_TAB_WRITE_SHOW = "상단_플레이어_하단_공부질문_글쓰기_화면"

            //강의목록 화면 착장
            const val MY_LECTURE_TAB_SHOW = "상단_플레이어_하단_강의리스트_화면"


            //공지사항 게시판
            const val NOTICE_SHOW = "고객센터_공지사항_화면"


            //고객센터 자주하는질문
            const val FAQ_SHOW = "고객센터_자주하는질문_화면"



            //다운로드화면 착장
            const val MY_DOWNLOAD_COURSE_SHOW = "보관함_강좌_화면"

            //다운로드리스트 화면 착장
            const val MY_DOWNLOAD_LECUTRE_SHOW = "보관함_강의_화면"

            //강좌상세 화면 착장
            const val MY_COURSE_DETAIL_SHOW = "강좌상세_화면"

            //홈화면 착장
            const val HOME_FRAGMENT_SHOW = "홈_화면"

            //네비게이션 내강의실 클릭
            const val MY_CLASS_NAVI_CLICK = "네비게이션_내강의실"


            //무료강의 화면
            const val FREE_LECTURE_SHOW = "무료강의_화면"

            //홈 자주하는질문 클릭
            const val HOME_FAQ = "홈_자주하는질문"


            //홈 새강의 영상 클릭
            const val HOME_NEW_LECTURE = "홈_신규강의영상"

            //홈 후기영상 클릭
            const val HOME_REVIEW_VIDEO = "홈_후기영상"

            //홈 광고영상 클릭
            const val HOME_ADS_VIDEO = "홈_광고영상"

            //홈 공지사항 클릭
            const val HOME_NOTICE = "홈_공지사항"

            /**
             * A tap on the home screen's free lecture entry; FREE_LECTURE_SHOW names the free
             * lecture screen itself.
             */
            const val HOME_FREE_LECTURE = "홈_무료강의"

            //홈 고객센터 전화
            const val HOME_CALL_SERVICE = "홈_고객센터전화"

            //설정 화면 진입
            const val SETTING_FRAGMENT_SHOW = "설정_화면"

            //설정 기기등록 화면 진입
            const val SETTING_DEVICECHECK_SHOW = "설정_기기등록_화면"

            //설정 용량 화면 진입
            const val SETTING_CASH_SHOW = "설정_용량_화면"

            //설정 재생속도 화면 진입
            const val SETTING_SPEED_SHOW = "설정_재생속도_화면"

            //설정 스킵시간 화면 진입
            const val SETTING_SKIP_SHOW = "설정_스킵시간_화면"

            //스터디 헬퍼 화면 진입
            const val STUDY_HELPER_SHOW = "스터디헬퍼_화면"


            //무료강좌 네비게이션 클릭
            const val FREE_CLASS_NAVI_CLICK = "네비게이션_무료강의"

            //오늘의미션 무료강의 클릭
            const val TODAY_MISSION_NAVI_CLICK = "오늘의미션_무료강의"



            //딥링크 구분
            const val SCHEME_TORTATOR_CLICK = "Kakao_Tortator_열기"

            //딥링크 무료강의구분
            const val SCHEME_FREE_CLICK = "deepLink_무료강의_열기"


            //홈 네비게이션 클릭
            const val HOME_NAVI_CLICK = "네비게이션_홈"


            //앱업데이트 선택
            const val CLICK_APP_UPDATE = "앱업데이트선택"


            //플레이어관련 상태

            //재생시간
            const val PLAY_RUNTIME = "재생시간"

            //재생하는위치
            const val PLAY_PLACE = "재생하는위치"

            //재생타입
            const val PLAY_TYPE = "타입"

            //영상 재생
            const val PLAY_MEDIA = "영상재생"

            //마지막 재생위치
            const val PLAY_LAST_POSITION="마지막재생한위치"

            //재생 상태
            const val PLAY_STATUS="재생상태"

            //플레이 타입
            const val PLAY_CALL_TYPE="플레이타입"

            //레슨번호
            const val LESSON_IDX="레슨번호"

            /**
             * The text means lecture number, not a name.
             */
            const val LECTURE_NAME = "강의번호"

            const val LECTURE_SUBTITLE = "강의부제목"

            /**
             * The text means lecture file, so its value identifies the played file rather than a
             * page.
             */
            const val LECTURE_URL = "강의파일"

            //리뷰 요청 화면
            const val REVIEW_SCREEN_REQUSET = "요청화면"


            //영상 중지
            const val STOP_MEDIA = "영상중지"
            //영상 선택
            const val SELECT_MEDIA = "영상선택"

            //플레이어 최대화
            const val MAXIMIZE_PLAYER = "플레이어최대화"

            //플레이어 최소화
            const val MINIMIZE_PLAYER = "플레이어최소화"

            //강의 종료
            const val FINISH_MEDIA = "영상완료"

            //플레이어 크기 복원
            const val CHANGE_PLAYER = "플레이어크기복원"

            //플레이어 백그라운드 사용
            const val BACKGROUND_PLAYER = "플레이어백그라운드"


            // 선택모드
            const val ENABLE_SELECT_MODE = "선택모드전환"   // 선택모드 on
            /**
             * Counterpart of ENABLE_SELECT_MODE; switching selection mode on and switching it off
             * are recorded as two separate events.
             */
            const val DISABLE_SELECT_MODE = "선택모드해제"  // 선택모드 off
            /**
             * The text means select all and is recorded as its own event, apart from the on and
             * off toggles.
             */
            const val SELECT_ALL_LECTURE = "전체선택"
            // 정렬
            const val PLAY_SELECT_LECTURES = "선택한강의목록열기"
            // 다운로드
            const val DOWNLOAD_SELECT_LECTURES = "선택한강의다운로드"


            //리뷰 요청
            const val REVIEW_AUTOPLAY_LECTURE_REQUSET = "자동재생_마지막강의_리뷰요청"

            /**
             * Carries the same trigger text as REVIEW_AUTOPLAY_LECTURE_REQUSET plus a 30-day
             * marker, so the two record as distinct events.
             */
            const val REVIEW_AUTOPLAY_LECTURE_THIRTY_REQUSET = "자동재생_마지막강의_30일_리뷰요청"

            /**
             * The text encodes its trigger: a review request after five free lectures.
             */
            const val REVIEW_FREE_LECTURE_REQUSET = "무료강의_5번_리뷰요청"

            /**
             * The text encodes its trigger: a review request after fifteen paid lectures; the next
             * constant adds a 30-day marker to the same phrase.
             */
            const val REVIEW_NOTAUTOPLAY_LECTURE_REQUSET = "유료강의_15번_리뷰요청"

            const val REVIEW_NOTAUTOPLAY_LECTURE_THIRTY_REQUSET = "유료강의_15번_30일_리뷰요청"


            //진도율 데이터
            const val SEND_PROGRESS_DATA = "진도율_데이터"

            //초기 누락된 진도율 데이터
            const val SEND_PROGRESS_INIT_DATA = "초기_누락된_진도율_데이터"



            /******************************* FCM 알림***************************************/

            // 팝업
            const val FCM_POPUP_RECEIVE =  "푸시_POPUP_수신"
            /**
             * Names the opening of a push message's URL, while FCM_POPUP_RECEIVE above names the
             * arrival of the popup push.
             */
            const val FCM_URL_CLICK =  "푸시URL열기"

            // 공지
            const val FCM_NOTICE_RECEIVE = "푸시_NOTICE_수신"
            /**
             * Opening a notice push, paired with FCM_NOTICE_RECEIVE, which records its arrival.
             */
            const val FCM_NOTICE_CLICK = "푸시_NOTICE_열기"

            // 이벤트
            const val FCM_EVENT_TEXT_RECEIVE = "푸시_EVENT_TEXT_수신"
            /**
             * Image and text event pushes are recorded under different names, matching the two
             * event types in FCM.
             */
            const val FCM_EVENT_IMAGE_RECEIVE = "푸시_EVENT_IMAGE_수신"

            // 설정
            const val FCM_SETTING_CLICK = "푸시_SETTING_열기"

            /******************************* 사이드 메뉴***************************************/

            const val SIDE_MENU_OPEN = "사이드메뉴열기"


            /**
             * Each side menu item name shares the prefix 사이드메뉴_ (side menu), followed by the
             * target screen or action.
             */
            const val SIDE_MENU_HOME  ="사이드메뉴_홈"
            const val SIDE_MENU_STUDY_HELPER  ="사이드메뉴_스터디헬퍼"
            const val SIDE_MENU_SIGN_UP  ="사이드메뉴_회원가입"
            const val SIDE_MENU_MYCLASS  ="사이드메뉴_내강의실"
            const val SIDE_MENU_DOWNLOAD  ="사이드메뉴_보관함"
            const val SIDE_MENU_MYPAGE  ="사이드메뉴_마이페이지"
            const val SIDE_MENU_REFERENCE  ="사이드메뉴_공부자료실"
            const val SIDE_MENU_INTRODUCE  ="사이드메뉴_강좌소개"
            const val SIDE_MENU_FAQ  ="사이드메뉴_고객센터"
            const val SIDE_MENU_FREELECTURE  ="사이드메뉴_무료강의"
            const val SIDE_MENU_TODAY_WORD  ="사이드메뉴_오늘의단어"
            const val SIDE_MENU_LOGIN  ="사이드메뉴_로그인"
            const val SIDE_MENU_LOGOUT  ="사이드메뉴_로그아웃"

            const val SIDE_MENU_SETTING  ="사이드메뉴_설정"

            const val SIDE_MENU_EXIT  ="사이드메뉴_닫기"

            /**
             * The side menu entry that continues playback, separate from the item names above,
             * which each open a screen.
             */
            const val SIDE_MENU_CONTINUE = "사이드메뉴_이어서재생하기"

            //내 강의실 화면
            const val MY_LECTURE_SHOW = "내강의실_화면"

            // 내강의실 전체보기
            const val MYCLASS_EXPAND = "내강의실_전체보기"
            // 내강의실 강의실 입장
            const val MYCLASS_ENTER = "내강의실_강의실입장"
            // 내강의실 수강시작
            const val MYCLASS_PRODUCT = "내강의실_수강시작"
            // 내강의실 이어듣기
            const val MYCLASS_CONTINUE = "내강의실_강의_이어듣기"
            // 내강의실 추천코스
            const val MYCLASS_RECOMENDED_COURSE = "내강의실_추천코스"

        }
    }

    ///////  Currculum Parameter /////////////////
    class CurriCulum {
        /**
         * Two key names sharing the curriculum_ prefix, one for an image URL and one for a title.
         */
        companion object {
            const val CURRICULUM_IMAGE_URL = "curriculum_image_url"
            const val CURRICULUM_TITLE = "curriculum_title"
        }
    }

    //////////////////////// RemoteConfig 관된 파라미터 /////////////////
    class RemoteConfig {
        /**
         * Key names for remote configuration values. The texts are snake_case except APP_DEFAULT,
         * which is the single word "default".
         */
        companion object {
            // 앱 패스체크
            const val APP_PASS = "app_pass"
            const val APP_DEFAULT = "default"
            const val APP_ROOTING = "app_rooting"
            const val APP_MIN_VERSION = "android_min_version"
            /**
             * Separate keys hold the SHA-256 values for debug, release and market builds, as their
             * texts show.
             */
            const val APP_KEY_DEBUG = "android_key_sha256_debug"
            const val APP_KEY_RELEASE = "android_key_sha256_release"
            const val APP_KEY_MARKET = "android_key_sha256_market"
            /**
             * The key text is is_server_live, which does not match the constant's name.
             */
            const val SERVER_CHECKING = "is_server_live"
        }
    }

    //////////////////////// WifiStrength 최상, 상, 중, 하, 해제  /////////////////
    class WifiStrength {
        /**
         * Plain text labels, from best to none. Comparing them as strings does not follow signal
         * strength, because "Excellent" < "Fair" < "Good" < "None" < "Weak" in lexicographic
         * order.
         */
        companion object {
            const val EXCELLENT = "Excellent"
            const val GOOD = "Good"
            const val FAIR = "Fair"
            const val WEAK = "Weak"
            const val NONE = "None"
        }
    }


    /////////////////////// 강좌 자체에서 가지고 있는 lectureState  /////////////////////
    class LectureState {
        /**
         * Lecture states are digit strings with no "5", so a value of "5" matches none of them.
         */
        companion object {
            const val STATE_PENDING = "1" //대기
            const val STATE_ING = "2" // 수강중
            const val STATE_COMPLETE = "3" // 수강완료
            const val STATE_PAUSE = "4" // 일시정지
            const val STATE_REFUND = "6" //    환불
        }
    }

    ////////////////////// 다운로드 보관함에서 영상이 유효한지 사용하는 lectureState  ///////////////////
    class DownloadLectureState {
        /**
         * These share digits with LectureState but not meanings. "3" is expiration here and
         * completion there, and refund is "0" here but "6" there, so a code must be read against
         * the class it came from.
         */
        companion object {
            const val REFUND = "0" // 환불
            const val WAITING = "1" // 대기
            const val NORMAL = "2" //수강가능
            const val EXPIRATION = "3" //만료
            const val PAUSE = "4" // 일시정지
        }
    }

    ////////////////// 파라미터 선언 ///////////////
    class ReviewConst {
        /**
         * Each key matches an AnalyticsParam request name with the same trigger prefix; for
         * example, REVIEW_FREE_LECTURE pairs with REVIEW_FREE_LECTURE_REQUSET. The texts differ,
         * so one cannot stand in for the other.
         */
        companion object {
            const val REVIEW_AUTOPLAY_LECTURE = "자동재생_마지막강의_리뷰확인"
            const val REVIEW_FREE_LECTURE = "무료강의_5번_리뷰확안"
            const val REVIEW_NOTAUTOPLAY_LECTURE = "유료강의_15번_리뷰확안"
        }
    }

    ////////////////// 파라미터 선언 ///////////////
    class Note {
        companion object {
            //pdf 내부파일
            const val PDF_FILE = "pdf"
        }
    }

    ////////////////// 알림 /////////////////////////
    class FCM {
        /**
         * Field names and values for push message payloads, plus notification ids and channel
         * names.
         */
        companion object {

            const val PARAMS_FCM_BODY = "body"
            /**
             * The value read under this field is compared against the three category values below
             * it.
             */
            const val PARAMS_FCM_CATEGORY = "category"
            //알림 카테고리, [공지사항 : notice, 팝업 : popup, 이벤트: event]
            const val PARAMS_FCM_CATEGORY_NOTICE = "notice"
            /**
             * PARAMS_FCM_NOTICE_SNO is also the text "notice", so the category value and the
             * notice number field share one string.
             */
            const val PARAMS_FCM_CATEGORY_POPUP = "popup"
            const val PARAMS_FCM_CATEGORY_EVENT = "event"

            //팝업
            const val PARAMS_FCM_POPUP_IMAGE_URL =  "image_url"
            /**
             * PARAMS_FCM_EVENT_URL has the same text, "url", and PARAMS_FCM_POPUP_IMAGE_URL equals
             * PARAMS_FCM_EVENT_TYPE_IMAGE_URL, so popup and event payloads read the same field
             * names.
             */
            const val PARAMS_FCM_POPUP_URL = "url"

            // 공지
            const val PARAMS_FCM_NOTICE_SNO = "notice"

            // 이벤트
            const val PARAMS_FCM_EVENT_TYPE = "type"
            //[이벤트 분류 : [IMAGE =이미지, TEXT = 텍스트 / image_url, url]
            const val PARAMS_FCM_EVENT_TYPE_IMAGE = "image"
            /**
             * An event whose type is "image" carries its picture under this field; a "text" event
             * has only the title, body and url fields.
             */
            const val PARAMS_FCM_EVENT_TYPE_IMAGE_URL = "image_url"
            const val PARAMS_FCM_EVENT_TYPE_TEXT = "text"
            const val PARAMS_FCM_EVENT_URL = "url"

            const val PARAMS_FCM_TITLE = "title"

            // fcm 받을 intent filter 값
            const val PARAMS_FCM_INTENT_FILTER = "obvelio.lectureroom.fcm.filter"


            // 팝업 뛰우고 activity에서 사용하는 action
            const val ACTION_FCM_POPUP = "OPEN_POPUP_ACTIVITY"

            //notiffcation id
            const val NOTIFICATION_GET_CHANNEL_VALUE = 9988
            /**
             * The two notification ids differ, so when posted with NotificationManager a
             * notification under one id does not replace one under the other. Posting again with
             * the same id replaces the earlier notification.
             */
            const val NOTIFICATION_ID = 98782
            const val NOTIFICATION_EVENT_ID = 78982
            /**
             * Two channels are defined, one general and one for events, each with its own id and
             * name.
             */
            const val NOTIFICATION_CHANNEL_ID = "FCM_CHANNEL_ID"
            const val NOTIFICATION_CHANNEL_NAME = "FCM_CHANNEL_NAME"
            const val NOTIFICATION_EVENT_CHANNEL_ID = "FCM_EVENT_CHANNEL_ID"
            const val NOTIFICATION_EVENT_CHANNEL_NAME = "FCM_EVENT_CHANNEL_NAME"

            //Y or N 확인
            const val TEXT_N = "N"
            /**
             * Uppercase flags, unlike the outer companion's lowercase TEXT_Y and TEXT_N.
             */
            const val TEXT_Y = "Y"
        }
    }


    ////////////////// 파라미터 선언 ///////////////
    class Banner {
        companion object {


            /**
             * Seven is the length of BANNER_DEFAULT_COLOR: a hash followed by six hex digits.
             */
            const val BANNER_DEFAULT_LENGTH = 7
            const val BANNER_DEFAULT_COLOR = "#FFFFFF"
            const val BANNER_ALL = "ALL"

            const val BANNER_MAIN_POP="MAIN_POP"
            const val BANNER_MAIN_TOP="MAIN_TOP"
            /**
             * A separate position code from BANNER_MAIN_POP, so banners placed under one are not
             * matched by the other.
             */
            const val BANNER_MAIN_POP_TEST="MAIN_POP_TEST"
            const val BANNER_DRAWER_BOT="DRAWER_BOT"


        }
    }


    ////////////////// 파라미터 선언 ///////////////
    class MyClass {
        /**
         * Tab labels in Korean: all, lecture list, sound track list, study questions and course
         * reviews.
         */
        companion object {
            const val MYCLASSS_TOTAL = "전체"
            const val MYCLASSS_COURSE_LIST = "강의 목록"
            const val MYCLASSS_SOUND_TRACK = "음원 목록"
            const val MYCLASSS_STUDY_QUESTION = "공부 질문"
            const val MYCLASSS_STUDY_REVIEW = "수강 후기"
        }
    }

    ////////////////// body에 넘겨주기위한 파라미터 선언 ///////////////
    class Scheme {
        /**
         * Values for the deep link parameter; the deep link open events in AnalyticsParam are
         * named separately.
         */
        companion object {
            const val PARAMS_SCHEME_TORTATOR = "tortator"
            const val PARAMS_SCHEME_FREE = "free"

            // 이동할 화면
            const val PARAMS_SCHEME_SCREEN = "screen"
        }
    }


    ////                ///// 쿠폰 카테고리 타입 ///////
    enum class CouponType {
        /**
         * Three coupon categories; ordinal order follows declaration, from TYPE_USEALBE at 0 to
         * TYPE_DONE at 2.
         */
        TYPE_USEALBE,
        TYPE_WEBSITE,
        TYPE_DONE
    }

    ////////////////// 파라미터 선언 ///////////////
    class Coupon {
        /**
         * The default use date is a zero-filled text in yyyy-MM-dd HH:mm:ss layout. Month 00 and
         * day 00 fail a strict date parser, so this value is detected by string equality with the
         * constant.
         */
        companion object {
            // 기본 사용일시
            const val COUPON_DEFAULT_USE_DATE = "0000-00-00 00:00:00"

        }
    }


    /**
     * Each entry carries its text in type. A search over entries for a matching type with an empty
     * string finds NONE.
     */
    enum class HomeNewActParameter( val type:String) {
        STATE("state"),MOVINFO("movinfo"),FREELIST("freelist"),NONE("")
    }

    // 문제 상태값
    enum class ExamStatus(val type:String) {
        TYPE_FAIL("F"),
        TYPE_NO("N"),
        TYPE_YES("Y"),
        TYPE_SUCCESS("S")
    }
}
