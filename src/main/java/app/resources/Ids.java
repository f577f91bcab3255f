/*
 * Declares only named int constants and no behaviour. Names are sorted in character-code order and
 * the values rise strictly down the list, so no two constants share a value. A new entry keeps
 * both orders only if its value falls between its neighbours' values.
 */
package app.resources;

/**
 * Each field is a constant variable, so javac copies its value into every class that reads it.
 * Changing a number here takes effect in those classes only after they are recompiled too.
 */
public final class Ids {
  /**
   * As compile-time constants these can serve as case labels in a switch over an int; duplicate
   * values would make such a switch fail to compile, and the strictly rising values rule that out.
   */
  public static final int action0 = 2131361840;
  
  /**
   * Steps between neighbours vary: action0 to action_bar is 2131361844 - 2131361840 = 4, while
   * action_bar to action_bar_activity_content is 1.
   */
  public static final int action_bar = 2131361844;
  
  public static final int action_bar_activity_content = 2131361845;
  
  public static final int action_bar_container = 2131361846;
  
  public static final int action_bar_root = 2131361847;
  
  public static final int action_bar_spinner = 2131361848;
  
  public static final int action_bar_subtitle = 2131361849;
  
  public static final int action_bar_title = 2131361850;
  
  public static final int action_container = 2131361852;
  
  public static final int action_context_bar = 2131361853;
  
  public static final int action_divider = 2131361854;
  
  public static final int action_image = 2131361855;
  
  public static final int action_menu_divider = 2131361856;
  
  public static final int action_menu_presenter = 2131361857;
  
  public static final int action_mode_bar = 2131361858;
  
  public static final int action_mode_bar_stub = 2131361859;
  
  public static final int action_mode_close_button = 2131361860;
  
  public static final int action_text = 2131361861;
  
  public static final int actions = 2131361862;
  
  public static final int activity_chooser_view_content = 2131361863;
  
  public static final int add = 2131361864;
  
  public static final int alertTitle = 2131361867;
  
  /**
   * Names that read like words or flags, such as always, never and ifRoom, still hold plain
   * numbers in the same rising sequence as the rest; nothing in this class links them to any
   * setting.
   */
  public static final int always = 2131361871;
  
  public static final int app_download_banner = 2131361877;
  
  public static final int beginning = 2131361894;
  
  public static final int bottom = 2131361898;
  
  public static final int buttonPanel = 2131361924;
  
  public static final int cancel_action = 2131361927;
  
  public static final int checkbox = 2131361942;
  
  public static final int chronometer = 2131361946;
  
  public static final int collapseActionView = 2131361981;
  
  public static final int contentPanel = 2131361998;
  
  public static final int custom = 2131362004;
  
  public static final int customPanel = 2131362005;
  
  public static final int decor_content_parent = 2131362012;
  
  public static final int default_activity_button = 2131362013;
  
  public static final int disableHome = 2131362024;
  
  public static final int edit_query = 2131362046;
  
  public static final int end = 2131362049;
  
  public static final int end_padder = 2131362050;
  
  public static final int expand_activities_button = 2131362086;
  
  public static final int expanded_menu = 2131362087;
  
  public static final int home = 2131362154;
  
  public static final int homeAsUp = 2131362155;
  
  public static final int icon = 2131362166;
  
  public static final int icon_group = 2131362167;
  
  public static final int ifRoom = 2131362169;
  
  public static final int image = 2131362172;
  
  public static final int info = 2131362181;
  
  /**
   * Spacing carries no meaning in this class: info to line1 jumps by 2131362254 - 2131362181 = 73
   * with no constant in between, so only equality of values is meaningful here.
   */
  public static final int line1 = 2131362254;
  
  public static final int line3 = 2131362256;
  
  public static final int listMode = 2131362266;
  
  public static final int list_item = 2131362267;
  
  public static final int media_actions = 2131362330;
  
  public static final int middle = 2131362346;
  
  /**
   * multiply, like src_atop, src_in and src_over further down, is an ordinary entry in the
   * sequence; the class attaches nothing to it beyond its number.
   */
  public static final int multiply = 2131362379;
  
  public static final int never = 2131362381;
  
  public static final int none = 2131362388;
  
  public static final int normal = 2131362389;
  
  public static final int notification_background = 2131362392;
  
  public static final int notification_main_column = 2131362393;
  
  public static final int notification_main_column_container = 2131362394;
  
  public static final int package_icon = 2131362404;
  
  public static final int package_list = 2131362405;
  
  public static final int package_name = 2131362406;
  
  public static final int parentPanel = 2131362411;
  
  public static final int progressBar = 2131362423;
  
  public static final int progress_circular = 2131362426;
  
  public static final int progress_horizontal = 2131362427;
  
  public static final int radio = 2131362428;
  
  public static final int right_icon = 2131362446;
  
  public static final int right_side = 2131362448;
  
  public static final int screen = 2131362492;
  
  public static final int scrollIndicatorDown = 2131362494;
  
  public static final int scrollIndicatorUp = 2131362495;
  
  public static final int scrollView = 2131362496;
  
  /**
   * The ten search_ constants from search_badge to search_voice_btn run with no gaps, 2131362499
   * through 2131362508.
   */
  public static final int search_badge = 2131362499;
  
  public static final int search_bar = 2131362500;
  
  public static final int search_button = 2131362501;
  
  public static final int search_close_btn = 2131362502;
  
  public static final int search_edit_frame = 2131362503;
  
  public static final int search_go_btn = 2131362504;
  
  public static final int search_mag_icon = 2131362505;
  
  public static final int search_plate = 2131362506;
  
  public static final int search_src_text = 2131362507;
  
  public static final int search_voice_btn = 2131362508;
  
  public static final int select_dialog_listview = 2131362511;
  
  public static final int shortcut = 2131362515;
  
  public static final int showCustom = 2131362516;
  
  public static final int showHome = 2131362517;
  
  public static final int showTitle = 2131362518;
  
  public static final int spacer = 2131362532;
  
  public static final int split_action_bar = 2131362538;
  
  public static final int src_atop = 2131362543;
  
  public static final int src_in = 2131362544;
  
  public static final int src_over = 2131362545;
  
  public static final int status_bar_latest_event_content = 2131362552;
  
  public static final int submenuarrow = 2131362556;
  
  public static final int submit_area = 2131362557;
  
  public static final int tabMode = 2131362565;
  
  public static final int text = 2131362589;
  
  public static final int text2 = 2131362590;
  
  public static final int textSpacerNoButtons = 2131362592;
  
  public static final int textSpacerNoTitle = 2131362593;
  
  public static final int time = 2131362602;
  
  public static final int title = 2131362604;
  
  public static final int titleDividerNoCustom = 2131362605;
  
  public static final int title_template = 2131362606;
  
  public static final int top = 2131362610;
  
  public static final int topPanel = 2131362611;
  
  /**
   * This is the largest step in the list: topPanel 2131362611 to up 2131362887, a jump of 276.
   */
  public static final int up = 2131362887;
  
  public static final int useLogo = 2131362888;
  
  public static final int webView = 2131362924;
  
  public static final int webviewEndKey = 2131362926;
  
  public static final int webviewNaviBar = 2131362927;
  
  public static final int wholeView = 2131362930;
  
  public static final int withText = 2131362932;
  
  /**
   * wrap_content holds the largest value, 2131362934, which is below Integer.MAX_VALUE
   * (2147483647), so every constant fits in an int and all values are positive.
   */
  public static final int wrap_content = 2131362934;
}
