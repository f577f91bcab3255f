/*
 * Gives each data-binding variable name a fixed int id, so binding code can refer to a variable by
 * number instead of by string. The values run without gaps from 0 to 162, one distinct id per
 * name. Because they are static final int constants, Java copies them into each class that uses
 * them when that class compiles, so a changed value only takes effect where those classes are
 * rebuilt.
 */
package app.databinding;

/**
 * Data binding variable ids.
 */
public class BR {
  /**
   * Zero belongs to _all alone; the named variables begin at actionTopBarTitle = 1, so no name may
   * reuse 0.
   */
  public static final int _all = 0;

  public static final int actionTopBarTitle = 1;

  public static final int address = 2;

  public static final int answerContent = 3;

  public static final int answerDate = 4;

  public static final int askContent = 5;

  public static final int askDate = 6;

  public static final int askSubject = 7;

  public static final int banner = 8;

  public static final int buttonName = 9;

  public static final int callback = 10;

  public static final int category = 11;

  public static final int categoryName = 12;

  public static final int childPosition = 13;

  public static final int clickListener = 14;

  public static final int cname = 15;

  public static final int content = 16;

  public static final int contents = 17;

  public static final int controller = 18;

  public static final int countColor = 19;

  public static final int coupon = 20;

  public static final int couponType = 21;

  public static final int couponViewModel = 22;

  public static final int course = 23;

  public static final int courseDetailViewModel = 24;

  public static final int courseInfo = 25;

  public static final int courseInfoViewModel = 26;

  public static final int courseListViewModel = 27;

  public static final int courseName = 28;

  public static final int customDialog = 29;

  public static final int date = 30;

  public static final int dayCount = 31;

  public static final int device = 32;

  public static final int deviceAvailableCount = 33;

  public static final int deviceAvailableLimit = 34;

  public static final int dialogLeftBtnTitle = 35;

  public static final int dialogMsg = 36;

  public static final int dialogRightBtnTitle = 37;

  public static final int dialogTitle = 38;

  public static final int downloadCheck = 39;

  public static final int downloadCount = 40;

  public static final int downloadLecture = 41;

  public static final int downloadLesson = 42;

  public static final int downloadListViewModel = 43;

  public static final int downloadString = 44;

  /**
   * edate (45), wdate (160), date (30), askDate (6), answerDate (4) and lectureDate (85) are six
   * separate ids, each naming its own variable.
   */
  public static final int edate = 45;

  public static final int eventType = 46;

  public static final int example1 = 47;

  public static final int example2 = 48;

  /**
   * example1 to example3 take the consecutive ids 47, 48 and 49, one constant per variable rather
   * than one id with an index.
   */
  public static final int example3 = 49;

  public static final int faq = 50;

  public static final int fragmentManager = 51;

  public static final int freeDetailResult = 52;

  public static final int freeLecture = 53;

  public static final int freeLectureViewModel = 54;

  public static final int fromDownload = 55;

  public static final int groupPosition = 56;

  public static final int hasUpdate = 57;

  public static final int history = 58;

  public static final int homeViewModel = 59;

  public static final int index = 60;

  public static final int isChecked = 61;

  public static final int isEditMode = 62;

  public static final int isEmptyRightMenuContents = 63;

  public static final int isEnableLeftBtn = 64;

  public static final int isEnableRightBtn = 65;

  public static final int isExpanded = 66;

  public static final int isFirst = 67;

  public static final int isLast = 68;

  public static final int isLoading = 69;

  /**
   * isLoding (70) is a different id from isLoading (69) directly above; a value passed under one
   * id is not seen by anything that reads the other.
   */
  public static final int isLoding = 70;

  public static final int isNew = 71;

  public static final int isPayment = 72;

  public static final int isPushEnable = 73;

  public static final int isRecommendCourse = 74;

  public static final int isRegisted = 75;

  public static final int isSelectMode = 76;

  public static final int isSeleted1 = 77;

  /**
   * isSeleted1 and isSeleted2 sit next to each other as 77 and 78, two independent variables.
   */
  public static final int isSeleted2 = 78;

  public static final int isShowLink = 79;

  public static final int isShowRecommendCourse = 80;

  public static final int isShowSdCardValue = 81;

  public static final int isShowTitle = 82;

  public static final int lastLecture = 83;

  public static final int lecture = 84;

  public static final int lectureDate = 85;

  public static final int lectureState = 86;

  public static final int leftBtnClickListener = 87;

  public static final int lessonInfo = 88;

  public static final int linkClickListener = 89;

  public static final int listener = 90;

  public static final int lname = 91;

  public static final int mainViewModel = 92;

  public static final int mbanner = 93;

  public static final int member = 94;

  public static final int memberName = 95;

  public static final int myClass = 96;

  public static final int myClassViewModel = 97;

  public static final int myLogViewModel = 98;

  public static final int myPageLesson = 99;

  public static final int myPageViewModel = 100;

  public static final int name = 101;

  public static final int notice = 102;

  public static final int oneOnOne = 103;

  public static final int payment = 104;

  public static final int paymentViewModel = 105;

  public static final int person = 106;

  public static final int personImg = 107;

  public static final int playerViewModel = 108;

  public static final int posColor = 109;

  /**
   * position (110), positionString (111), groupPosition (56) and childPosition (13) are four
   * distinct ids, so one cannot stand in for another.
   */
  public static final int position = 110;

  public static final int positionString = 111;

  public static final int price = 112;

  public static final int progress = 113;

  /**
   * pushIsEnable (114) and isPushEnable (73) are separate ids, so the two names are not
   * interchangeable.
   */
  public static final int pushIsEnable = 114;

  public static final int qnaClickCallback = 115;

  public static final int qnaReply = 116;

  public static final int qnaViewModel = 117;

  public static final int qnaWritingViewModel = 118;

  public static final int rate = 119;

  public static final int realReview = 120;

  public static final int recommendCourse = 121;

  public static final int referenceViewModel = 122;

  public static final int registeredAvailableCount = 123;

  public static final int registeredAvailableLimit = 124;

  public static final int replyCount = 125;

  public static final int rightBtnClickListener = 126;

  public static final int sample = 127;

  public static final int searchInfo = 128;

  public static final int searchViewModel = 129;

  public static final int selectCatetoryName = 130;

  public static final int sementic = 131;

  public static final int sementicClickCallback = 132;

  public static final int settingView = 133;

  public static final int showLoading = 134;

  public static final int site = 135;

  public static final int siteCode = 136;

  public static final int siteSpinnerList = 137;

  public static final int siteSpinnerSelectedListener = 138;

  /**
   * obvelioLoginViewModel and obvelioWebViewModel (139, 140) sit between
   * siteSpinnerSelectedListener (138) and spinnerList (141), breaking the alphabetical run, so an
   * id's value cannot be worked out from where its name would sort.
   */
  public static final int obvelioLoginViewModel = 139;

  public static final int obvelioWebViewModel = 140;

  public static final int spinnerList = 141;

  public static final int spinnerSelectedListener = 142;

  public static final int status = 143;

  public static final int studyHelper = 144;

  public static final int studyHelperViewModel = 145;

  public static final int studyQna = 146;

  public static final int studyQnaListViewModel = 147;

  public static final int studyQnaViewModel = 148;

  public static final int teacherName = 149;

  public static final int time = 150;

  /**
   * title here is 151, unrelated to ViewIds.title; the two classes number in separate ranges, and
   * the shared names content and time differ in the same way.
   */
  public static final int title = 151;

  public static final int totalCount = 152;

  public static final int trade = 153;

  public static final int typeSpinnerList = 154;

  public static final int typeSpinnerSelectedListener = 155;

  public static final int underLineMsg = 156;

  public static final int userInfo = 157;

  public static final int userName = 158;

  /**
   * viewModel (159) is its own id, separate from each named view-model id such as homeViewModel
   * (59), so setting one leaves the others untouched.
   */
  public static final int viewModel = 159;

  public static final int wdate = 160;

  public static final int word = 161;

  /**
   * words is the last and highest id, 162; with _all at 0 the class defines 163 ids in an unbroken
   * run.
   */
  public static final int words = 162;
}
