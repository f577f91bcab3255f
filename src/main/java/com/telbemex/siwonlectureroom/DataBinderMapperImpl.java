package com.telbemex.siwonlectureroom;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding2.ActivityCourseDetailBindingImpl;
import app.databinding2.CopyrightAwardsBindingImpl;
import app.databinding2.CouponBinding;
import app.databinding2.CourseHeaderBinding;
import app.databinding2.CourseInfoItemBindingImpl;
import app.databinding2.CourseListBinding;
import app.databinding2.CurriculumWebBindingImpl;
import app.databinding2.CustomDialogBinding;
import app.databinding2.CustomDialogBinding2;
import app.databinding2.CustomDialogBinding3;
import app.databinding2.DeviceRegistrationBindingImpl;
import app.databinding2.DownloadItemBinding2;
import app.databinding2.DownloadListBindingImpl;
import app.databinding2.DraggablePanelBinding;
import app.databinding2.FaqListBinding2;
import app.databinding2.FragmentContainerBinding;
import app.databinding2.DraggablePanelBinding2;
import app.databinding2.FragmentProgressRateBindingImpl;
import app.databinding2.FragmentQnaBindingImpl;
import app.databinding2.RealReviewBinding;
import app.databinding2.ReferenceListBinding;
import app.databinding2.FragmentReferenceDetailBindingImpl;
import app.databinding2.ServiceCenterBinding;
import app.databinding2.SettingsBinding;
import app.databinding2.StudyHelperFragmentBinding;
import app.databinding2.StudyQnaListBindingImpl;
import app.databinding2.TortaTorSettingBinding;
import app.databinding2.VideoPlayerBinding;
import app.databinding2.FreeDetailBindingImpl;
import app.databinding2.FreeLectureListBinding;
import app.databinding2.HeaderReferenceDownloadBindingImpl;
import app.databinding2.HomeBinding;
import app.databinding2.BannerItemBinding2;
import app.databinding2.ItemCouponChildBindingImpl;
import app.databinding2.ItemCouponHeaderBindingImpl;
import app.databinding2.TeacherItemBinding;
import app.databinding2.CourseSectionBinding;
import app.databinding2.ItemCourseStatusBindingImpl;
import app.databinding2.MyProgressItemBinding;
import app.databinding2.DeviceItemBinding2;
import app.databinding2.DownloadLectureItemBinding;
import app.databinding2.DownloadItemBindingImpl2;
import app.databinding2.FaqItemBinding2;
import app.databinding2.FreeLectureItemBinding2;
import app.databinding2.ItemHomeFreeLectureBindingImpl;
import app.databinding2.SortBarBinding;
import app.databinding2.LectureItemBinding2;
import app.databinding2.ItemLectureDetailProgressRateBindingImpl;
import app.databinding2.LessonItemBinding2;
import app.databinding2.MyClassCourseBinding;
import app.databinding2.MyClassCourseBinding2;
import app.databinding2.LogItemBinding;
import app.databinding2.LogDateBinding;
import app.databinding2.MyPageLessonItemBinding;
import app.databinding2.CategoryHeaderBinding;
import app.databinding2.LectureItemBinding;
import app.databinding2.NoticeItemBinding2;
import app.databinding2.ItemPaymentHeaderBindingImpl;
import app.databinding2.PaymentItemBinding;
import app.databinding2.ProgressItemBinding;
import app.databinding2.ItemQnaBindingImpl;
import app.databinding2.HomeReviewBinding;
import app.databinding2.RecommendCourseBinding;
import app.databinding2.ReferenceItemBinding3;
import app.databinding2.DownloadItemBinding;
import app.databinding2.SearchItemBinding2;
import app.databinding2.TeacherItemBindingImpl;
import app.databinding2.AlarmItemBinding;
import app.databinding2.QnaItemBinding3;
import app.databinding2.QnaReplyItemBinding;
import app.databinding2.ItemStudyhelperPopupChildBindingImpl;
import app.databinding2.TradeItemBinding;
import app.databinding2.LectureNoteBindingImpl;
import app.databinding2.LecturePlayerBinding;
import app.databinding2.LessonListBinding;
import app.databinding2.PlayerSettingsBinding;
import app.databinding2.MenuPlaySpeedBindingImpl;
import app.databinding2.PlaybackSettingsBinding;
import app.databinding2.PlaybackSpeedBinding2;
import app.databinding2.PlaybackSettingsBinding2;
import app.databinding2.PlayerSkipIntervalBinding;
import app.databinding2.SkipIntervalBinding;
import app.databinding2.MyClassFragmentBinding;
import app.databinding2.MyClassTabBinding;
import app.databinding2.MyLectureNoteBinding;
import app.databinding2.MyLogBindingImpl;
import app.databinding2.MyPageBinding;
import app.databinding2.MypageBinding;
import app.databinding2.NoticeListBinding;
import app.databinding2.PaymentListBinding2;
import app.databinding2.PermissionDialogBinding2;
import app.databinding2.PlaybackSpeedBinding3;
import app.databinding2.PlayerBindingImpl;
import app.databinding2.PlayerSkipSettingBindingImpl;
import app.databinding2.PopupBinding2;
import app.databinding2.QnaDetailBinding;
import app.databinding2.QnaDetailBinding2;
import app.databinding2.QnaWriteBinding;
import app.databinding2.QnaWritingBinding2;
import app.databinding2.QuestionDetailBinding;
import app.databinding2.SearchLectureBinding;
import app.databinding2.WebContentBinding;
import app.databinding2.StorageManageBinding;
import app.databinding2.StudyHelperDialogBinding;
import app.databinding2.StudyHelperDialogBinding2;
import app.databinding2.StudyQnaBinding;
import app.databinding2.TitleBarBindingImpl;
import app.databinding2.VideoPlayerBinding2;
import app.databinding2.DownloadItemBindingImpl;
import app.databinding2.MainLectureBinding;
import app.databinding2.ToolbarBinding;
import app.databinding2.MainBinding;
import app.databinding2.SearchBarBinding;
import app.databinding2.WebViewLoadingBinding;
import app.databinding2.WriteBindingImpl;

/**
 * This mapper links this module's layout resource ids and tag strings to binding classes for the
 * androidx data binding library. Three tables must agree for every layout:
 * INTERNAL_LAYOUT_ID_LOOKUP maps resource id to local id, the switch in getDataBinder maps local
 * id and tag to a binding class, and InnerLayoutIdLookup maps tag to resource id. If a layout is
 * present in one table but not the others, binding it either returns null or throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 115 without gaps, one per layout, in alphabetical order of layout
   * name. They start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 must stay
   * free to mean "not a layout of this mapper". Each value is also a switch label in
   * getDataBinder, so a duplicate value would not compile.
   */
  private static final int LAYOUT_ACTIVITYCURRICULUM = 1;

  private static final int LAYOUT_ACTIVITYDETAILPROGRESSRATE = 2;

  private static final int LAYOUT_ACTIVITYDEVICEREGISTRATION = 3;

  private static final int LAYOUT_ACTIVITYDISKSTATE = 4;

  private static final int LAYOUT_ACTIVITYFAQNOTICEDETAIL = 5;

  private static final int LAYOUT_ACTIVITYINSTRUCTORINFO = 6;

  private static final int LAYOUT_ACTIVITYLECTUREDETAILPROGRESSRATE = 7;

  private static final int LAYOUT_ACTIVITYMAINNEW = 8;

  private static final int LAYOUT_ACTIVITYPLAYBACKSPEED = 9;

  private static final int LAYOUT_ACTIVITYPOPUP = 10;

  private static final int LAYOUT_ACTIVITYQNADETAIL = 11;

  private static final int LAYOUT_ACTIVITYQNAWRITING = 12;

  private static final int LAYOUT_ACTIVITYSEARCH = 13;

  private static final int LAYOUT_ACTIVITYSETTINGWEBVIEW = 14;

  private static final int LAYOUT_ACTIVITYSKIPTIME = 15;

  private static final int LAYOUT_ACTIVITYSPLASH = 16;

  private static final int LAYOUT_ACTIVITYSTUDYQNADETAIL = 17;

  private static final int LAYOUT_ACTIVITYSTUDYQNAWRITING = 18;

  private static final int LAYOUT_ACTIVITYSTUDYREVIEWWRITING = 19;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 20;

  private static final int LAYOUT_ACTIVITYWRITING = 21;

  private static final int LAYOUT_DIALOGVIEWCOURSE = 22;

  private static final int LAYOUT_DIALOGVIEWENDPOPUP = 23;

  private static final int LAYOUT_DIALOGVIEWMAINPOPUP = 24;

  private static final int LAYOUT_DIALOGVIEWPERMISSION = 25;

  private static final int LAYOUT_DIALOGVIEWVIDEO = 26;

  private static final int LAYOUT_FRAGMENTCOUPON = 27;

  private static final int LAYOUT_FRAGMENTCOURSEDETAIL = 28;

  private static final int LAYOUT_FRAGMENTCOURSEINFO = 29;

  private static final int LAYOUT_FRAGMENTCOURSELIST = 30;

  private static final int LAYOUT_FRAGMENTCOURSESTATUS = 31;

  private static final int LAYOUT_FRAGMENTDIALOGALARM = 32;

  private static final int LAYOUT_FRAGMENTDIALOGCOURSESELECT = 33;

  private static final int LAYOUT_FRAGMENTDOWNLOADCLASSLIST = 34;

  private static final int LAYOUT_FRAGMENTDOWNLOADLECTURELIST = 35;

  private static final int LAYOUT_FRAGMENTDOWNLOADLIST = 36;

  private static final int LAYOUT_FRAGMENTFAQLIST = 37;

  private static final int LAYOUT_FRAGMENTFREELECTURE = 38;

  private static final int LAYOUT_FRAGMENTFREELECTURELIST = 39;

  private static final int LAYOUT_FRAGMENTHOME = 40;

  private static final int LAYOUT_FRAGMENTLECTURE = 41;

  private static final int LAYOUT_FRAGMENTLECTURELIST = 42;

  private static final int LAYOUT_FRAGMENTLECTUREPLAYER = 43;

  private static final int LAYOUT_FRAGMENTMYLECTURELIST = 44;

  private static final int LAYOUT_FRAGMENTMYCLASS = 45;

  private static final int LAYOUT_FRAGMENTMYCLASSLIST = 46;

  private static final int LAYOUT_FRAGMENTMYLOG = 47;

  private static final int LAYOUT_FRAGMENTMYPAGE = 48;

  private static final int LAYOUT_FRAGMENTNOTICELIST = 49;

  private static final int LAYOUT_FRAGMENTPAYMENTLIST = 50;

  private static final int LAYOUT_FRAGMENTPLAYER = 51;

  private static final int LAYOUT_FRAGMENTPROGRESSRATE = 52;

  private static final int LAYOUT_FRAGMENTQNA = 53;

  private static final int LAYOUT_FRAGMENTREALREVIEWVIDEO = 54;

  private static final int LAYOUT_FRAGMENTREFERENCE = 55;

  private static final int LAYOUT_FRAGMENTREFERENCEDETAIL = 56;

  private static final int LAYOUT_FRAGMENTSERVICECENTER = 57;

  private static final int LAYOUT_FRAGMENTSETTING = 58;

  private static final int LAYOUT_FRAGMENTSTUDYHELPER = 59;

  private static final int LAYOUT_FRAGMENTSTUDYQNALIST = 60;

  private static final int LAYOUT_FRAGMENTTODAYWORDINTRO = 61;

  private static final int LAYOUT_FRAGMENTVIDEOPLAYER = 62;

  private static final int LAYOUT_HEADERREFERENCEDOWNLOAD = 63;

  private static final int LAYOUT_ITEMBANNER = 64;

  private static final int LAYOUT_ITEMCOUPONCHILD = 65;

  private static final int LAYOUT_ITEMCOUPONHEADER = 66;

  private static final int LAYOUT_ITEMCOURSE = 67;

  private static final int LAYOUT_ITEMCOURSESECTION = 68;

  private static final int LAYOUT_ITEMCOURSESTATUS = 69;

  private static final int LAYOUT_ITEMDETAILPROGRESSRATE = 70;

  private static final int LAYOUT_ITEMDEVICE = 71;

  private static final int LAYOUT_ITEMDOWNLOAD = 72;

  private static final int LAYOUT_ITEMDOWNLOADCLASS = 73;

  private static final int LAYOUT_ITEMFAQ = 74;

  private static final int LAYOUT_ITEMFREELECTURE = 75;

  private static final int LAYOUT_ITEMHOMEFREELECTURE = 76;

  private static final int LAYOUT_ITEMINTRODUCECOURSESECTION = 77;

  private static final int LAYOUT_ITEMLECTURE = 78;

  private static final int LAYOUT_ITEMLECTUREDETAILPROGRESSRATE = 79;

  private static final int LAYOUT_ITEMLESSON = 80;

  private static final int LAYOUT_ITEMMYCOURSE = 81;

  private static final int LAYOUT_ITEMMYCLASS = 82;

  private static final int LAYOUT_ITEMMYLOGCHILD = 83;

  private static final int LAYOUT_ITEMMYLOGHEADER = 84;

  private static final int LAYOUT_ITEMMYPAGECOURSECHILD = 85;

  private static final int LAYOUT_ITEMMYPAGEHEADER = 86;

  private static final int LAYOUT_ITEMNEWUPDATELECTURE = 87;

  private static final int LAYOUT_ITEMNOTICE = 88;

  private static final int LAYOUT_ITEMPAYMENTHEADER = 89;

  private static final int LAYOUT_ITEMPAYMENTINFO = 90;

  private static final int LAYOUT_ITEMPROGRESSRATECHILD = 91;

  private static final int LAYOUT_ITEMQNA = 92;

  private static final int LAYOUT_ITEMREALREVIEW = 93;

  private static final int LAYOUT_ITEMRECOMMENDCOURSE = 94;

  private static final int LAYOUT_ITEMREFERENCE = 95;

  private static final int LAYOUT_ITEMREFERENCEDOWNLOAD = 96;

  private static final int LAYOUT_ITEMSEARCH = 97;

  private static final int LAYOUT_ITEMSEARCHCOURSE = 98;

  private static final int LAYOUT_ITEMSTUDYHELPER = 99;

  private static final int LAYOUT_ITEMSTUDYQUESTION = 100;

  private static final int LAYOUT_ITEMSTUDYREPLY = 101;

  private static final int LAYOUT_ITEMSTUDYHELPERPOPUPCHILD = 102;

  private static final int LAYOUT_ITEMSTUDYHELPERPOPUPHEADER = 103;

  private static final int LAYOUT_MENULESSONINFO = 104;

  private static final int LAYOUT_MENUPLAYSPEED = 105;

  private static final int LAYOUT_MENUPLAYERHORIZONTALSETTING = 106;

  private static final int LAYOUT_MENUPLAYERPLAYBACKSPEED = 107;

  private static final int LAYOUT_MENUPLAYERSETTING = 108;

  private static final int LAYOUT_MENUPLAYERSKIPINTERVAL = 109;

  private static final int LAYOUT_MENUSKIPINTERVAL = 110;

  private static final int LAYOUT_VIEWDOWNLOADTEACHERINFO = 111;

  private static final int LAYOUT_VIEWHEADERRIGHTMENU = 112;

  private static final int LAYOUT_VIEWMAINAPPBAR = 113;

  private static final int LAYOUT_VIEWRIGHTMAINMENU = 114;

  private static final int LAYOUT_VIEWSEARCHTOPBAR = 115;

  private static final int LAYOUT_VIEWVIDEOPLAYER = 116;

  /**
   * The initial capacity of 115 equals the number of put calls below, so the backing arrays are
   * sized once. Adding another layout only makes them grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(115);

  static {
    // Keys are R.layout resource ids, and values are the local constants above. The switch in
    // getDataBinder works on the small local ids, so every layout listed here also needs a case
    // there.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_curriculum, LAYOUT_ACTIVITYCURRICULUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_progress_rate, LAYOUT_ACTIVITYDETAILPROGRESSRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_registration, LAYOUT_ACTIVITYDEVICEREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disk_state, LAYOUT_ACTIVITYDISKSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq_notice_detail, LAYOUT_ACTIVITYFAQNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instructor_info, LAYOUT_ACTIVITYINSTRUCTORINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lecture_detail_progress_rate, LAYOUT_ACTIVITYLECTUREDETAILPROGRESSRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_new, LAYOUT_ACTIVITYMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playback_speed, LAYOUT_ACTIVITYPLAYBACKSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_popup, LAYOUT_ACTIVITYPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qna_detail, LAYOUT_ACTIVITYQNADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qna_writing, LAYOUT_ACTIVITYQNAWRITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_webview, LAYOUT_ACTIVITYSETTINGWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skip_time, LAYOUT_ACTIVITYSKIPTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_qna_detail, LAYOUT_ACTIVITYSTUDYQNADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_qna_writing, LAYOUT_ACTIVITYSTUDYQNAWRITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_review_writing, LAYOUT_ACTIVITYSTUDYREVIEWWRITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_writing, LAYOUT_ACTIVITYWRITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_view_course, LAYOUT_DIALOGVIEWCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_view_endpopup, LAYOUT_DIALOGVIEWENDPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_view_mainpopup, LAYOUT_DIALOGVIEWMAINPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_view_permission, LAYOUT_DIALOGVIEWPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_view_video, LAYOUT_DIALOGVIEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon, LAYOUT_FRAGMENTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_detail, LAYOUT_FRAGMENTCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_info, LAYOUT_FRAGMENTCOURSEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_list, LAYOUT_FRAGMENTCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_status, LAYOUT_FRAGMENTCOURSESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_alarm, LAYOUT_FRAGMENTDIALOGALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_course_select, LAYOUT_FRAGMENTDIALOGCOURSESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_class_list, LAYOUT_FRAGMENTDOWNLOADCLASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_lecture_list, LAYOUT_FRAGMENTDOWNLOADLECTURELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_list, LAYOUT_FRAGMENTDOWNLOADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq_list, LAYOUT_FRAGMENTFAQLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_lecture, LAYOUT_FRAGMENTFREELECTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_lecture_list, LAYOUT_FRAGMENTFREELECTURELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lecture, LAYOUT_FRAGMENTLECTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lecture_list, LAYOUT_FRAGMENTLECTURELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lecture_player, LAYOUT_FRAGMENTLECTUREPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_lecture_list, LAYOUT_FRAGMENTMYLECTURELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myclass, LAYOUT_FRAGMENTMYCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myclass_list, LAYOUT_FRAGMENTMYCLASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mylog, LAYOUT_FRAGMENTMYLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mypage, LAYOUT_FRAGMENTMYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice_list, LAYOUT_FRAGMENTNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_list, LAYOUT_FRAGMENTPAYMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player, LAYOUT_FRAGMENTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_progress_rate, LAYOUT_FRAGMENTPROGRESSRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qna, LAYOUT_FRAGMENTQNA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_real_review_video, LAYOUT_FRAGMENTREALREVIEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reference, LAYOUT_FRAGMENTREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reference_detail, LAYOUT_FRAGMENTREFERENCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_center, LAYOUT_FRAGMENTSERVICECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study_helper, LAYOUT_FRAGMENTSTUDYHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study_qna_list, LAYOUT_FRAGMENTSTUDYQNALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today_word_intro, LAYOUT_FRAGMENTTODAYWORDINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_player, LAYOUT_FRAGMENTVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_reference_download, LAYOUT_HEADERREFERENCEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_child, LAYOUT_ITEMCOUPONCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_header, LAYOUT_ITEMCOUPONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course, LAYOUT_ITEMCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_section, LAYOUT_ITEMCOURSESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_status, LAYOUT_ITEMCOURSESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_progress_rate, LAYOUT_ITEMDETAILPROGRESSRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device, LAYOUT_ITEMDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download, LAYOUT_ITEMDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_class, LAYOUT_ITEMDOWNLOADCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq, LAYOUT_ITEMFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_free_lecture, LAYOUT_ITEMFREELECTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_free_lecture, LAYOUT_ITEMHOMEFREELECTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_introduce_course_section, LAYOUT_ITEMINTRODUCECOURSESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lecture, LAYOUT_ITEMLECTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lecture_detail_progress_rate, LAYOUT_ITEMLECTUREDETAILPROGRESSRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lesson, LAYOUT_ITEMLESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_course, LAYOUT_ITEMMYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myclass, LAYOUT_ITEMMYCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mylog_child, LAYOUT_ITEMMYLOGCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mylog_header, LAYOUT_ITEMMYLOGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mypage_course_child, LAYOUT_ITEMMYPAGECOURSECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mypage_header, LAYOUT_ITEMMYPAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_update_lecture, LAYOUT_ITEMNEWUPDATELECTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice, LAYOUT_ITEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_header, LAYOUT_ITEMPAYMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_info, LAYOUT_ITEMPAYMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_progress_rate_child, LAYOUT_ITEMPROGRESSRATECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qna, LAYOUT_ITEMQNA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_real_review, LAYOUT_ITEMREALREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_course, LAYOUT_ITEMRECOMMENDCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reference, LAYOUT_ITEMREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reference_download, LAYOUT_ITEMREFERENCEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_course, LAYOUT_ITEMSEARCHCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_study_helper, LAYOUT_ITEMSTUDYHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_study_question, LAYOUT_ITEMSTUDYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_study_reply, LAYOUT_ITEMSTUDYREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_studyhelper_popup_child, LAYOUT_ITEMSTUDYHELPERPOPUPCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_studyhelper_popup_header, LAYOUT_ITEMSTUDYHELPERPOPUPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_lesson_info, LAYOUT_MENULESSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_play_speed, LAYOUT_MENUPLAYSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_player_horizontal_setting, LAYOUT_MENUPLAYERHORIZONTALSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_player_playback_speed, LAYOUT_MENUPLAYERPLAYBACKSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_player_setting, LAYOUT_MENUPLAYERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_player_skip_interval, LAYOUT_MENUPLAYERSKIPINTERVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_skip_interval, LAYOUT_MENUSKIPINTERVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_download_teacher_info, LAYOUT_VIEWDOWNLOADTEACHERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_header_right_menu, LAYOUT_VIEWHEADERRIGHTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main_appbar, LAYOUT_VIEWMAINAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_right_main_menu, LAYOUT_VIEWRIGHTMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_top_bar, LAYOUT_VIEWSEARCHTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_player, LAYOUT_VIEWVIDEOPLAYER);
  }

  /**
   * This returns the binding for a single-root view inflated from layoutId. It throws when the
   * layout belongs to this mapper but the view's tag is null or differs from the expected string.
   * It returns null only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table reads as 0. That skips the whole block and returns null, the
    // same result as for an id that some other mapper handles.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch. A view without a tag therefore throws
      // RuntimeException even when its layout is known. This is a different exception type from
      // the IllegalArgumentException thrown for a wrong tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }

      // Each case accepts exactly one tag, "layout/<layout name>_0", compared with String.equals.
      // A tag of another type, or with another prefix or suffix, throws IllegalArgumentException
      // naming the layout and the tag received. The binding class picked for a layout does not
      // always follow the layout's name: activity_main_new gives PlayerBindingImpl, and
      // fragment_course_status gives MyPageBinding. This switch is the only place that pairs them,
      // so renaming either side means editing the matching case here.
      switch(localizedLayoutId) {
        case LAYOUT_ACTIVITYCURRICULUM:
          if ("layout/activity_curriculum_0".equals(tag)) {
            return new CurriculumWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_curriculum is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYDETAILPROGRESSRATE:
          if ("layout/activity_detail_progress_rate_0".equals(tag)) {
            return new CourseHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_progress_rate is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYDEVICEREGISTRATION:
          if ("layout/activity_device_registration_0".equals(tag)) {
            return new DeviceRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_registration is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYDISKSTATE:
          if ("layout/activity_disk_state_0".equals(tag)) {
            return new StorageManageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_disk_state is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYFAQNOTICEDETAIL:
          if ("layout/activity_faq_notice_detail_0".equals(tag)) {
            return new QnaDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_faq_notice_detail is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYINSTRUCTORINFO:
          if ("layout/activity_instructor_info_0".equals(tag)) {
            return new FreeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_instructor_info is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYLECTUREDETAILPROGRESSRATE:
          if ("layout/activity_lecture_detail_progress_rate_0".equals(tag)) {
            return new TitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lecture_detail_progress_rate is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYMAINNEW:
          if ("layout/activity_main_new_0".equals(tag)) {
            return new PlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_new is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYPLAYBACKSPEED:
          if ("layout/activity_playback_speed_0".equals(tag)) {
            return new PlaybackSpeedBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_playback_speed is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYPOPUP:
          if ("layout/activity_popup_0".equals(tag)) {
            return new PopupBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_popup is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYQNADETAIL:
          if ("layout/activity_qna_detail_0".equals(tag)) {
            return new QuestionDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qna_detail is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYQNAWRITING:
          if ("layout/activity_qna_writing_0".equals(tag)) {
            return new QnaWritingBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qna_writing is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYSEARCH:
          if ("layout/activity_search_0".equals(tag)) {
            return new SearchLectureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYSETTINGWEBVIEW:
          if ("layout/activity_setting_webview_0".equals(tag)) {
            return new WebContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_webview is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYSKIPTIME:
          if ("layout/activity_skip_time_0".equals(tag)) {
            return new PlayerSkipSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_skip_time is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYSPLASH:
          if ("layout/activity_splash_0".equals(tag)) {
            return new CopyrightAwardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYSTUDYQNADETAIL:
          if ("layout/activity_study_qna_detail_0".equals(tag)) {
            return new QnaDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_study_qna_detail is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYSTUDYQNAWRITING:
          if ("layout/activity_study_qna_writing_0".equals(tag)) {
            return new StudyQnaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_study_qna_writing is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYSTUDYREVIEWWRITING:
          if ("layout/activity_study_review_writing_0".equals(tag)) {
            return new QnaWriteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_study_review_writing is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYWEBVIEW:
          if ("layout/activity_webview_0".equals(tag)) {
            return new WebViewLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYWRITING:
          if ("layout/activity_writing_0".equals(tag)) {
            return new WriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_writing is invalid. Received: " + tag);
        case LAYOUT_DIALOGVIEWCOURSE:
          if ("layout/dialog_view_course_0".equals(tag)) {
            return new CustomDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_view_course is invalid. Received: " + tag);
        case LAYOUT_DIALOGVIEWENDPOPUP:
          if ("layout/dialog_view_endpopup_0".equals(tag)) {
            return new CustomDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_view_endpopup is invalid. Received: " + tag);
        case LAYOUT_DIALOGVIEWMAINPOPUP:
          if ("layout/dialog_view_mainpopup_0".equals(tag)) {
            return new CustomDialogBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_view_mainpopup is invalid. Received: " + tag);
        case LAYOUT_DIALOGVIEWPERMISSION:
          if ("layout/dialog_view_permission_0".equals(tag)) {
            return new PermissionDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_view_permission is invalid. Received: " + tag);
        case LAYOUT_DIALOGVIEWVIDEO:
          if ("layout/dialog_view_video_0".equals(tag)) {
            return new VideoPlayerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_view_video is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTCOUPON:
          if ("layout/fragment_coupon_0".equals(tag)) {
            return new CouponBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTCOURSEDETAIL:
          if ("layout/fragment_course_detail_0".equals(tag)) {
            return new ActivityCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_detail is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTCOURSEINFO:
          if ("layout/fragment_course_info_0".equals(tag)) {
            return new CourseInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_info is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTCOURSELIST:
          if ("layout/fragment_course_list_0".equals(tag)) {
            return new CourseListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_list is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTCOURSESTATUS:
          if ("layout/fragment_course_status_0".equals(tag)) {
            return new MyPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_status is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTDIALOGALARM:
          if ("layout/fragment_dialog_alarm_0".equals(tag)) {
            return new StudyHelperDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_alarm is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTDIALOGCOURSESELECT:
          if ("layout/fragment_dialog_course_select_0".equals(tag)) {
            return new StudyHelperDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_course_select is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTDOWNLOADCLASSLIST:
          if ("layout/fragment_download_class_list_0".equals(tag)) {
            return new DownloadListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_class_list is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTDOWNLOADLECTURELIST:
          if ("layout/fragment_download_lecture_list_0".equals(tag)) {
            return new DownloadItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_lecture_list is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTDOWNLOADLIST:
          if ("layout/fragment_download_list_0".equals(tag)) {
            return new FragmentContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_list is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTFAQLIST:
          if ("layout/fragment_faq_list_0".equals(tag)) {
            return new FaqListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faq_list is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTFREELECTURE:
          if ("layout/fragment_free_lecture_0".equals(tag)) {
            return new LessonListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_free_lecture is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTFREELECTURELIST:
          if ("layout/fragment_free_lecture_list_0".equals(tag)) {
            return new FreeLectureListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_free_lecture_list is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTHOME:
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTLECTURE:
          if ("layout/fragment_lecture_0".equals(tag)) {
            return new DraggablePanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lecture is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTLECTURELIST:
          if ("layout/fragment_lecture_list_0".equals(tag)) {
            return new LectureNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lecture_list is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTLECTUREPLAYER:
          if ("layout/fragment_lecture_player_0".equals(tag)) {
            return new LecturePlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lecture_player is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTMYLECTURELIST:
          if ("layout/fragment_my_lecture_list_0".equals(tag)) {
            return new MyLectureNoteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_lecture_list is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTMYCLASS:
          if ("layout/fragment_myclass_0".equals(tag)) {
            return new MyClassTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_myclass is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTMYCLASSLIST:
          if ("layout/fragment_myclass_list_0".equals(tag)) {
            return new MyClassFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_myclass_list is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTMYLOG:
          if ("layout/fragment_mylog_0".equals(tag)) {
            return new MyLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mylog is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTMYPAGE:
          if ("layout/fragment_mypage_0".equals(tag)) {
            return new MypageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mypage is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTNOTICELIST:
          if ("layout/fragment_notice_list_0".equals(tag)) {
            return new NoticeListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice_list is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTPAYMENTLIST:
          if ("layout/fragment_payment_list_0".equals(tag)) {
            return new PaymentListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_list is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTPLAYER:
          if ("layout/fragment_player_0".equals(tag)) {
            return new DraggablePanelBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTPROGRESSRATE:
          if ("layout/fragment_progress_rate_0".equals(tag)) {
            return new FragmentProgressRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_progress_rate is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTQNA:
          if ("layout/fragment_qna_0".equals(tag)) {
            return new FragmentQnaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qna is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTREALREVIEWVIDEO:
          if ("layout/fragment_real_review_video_0".equals(tag)) {
            return new RealReviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_review_video is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTREFERENCE:
          if ("layout/fragment_reference_0".equals(tag)) {
            return new ReferenceListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reference is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTREFERENCEDETAIL:
          if ("layout/fragment_reference_detail_0".equals(tag)) {
            return new FragmentReferenceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reference_detail is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTSERVICECENTER:
          if ("layout/fragment_service_center_0".equals(tag)) {
            return new ServiceCenterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_center is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTSETTING:
          if ("layout/fragment_setting_0".equals(tag)) {
            return new SettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTSTUDYHELPER:
          if ("layout/fragment_study_helper_0".equals(tag)) {
            return new StudyHelperFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_helper is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTSTUDYQNALIST:
          if ("layout/fragment_study_qna_list_0".equals(tag)) {
            return new StudyQnaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_qna_list is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTTODAYWORDINTRO:
          if ("layout/fragment_today_word_intro_0".equals(tag)) {
            return new TortaTorSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_today_word_intro is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTVIDEOPLAYER:
          if ("layout/fragment_video_player_0".equals(tag)) {
            return new VideoPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_player is invalid. Received: " + tag);
        case LAYOUT_HEADERREFERENCEDOWNLOAD:
          if ("layout/header_reference_download_0".equals(tag)) {
            return new HeaderReferenceDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_reference_download is invalid. Received: " + tag);
        case LAYOUT_ITEMBANNER:
          if ("layout/item_banner_0".equals(tag)) {
            return new BannerItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        case LAYOUT_ITEMCOUPONCHILD:
          if ("layout/item_coupon_child_0".equals(tag)) {
            return new ItemCouponChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon_child is invalid. Received: " + tag);
        case LAYOUT_ITEMCOUPONHEADER:
          if ("layout/item_coupon_header_0".equals(tag)) {
            return new ItemCouponHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon_header is invalid. Received: " + tag);
        case LAYOUT_ITEMCOURSE:
          if ("layout/item_course_0".equals(tag)) {
            return new TeacherItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course is invalid. Received: " + tag);
        case LAYOUT_ITEMCOURSESECTION:
          if ("layout/item_course_section_0".equals(tag)) {
            return new CourseSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_section is invalid. Received: " + tag);
        case LAYOUT_ITEMCOURSESTATUS:
          if ("layout/item_course_status_0".equals(tag)) {
            return new ItemCourseStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_status is invalid. Received: " + tag);
        case LAYOUT_ITEMDETAILPROGRESSRATE:
          if ("layout/item_detail_progress_rate_0".equals(tag)) {
            return new MyProgressItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_progress_rate is invalid. Received: " + tag);
        case LAYOUT_ITEMDEVICE:
          if ("layout/item_device_0".equals(tag)) {
            return new DeviceItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device is invalid. Received: " + tag);
        case LAYOUT_ITEMDOWNLOAD:
          if ("layout/item_download_0".equals(tag)) {
            return new DownloadLectureItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_download is invalid. Received: " + tag);
        case LAYOUT_ITEMDOWNLOADCLASS:
          if ("layout/item_download_class_0".equals(tag)) {
            return new DownloadItemBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_download_class is invalid. Received: " + tag);
        case LAYOUT_ITEMFAQ:
          if ("layout/item_faq_0".equals(tag)) {
            return new FaqItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
        case LAYOUT_ITEMFREELECTURE:
          if ("layout/item_free_lecture_0".equals(tag)) {
            return new FreeLectureItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_free_lecture is invalid. Received: " + tag);
        case LAYOUT_ITEMHOMEFREELECTURE:
          if ("layout/item_home_free_lecture_0".equals(tag)) {
            return new ItemHomeFreeLectureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_free_lecture is invalid. Received: " + tag);
        case LAYOUT_ITEMINTRODUCECOURSESECTION:
          if ("layout/item_introduce_course_section_0".equals(tag)) {
            return new SortBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_introduce_course_section is invalid. Received: " + tag);
        case LAYOUT_ITEMLECTURE:
          if ("layout/item_lecture_0".equals(tag)) {
            return new LectureItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lecture is invalid. Received: " + tag);
        case LAYOUT_ITEMLECTUREDETAILPROGRESSRATE:
          if ("layout/item_lecture_detail_progress_rate_0".equals(tag)) {
            return new ItemLectureDetailProgressRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lecture_detail_progress_rate is invalid. Received: " + tag);
        case LAYOUT_ITEMLESSON:
          if ("layout/item_lesson_0".equals(tag)) {
            return new LessonItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lesson is invalid. Received: " + tag);
        case LAYOUT_ITEMMYCOURSE:
          if ("layout/item_my_course_0".equals(tag)) {
            return new MyClassCourseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_course is invalid. Received: " + tag);
        case LAYOUT_ITEMMYCLASS:
          if ("layout/item_myclass_0".equals(tag)) {
            return new MyClassCourseBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_myclass is invalid. Received: " + tag);
        case LAYOUT_ITEMMYLOGCHILD:
          if ("layout/item_mylog_child_0".equals(tag)) {
            return new LogItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mylog_child is invalid. Received: " + tag);
        case LAYOUT_ITEMMYLOGHEADER:
          if ("layout/item_mylog_header_0".equals(tag)) {
            return new LogDateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mylog_header is invalid. Received: " + tag);
        case LAYOUT_ITEMMYPAGECOURSECHILD:
          if ("layout/item_mypage_course_child_0".equals(tag)) {
            return new MyPageLessonItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mypage_course_child is invalid. Received: " + tag);
        case LAYOUT_ITEMMYPAGEHEADER:
          if ("layout/item_mypage_header_0".equals(tag)) {
            return new CategoryHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mypage_header is invalid. Received: " + tag);
        case LAYOUT_ITEMNEWUPDATELECTURE:
          if ("layout/item_new_update_lecture_0".equals(tag)) {
            return new LectureItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_update_lecture is invalid. Received: " + tag);
        case LAYOUT_ITEMNOTICE:
          if ("layout/item_notice_0".equals(tag)) {
            return new NoticeItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
        case LAYOUT_ITEMPAYMENTHEADER:
          if ("layout/item_payment_header_0".equals(tag)) {
            return new ItemPaymentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_header is invalid. Received: " + tag);
        case LAYOUT_ITEMPAYMENTINFO:
          if ("layout/item_payment_info_0".equals(tag)) {
            return new PaymentItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_info is invalid. Received: " + tag);
        case LAYOUT_ITEMPROGRESSRATECHILD:
          if ("layout/item_progress_rate_child_0".equals(tag)) {
            return new ProgressItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_progress_rate_child is invalid. Received: " + tag);
        case LAYOUT_ITEMQNA:
          if ("layout/item_qna_0".equals(tag)) {
            return new ItemQnaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_qna is invalid. Received: " + tag);
        case LAYOUT_ITEMREALREVIEW:
          if ("layout/item_real_review_0".equals(tag)) {
            return new HomeReviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_real_review is invalid. Received: " + tag);
        case LAYOUT_ITEMRECOMMENDCOURSE:
          if ("layout/item_recommend_course_0".equals(tag)) {
            return new RecommendCourseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_course is invalid. Received: " + tag);
        case LAYOUT_ITEMREFERENCE:
          if ("layout/item_reference_0".equals(tag)) {
            return new ReferenceItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reference is invalid. Received: " + tag);
        case LAYOUT_ITEMREFERENCEDOWNLOAD:
          if ("layout/item_reference_download_0".equals(tag)) {
            return new DownloadItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reference_download is invalid. Received: " + tag);
        case LAYOUT_ITEMSEARCH:
          if ("layout/item_search_0".equals(tag)) {
            return new SearchItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
        case LAYOUT_ITEMSEARCHCOURSE:
          if ("layout/item_search_course_0".equals(tag)) {
            return new TeacherItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_course is invalid. Received: " + tag);
        case LAYOUT_ITEMSTUDYHELPER:
          if ("layout/item_study_helper_0".equals(tag)) {
            return new AlarmItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_study_helper is invalid. Received: " + tag);
        case LAYOUT_ITEMSTUDYQUESTION:
          if ("layout/item_study_question_0".equals(tag)) {
            return new QnaItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_study_question is invalid. Received: " + tag);
        case LAYOUT_ITEMSTUDYREPLY:
          if ("layout/item_study_reply_0".equals(tag)) {
            return new QnaReplyItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_study_reply is invalid. Received: " + tag);
        case LAYOUT_ITEMSTUDYHELPERPOPUPCHILD:
          if ("layout/item_studyhelper_popup_child_0".equals(tag)) {
            return new ItemStudyhelperPopupChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_studyhelper_popup_child is invalid. Received: " + tag);
        case LAYOUT_ITEMSTUDYHELPERPOPUPHEADER:
          if ("layout/item_studyhelper_popup_header_0".equals(tag)) {
            return new TradeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_studyhelper_popup_header is invalid. Received: " + tag);
        case LAYOUT_MENULESSONINFO:
          if ("layout/menu_lesson_info_0".equals(tag)) {
            return new PlayerSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_lesson_info is invalid. Received: " + tag);
        case LAYOUT_MENUPLAYSPEED:
          if ("layout/menu_play_speed_0".equals(tag)) {
            return new MenuPlaySpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_play_speed is invalid. Received: " + tag);
        case LAYOUT_MENUPLAYERHORIZONTALSETTING:
          if ("layout/menu_player_horizontal_setting_0".equals(tag)) {
            return new PlaybackSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_player_horizontal_setting is invalid. Received: " + tag);
        case LAYOUT_MENUPLAYERPLAYBACKSPEED:
          if ("layout/menu_player_playback_speed_0".equals(tag)) {
            return new PlaybackSpeedBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_player_playback_speed is invalid. Received: " + tag);
        case LAYOUT_MENUPLAYERSETTING:
          if ("layout/menu_player_setting_0".equals(tag)) {
            return new PlaybackSettingsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_player_setting is invalid. Received: " + tag);
        case LAYOUT_MENUPLAYERSKIPINTERVAL:
          if ("layout/menu_player_skip_interval_0".equals(tag)) {
            return new PlayerSkipIntervalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_player_skip_interval is invalid. Received: " + tag);
        case LAYOUT_MENUSKIPINTERVAL:
          if ("layout/menu_skip_interval_0".equals(tag)) {
            return new SkipIntervalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_skip_interval is invalid. Received: " + tag);
        case LAYOUT_VIEWDOWNLOADTEACHERINFO:
          if ("layout/view_download_teacher_info_0".equals(tag)) {
            return new DownloadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_download_teacher_info is invalid. Received: " + tag);
        case LAYOUT_VIEWHEADERRIGHTMENU:
          if ("layout/view_header_right_menu_0".equals(tag)) {
            return new MainLectureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_header_right_menu is invalid. Received: " + tag);
        case LAYOUT_VIEWMAINAPPBAR:
          if ("layout/view_main_appbar_0".equals(tag)) {
            return new ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_appbar is invalid. Received: " + tag);
        case LAYOUT_VIEWRIGHTMAINMENU:
          if ("layout/view_right_main_menu_0".equals(tag)) {
            return new MainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_right_main_menu is invalid. Received: " + tag);
        case LAYOUT_VIEWSEARCHTOPBAR:
          if ("layout/view_search_top_bar_0".equals(tag)) {
            return new SearchBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_top_bar is invalid. Received: " + tag);
        case LAYOUT_VIEWVIDEOPLAYER:
          if ("layout/view_video_player_0".equals(tag)) {
            return new app.videoplayer.VideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_video_player is invalid. Received: " + tag);
      }
    }
    // This is reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because every
    // known id either returns a binding or throws inside the switch.
    return null;
  }

  /**
   * This is the overload for layouts whose content is bound from several root views. With this
   * mapper's layouts it never returns a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees that views[0] below
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the tag of views[0] is checked, and only for null. No layout here is bound from several
    // root views, so a known layout still ends in null. The one exception is a null tag on the
    // first view, which throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * This returns the R.layout id for a root view tag, or 0 when the tag is null or unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so a caller cannot tell the two
    // cases apart.
    if (tag == null) {
      return 0;
    }
    // The lookup is by exact tag string. The Integer is unboxed only after the null check, so an
    // unknown tag yields 0 rather than a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This turns a BR field id into its property name. Any id outside 0 to 162 yields null,
    // because SparseArray.get returns null for an absent key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below. The first comes from the androidx
    // base adapters library, and the other two from separate packages. A further module with its
    // own bindings needs an entry here for its mapper to be listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obvelio.loginmodule.DataBinderMapperImpl());
    result.add(new com.obvelio.tortator.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table lives in a nested class so it is built only when first used. Java initializes a
   * static nested class on its first access, so the 163 puts run on the first convertBrIdToString
   * call and never during getDataBinder.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 163 matches the ids 0 through 162 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(163);

    static {
      // Id 0 is "_all", and the remaining ids follow the alphabetical order of the names. The
      // values must keep exactly the spelling of the property names they stand for, because
      // callers get them back as plain strings.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionTopBarTitle");
      sKeys.put(2, "address");
      sKeys.put(3, "answerContent");
      sKeys.put(4, "answerDate");
      sKeys.put(5, "askContent");
      sKeys.put(6, "askDate");
      sKeys.put(7, "askSubject");
      sKeys.put(8, "banner");
      sKeys.put(9, "buttonName");
      sKeys.put(10, "callback");
      sKeys.put(11, "category");
      sKeys.put(12, "categoryName");
      sKeys.put(13, "childPosition");
      sKeys.put(14, "clickListener");
      sKeys.put(15, "cname");
      sKeys.put(16, "content");
      sKeys.put(17, "contents");
      sKeys.put(18, "controller");
      sKeys.put(19, "countColor");
      sKeys.put(20, "coupon");
      sKeys.put(21, "couponType");
      sKeys.put(22, "couponViewModel");
      sKeys.put(23, "course");
      sKeys.put(24, "courseDetailViewModel");
      sKeys.put(25, "courseInfo");
      sKeys.put(26, "courseInfoViewModel");
      sKeys.put(27, "courseListViewModel");
      sKeys.put(28, "courseName");
      sKeys.put(29, "customDialog");
      sKeys.put(30, "date");
      sKeys.put(31, "dayCount");
      sKeys.put(32, "device");
      sKeys.put(33, "deviceAvailableCount");
      sKeys.put(34, "deviceAvailableLimit");
      sKeys.put(35, "dialogLeftBtnTitle");
      sKeys.put(36, "dialogMsg");
      sKeys.put(37, "dialogRightBtnTitle");
      sKeys.put(38, "dialogTitle");
      sKeys.put(39, "downloadCheck");
      sKeys.put(40, "downloadCount");
      sKeys.put(41, "downloadLecture");
      sKeys.put(42, "downloadLesson");
      sKeys.put(43, "downloadListViewModel");
      sKeys.put(44, "downloadString");
      sKeys.put(45, "edate");
      sKeys.put(46, "eventType");
      sKeys.put(47, "example1");
      sKeys.put(48, "example2");
      sKeys.put(49, "example3");
      sKeys.put(50, "faq");
      sKeys.put(51, "fragmentManager");
      sKeys.put(52, "freeDetailResult");
      sKeys.put(53, "freeLecture");
      sKeys.put(54, "freeLectureViewModel");
      sKeys.put(55, "fromDownload");
      sKeys.put(56, "groupPosition");
      sKeys.put(57, "hasUpdate");
      sKeys.put(58, "history");
      sKeys.put(59, "homeViewModel");
      sKeys.put(60, "index");
      sKeys.put(61, "isChecked");
      sKeys.put(62, "isEditMode");
      sKeys.put(63, "isEmptyRightMenuContents");
      sKeys.put(64, "isEnableLeftBtn");
      sKeys.put(65, "isEnableRightBtn");
      sKeys.put(66, "isExpanded");
      sKeys.put(67, "isFirst");
      sKeys.put(68, "isLast");
      sKeys.put(69, "isLoading");
      sKeys.put(70, "isLoding");
      sKeys.put(71, "isNew");
      sKeys.put(72, "isPayment");
      sKeys.put(73, "isPushEnable");
      sKeys.put(74, "isRecommendCourse");
      sKeys.put(75, "isRegisted");
      sKeys.put(76, "isSelectMode");
      sKeys.put(77, "isSeleted1");
      sKeys.put(78, "isSeleted2");
      sKeys.put(79, "isShowLink");
      sKeys.put(80, "isShowRecommendCourse");
      sKeys.put(81, "isShowSdCardValue");
      sKeys.put(82, "isShowTitle");
      sKeys.put(83, "lastLecture");
      sKeys.put(84, "lecture");
      sKeys.put(85, "lectureDate");
      sKeys.put(86, "lectureState");
      sKeys.put(87, "leftBtnClickListener");
      sKeys.put(88, "lessonInfo");
      sKeys.put(89, "linkClickListener");
      sKeys.put(90, "listener");
      sKeys.put(91, "lname");
      sKeys.put(92, "mainViewModel");
      sKeys.put(93, "mbanner");
      sKeys.put(94, "member");
      sKeys.put(95, "memberName");
      sKeys.put(96, "myClass");
      sKeys.put(97, "myClassViewModel");
      sKeys.put(98, "myLogViewModel");
      sKeys.put(99, "myPageLesson");
      sKeys.put(100, "myPageViewModel");
      sKeys.put(101, "name");
      sKeys.put(102, "notice");
      sKeys.put(103, "oneOnOne");
      sKeys.put(104, "payment");
      sKeys.put(105, "paymentViewModel");
      sKeys.put(106, "person");
      sKeys.put(107, "personImg");
      sKeys.put(108, "playerViewModel");
      sKeys.put(109, "posColor");
      sKeys.put(110, "position");
      sKeys.put(111, "positionString");
      sKeys.put(112, "price");
      sKeys.put(113, "progress");
      sKeys.put(114, "pushIsEnable");
      sKeys.put(115, "qnaClickCallback");
      sKeys.put(116, "qnaReply");
      sKeys.put(117, "qnaViewModel");
      sKeys.put(118, "qnaWritingViewModel");
      sKeys.put(119, "rate");
      sKeys.put(120, "realReview");
      sKeys.put(121, "recommendCourse");
      sKeys.put(122, "referenceViewModel");
      sKeys.put(123, "registeredAvailableCount");
      sKeys.put(124, "registeredAvailableLimit");
      sKeys.put(125, "replyCount");
      sKeys.put(126, "rightBtnClickListener");
      sKeys.put(127, "sample");
      sKeys.put(128, "searchInfo");
      sKeys.put(129, "searchViewModel");
      sKeys.put(130, "selectCatetoryName");
      sKeys.put(131, "sementic");
      sKeys.put(132, "sementicClickCallback");
      sKeys.put(133, "settingView");
      sKeys.put(134, "showLoading");
      sKeys.put(135, "site");
      sKeys.put(136, "siteCode");
      sKeys.put(137, "siteSpinnerList");
      sKeys.put(138, "siteSpinnerSelectedListener");
      sKeys.put(139, "obvelioLoginViewModel");
      sKeys.put(140, "obvelioWebViewModel");
      sKeys.put(141, "spinnerList");
      sKeys.put(142, "spinnerSelectedListener");
      sKeys.put(143, "status");
      sKeys.put(144, "studyHelper");
      sKeys.put(145, "studyHelperViewModel");
      sKeys.put(146, "studyQna");
      sKeys.put(147, "studyQnaListViewModel");
      sKeys.put(148, "studyQnaViewModel");
      sKeys.put(149, "teacherName");
      sKeys.put(150, "time");
      sKeys.put(151, "title");
      sKeys.put(152, "totalCount");
      sKeys.put(153, "trade");
      sKeys.put(154, "typeSpinnerList");
      sKeys.put(155, "typeSpinnerSelectedListener");
      sKeys.put(156, "underLineMsg");
      sKeys.put(157, "userInfo");
      sKeys.put(158, "userName");
      sKeys.put(159, "viewModel");
      sKeys.put(160, "wdate");
      sKeys.put(161, "word");
      sKeys.put(162, "words");
    }
  }

  /**
   * This table is built on the first getLayoutId call, for the same reason as InnerBrLookup. It is
   * the inverse of the tag checks in getDataBinder. Each key here must equal the tag string that a
   * case accepts, and must map to the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP sends to
   * that case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(115) rounds up to 128 buckets, with a resize threshold of 96 at the default load
     * factor of 0.75. The 115 entries below pass 96, so the table doubles to 256 buckets once
     * while this block runs.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(115);

    static {
      // Every key carries the "layout/" prefix and the "_0" suffix, character for character as in
      // the equals checks in getDataBinder.
      sKeys.put("layout/activity_curriculum_0", R.layout.activity_curriculum);
      sKeys.put("layout/activity_detail_progress_rate_0", R.layout.activity_detail_progress_rate);
      sKeys.put("layout/activity_device_registration_0", R.layout.activity_device_registration);
      sKeys.put("layout/activity_disk_state_0", R.layout.activity_disk_state);
      sKeys.put("layout/activity_faq_notice_detail_0", R.layout.activity_faq_notice_detail);
      sKeys.put("layout/activity_instructor_info_0", R.layout.activity_instructor_info);
      sKeys.put("layout/activity_lecture_detail_progress_rate_0", R.layout.activity_lecture_detail_progress_rate);
      sKeys.put("layout/activity_main_new_0", R.layout.activity_main_new);
      sKeys.put("layout/activity_playback_speed_0", R.layout.activity_playback_speed);
      sKeys.put("layout/activity_popup_0", R.layout.activity_popup);
      sKeys.put("layout/activity_qna_detail_0", R.layout.activity_qna_detail);
      sKeys.put("layout/activity_qna_writing_0", R.layout.activity_qna_writing);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_setting_webview_0", R.layout.activity_setting_webview);
      sKeys.put("layout/activity_skip_time_0", R.layout.activity_skip_time);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_study_qna_detail_0", R.layout.activity_study_qna_detail);
      sKeys.put("layout/activity_study_qna_writing_0", R.layout.activity_study_qna_writing);
      sKeys.put("layout/activity_study_review_writing_0", R.layout.activity_study_review_writing);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/activity_writing_0", R.layout.activity_writing);
      sKeys.put("layout/dialog_view_course_0", R.layout.dialog_view_course);
      sKeys.put("layout/dialog_view_endpopup_0", R.layout.dialog_view_endpopup);
      sKeys.put("layout/dialog_view_mainpopup_0", R.layout.dialog_view_mainpopup);
      sKeys.put("layout/dialog_view_permission_0", R.layout.dialog_view_permission);
      sKeys.put("layout/dialog_view_video_0", R.layout.dialog_view_video);
      sKeys.put("layout/fragment_coupon_0", R.layout.fragment_coupon);
      sKeys.put("layout/fragment_course_detail_0", R.layout.fragment_course_detail);
      sKeys.put("layout/fragment_course_info_0", R.layout.fragment_course_info);
      sKeys.put("layout/fragment_course_list_0", R.layout.fragment_course_list);
      sKeys.put("layout/fragment_course_status_0", R.layout.fragment_course_status);
      sKeys.put("layout/fragment_dialog_alarm_0", R.layout.fragment_dialog_alarm);
      sKeys.put("layout/fragment_dialog_course_select_0", R.layout.fragment_dialog_course_select);
      sKeys.put("layout/fragment_download_class_list_0", R.layout.fragment_download_class_list);
      sKeys.put("layout/fragment_download_lecture_list_0", R.layout.fragment_download_lecture_list);
      sKeys.put("layout/fragment_download_list_0", R.layout.fragment_download_list);
      sKeys.put("layout/fragment_faq_list_0", R.layout.fragment_faq_list);
      sKeys.put("layout/fragment_free_lecture_0", R.layout.fragment_free_lecture);
      sKeys.put("layout/fragment_free_lecture_list_0", R.layout.fragment_free_lecture_list);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_lecture_0", R.layout.fragment_lecture);
      sKeys.put("layout/fragment_lecture_list_0", R.layout.fragment_lecture_list);
      sKeys.put("layout/fragment_lecture_player_0", R.layout.fragment_lecture_player);
      sKeys.put("layout/fragment_my_lecture_list_0", R.layout.fragment_my_lecture_list);
      sKeys.put("layout/fragment_myclass_0", R.layout.fragment_myclass);
      sKeys.put("layout/fragment_myclass_list_0", R.layout.fragment_myclass_list);
      sKeys.put("layout/fragment_mylog_0", R.layout.fragment_mylog);
      sKeys.put("layout/fragment_mypage_0", R.layout.fragment_mypage);
      sKeys.put("layout/fragment_notice_list_0", R.layout.fragment_notice_list);
      sKeys.put("layout/fragment_payment_list_0", R.layout.fragment_payment_list);
      sKeys.put("layout/fragment_player_0", R.layout.fragment_player);
      sKeys.put("layout/fragment_progress_rate_0", R.layout.fragment_progress_rate);
      sKeys.put("layout/fragment_qna_0", R.layout.fragment_qna);
      sKeys.put("layout/fragment_real_review_video_0", R.layout.fragment_real_review_video);
      sKeys.put("layout/fragment_reference_0", R.layout.fragment_reference);
      sKeys.put("layout/fragment_reference_detail_0", R.layout.fragment_reference_detail);
      sKeys.put("layout/fragment_service_center_0", R.layout.fragment_service_center);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_study_helper_0", R.layout.fragment_study_helper);
      sKeys.put("layout/fragment_study_qna_list_0", R.layout.fragment_study_qna_list);
      sKeys.put("layout/fragment_today_word_intro_0", R.layout.fragment_today_word_intro);
      sKeys.put("layout/fragment_video_player_0", R.layout.fragment_video_player);
      sKeys.put("layout/header_reference_download_0", R.layout.header_reference_download);
      sKeys.put("layout/item_banner_0", R.layout.item_banner);
      sKeys.put("layout/item_coupon_child_0", R.layout.item_coupon_child);
      sKeys.put("layout/item_coupon_header_0", R.layout.item_coupon_header);
      sKeys.put("layout/item_course_0", R.layout.item_course);
      sKeys.put("layout/item_course_section_0", R.layout.item_course_section);
      sKeys.put("layout/item_course_status_0", R.layout.item_course_status);
      sKeys.put("layout/item_detail_progress_rate_0", R.layout.item_detail_progress_rate);
      sKeys.put("layout/item_device_0", R.layout.item_device);
      sKeys.put("layout/item_download_0", R.layout.item_download);
      sKeys.put("layout/item_download_class_0", R.layout.item_download_class);
      sKeys.put("layout/item_faq_0", R.layout.item_faq);
      sKeys.put("layout/item_free_lecture_0", R.layout.item_free_lecture);
      sKeys.put("layout/item_home_free_lecture_0", R.layout.item_home_free_lecture);
      sKeys.put("layout/item_introduce_course_section_0", R.layout.item_introduce_course_section);
      sKeys.put("layout/item_lecture_0", R.layout.item_lecture);
      sKeys.put("layout/item_lecture_detail_progress_rate_0", R.layout.item_lecture_detail_progress_rate);
      sKeys.put("layout/item_lesson_0", R.layout.item_lesson);
      sKeys.put("layout/item_my_course_0", R.layout.item_my_course);
      sKeys.put("layout/item_myclass_0", R.layout.item_myclass);
      sKeys.put("layout/item_mylog_child_0", R.layout.item_mylog_child);
      sKeys.put("layout/item_mylog_header_0", R.layout.item_mylog_header);
      sKeys.put("layout/item_mypage_course_child_0", R.layout.item_mypage_course_child);
      sKeys.put("layout/item_mypage_header_0", R.layout.item_mypage_header);
      sKeys.put("layout/item_new_update_lecture_0", R.layout.item_new_update_lecture);
      sKeys.put("layout/item_notice_0", R.layout.item_notice);
      sKeys.put("layout/item_payment_header_0", R.layout.item_payment_header);
      sKeys.put("layout/item_payment_info_0", R.layout.item_payment_info);
      sKeys.put("layout/item_progress_rate_child_0", R.layout.item_progress_rate_child);
      sKeys.put("layout/item_qna_0", R.layout.item_qna);
      sKeys.put("layout/item_real_review_0", R.layout.item_real_review);
      sKeys.put("layout/item_recommend_course_0", R.layout.item_recommend_course);
      sKeys.put("layout/item_reference_0", R.layout.item_reference);
      sKeys.put("layout/item_reference_download_0", R.layout.item_reference_download);
      sKeys.put("layout/item_search_0", R.layout.item_search);
      sKeys.put("layout/item_search_course_0", R.layout.item_search_course);
      sKeys.put("layout/item_study_helper_0", R.layout.item_study_helper);
      sKeys.put("layout/item_study_question_0", R.layout.item_study_question);
      sKeys.put("layout/item_study_reply_0", R.layout.item_study_reply);
      sKeys.put("layout/item_studyhelper_popup_child_0", R.layout.item_studyhelper_popup_child);
      sKeys.put("layout/item_studyhelper_popup_header_0", R.layout.item_studyhelper_popup_header);
      sKeys.put("layout/menu_lesson_info_0", R.layout.menu_lesson_info);
      sKeys.put("layout/menu_play_speed_0", R.layout.menu_play_speed);
      sKeys.put("layout/menu_player_horizontal_setting_0", R.layout.menu_player_horizontal_setting);
      sKeys.put("layout/menu_player_playback_speed_0", R.layout.menu_player_playback_speed);
      sKeys.put("layout/menu_player_setting_0", R.layout.menu_player_setting);
      sKeys.put("layout/menu_player_skip_interval_0", R.layout.menu_player_skip_interval);
      sKeys.put("layout/menu_skip_interval_0", R.layout.menu_skip_interval);
      sKeys.put("layout/view_download_teacher_info_0", R.layout.view_download_teacher_info);
      sKeys.put("layout/view_header_right_menu_0", R.layout.view_header_right_menu);
      sKeys.put("layout/view_main_appbar_0", R.layout.view_main_appbar);
      sKeys.put("layout/view_right_main_menu_0", R.layout.view_right_main_menu);
      sKeys.put("layout/view_search_top_bar_0", R.layout.view_search_top_bar);
      sKeys.put("layout/view_video_player_0", R.layout.view_video_player);
    }
  }
}
