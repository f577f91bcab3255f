/*
 * Lists resource ids for views, view tags and other named layout values as int constants, each
 * written out in the source rather than computed. Names appear in character-code order and the
 * values rise strictly down the list, with gaps between many neighbours. Because they are static
 * final int constants, uses are compiled into the referring classes, so a changed value only takes
 * effect where those classes are rebuilt. These numbers lie in a different range from the small
 * ids in BR, even where a name appears in both.
 */
package app.databinding;

/**
 * View ids.
 */
public final class ViewIds {
    /**
     * accessibility_action_clickable_span opens the table with the lowest value, 2131361807, one
     * below the first custom action.
     */
    public static final int accessibility_action_clickable_span = 2131361807;
    /**
     * The 32 custom-action ids take the consecutive values 2131361808 to 2131361839, but in string
     * order of the suffix, not numeric order: _1 is 2131361809, _10 is 2131361810 and _2 only
     * comes at 2131361820. Adding n to _0 therefore gives the wrong constant; for n = 2 it gives
     * 2131361810, which is _10, so an index has to be mapped through the named constants
     * themselves.
     */
    public static final int accessibility_custom_action_0 = 2131361808;
    public static final int accessibility_custom_action_1 = 2131361809;
    public static final int accessibility_custom_action_10 = 2131361810;
    public static final int accessibility_custom_action_11 = 2131361811;
    public static final int accessibility_custom_action_12 = 2131361812;
    public static final int accessibility_custom_action_13 = 2131361813;
    public static final int accessibility_custom_action_14 = 2131361814;
    public static final int accessibility_custom_action_15 = 2131361815;
    public static final int accessibility_custom_action_16 = 2131361816;
    public static final int accessibility_custom_action_17 = 2131361817;
    public static final int accessibility_custom_action_18 = 2131361818;
    public static final int accessibility_custom_action_19 = 2131361819;
    /**
     * _2 follows _19 here, at 2131361820, because the character 2 sorts after the characters 19
     * when compared one at a time.
     */
    public static final int accessibility_custom_action_2 = 2131361820;
    public static final int accessibility_custom_action_20 = 2131361821;
    public static final int accessibility_custom_action_21 = 2131361822;
    public static final int accessibility_custom_action_22 = 2131361823;
    public static final int accessibility_custom_action_23 = 2131361824;
    public static final int accessibility_custom_action_24 = 2131361825;
    public static final int accessibility_custom_action_25 = 2131361826;
    public static final int accessibility_custom_action_26 = 2131361827;
    public static final int accessibility_custom_action_27 = 2131361828;
    public static final int accessibility_custom_action_28 = 2131361829;
    public static final int accessibility_custom_action_29 = 2131361830;
    public static final int accessibility_custom_action_3 = 2131361831;
    public static final int accessibility_custom_action_30 = 2131361832;
    public static final int accessibility_custom_action_31 = 2131361833;
    public static final int accessibility_custom_action_4 = 2131361834;
    public static final int accessibility_custom_action_5 = 2131361835;
    public static final int accessibility_custom_action_6 = 2131361836;
    public static final int accessibility_custom_action_7 = 2131361837;
    public static final int accessibility_custom_action_8 = 2131361838;
    /**
     * _9 closes the custom-action run at 2131361839, and action0 follows directly at 2131361840.
     */
    public static final int accessibility_custom_action_9 = 2131361839;
    public static final int action0 = 2131361840;
    /**
     * The jump from action0 (2131361840) to action_bar (2131361844) leaves three values with no
     * constant, so ids cannot be assumed adjacent even between neighbouring names.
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
    public static final int always = 2131361871;
    public static final int async = 2131361879;
    public static final int blocking = 2131361896;
    /**
     * bottom (2131361898), left (2131362249), right (2131362445) and top (2131362610) are placed
     * purely by name order, so the four sides share no pattern a caller could compute from.
     */
    public static final int bottom = 2131361898;
    public static final int buttonPanel = 2131361924;
    public static final int cancel_action = 2131361927;
    public static final int checkbox = 2131361942;
    /**
     * checked is 2131361943 and unchecked, much further down, is 2131362883; the pair is not
     * adjacent despite the shared stem.
     */
    public static final int checked = 2131361943;
    public static final int chronometer = 2131361946;
    public static final int cl_player_background = 2131361963;
    /**
     * content is 2131361997 here and 16 in BR; the two constants share a name only, and passing
     * one where the other is expected addresses something different.
     */
    public static final int content = 2131361997;
    public static final int contentPanel = 2131361998;
    public static final int custom = 2131362004;
    public static final int customPanel = 2131362005;
    public static final int dataBinding = 2131362008;
    public static final int decor_content_parent = 2131362012;
    public static final int default_activity_button = 2131362013;
    public static final int dialog_button = 2131362021;
    public static final int edit_query = 2131362046;
    public static final int end = 2131362049;
    public static final int end_padder = 2131362050;
    /**
     * The exo_ entries form one unbroken run of 24 values, 2131362062 for exo_ad_overlay through
     * 2131362085 for exo_vr, again in string order of the names.
     */
    public static final int exo_ad_overlay = 2131362062;
    public static final int exo_artwork = 2131362063;
    public static final int exo_buffering = 2131362064;
    public static final int exo_content_frame = 2131362065;
    public static final int exo_controller = 2131362066;
    public static final int exo_controller_placeholder = 2131362067;
    public static final int exo_duration = 2131362068;
    public static final int exo_error_message = 2131362069;
    public static final int exo_ffwd = 2131362070;
    public static final int exo_next = 2131362071;
    public static final int exo_overlay = 2131362072;
    public static final int exo_pause = 2131362073;
    public static final int exo_play = 2131362074;
    public static final int exo_position = 2131362075;
    public static final int exo_prev = 2131362076;
    public static final int exo_progress = 2131362077;
    public static final int exo_progress_placeholder = 2131362078;
    public static final int exo_repeat_toggle = 2131362079;
    public static final int exo_rew = 2131362080;
    public static final int exo_shuffle = 2131362081;
    public static final int exo_shutter = 2131362082;
    public static final int exo_subtitles = 2131362083;
    public static final int exo_track_selection_view = 2131362084;
    public static final int exo_vr = 2131362085;
    public static final int expand_activities_button = 2131362086;
    public static final int expanded_menu = 2131362087;
    /**
     * fill, fit, fixed_height and fixed_width are plain constants in the same sequence as the view
     * ids; nothing in the value marks them as a different kind.
     */
    public static final int fill = 2131362091;
    public static final int fit = 2131362096;
    public static final int fixed_height = 2131362101;
    public static final int fixed_width = 2131362102;
    public static final int fl_right_contents = 2131362117;
    public static final int fl_top_bar = 2131362119;
    public static final int forever = 2131362124;
    public static final int fragment_container_view_tag = 2131362129;
    public static final int gone = 2131362134;
    public static final int group_divider = 2131362140;
    public static final int home = 2131362154;
    public static final int ib_close = 2131362161;
    public static final int icon = 2131362166;
    public static final int icon_group = 2131362167;
    public static final int image = 2131362172;
    public static final int info = 2131362181;
    public static final int invisible = 2131362183;
    public static final int italic = 2131362184;
    /**
     * The iv_ constants are spread with gaps, for instance iv_back at 2131362193 and iv_close at
     * 2131362198, so the prefix gives no contiguous range to iterate over.
     */
    public static final int iv_back = 2131362193;
    public static final int iv_close = 2131362198;
    public static final int iv_control_icon = 2131362200;
    public static final int iv_etc = 2131362204;
    public static final int iv_icon = 2131362206;
    public static final int iv_minimize = 2131362210;
    public static final int iv_next = 2131362212;
    public static final int iv_pause = 2131362215;
    public static final int iv_prev = 2131362219;
    public static final int iv_screen_lock = 2131362224;
    public static final int iv_speed_down = 2131362225;
    public static final int iv_speed_up = 2131362226;
    public static final int iv_temp_ico = 2131362229;
    public static final int iv_toggle_fullscreen = 2131362231;
    public static final int iv_toggle_repeatplay = 2131362232;
    public static final int left = 2131362249;
    public static final int line1 = 2131362254;
    public static final int line3 = 2131362256;
    public static final int listMode = 2131362266;
    public static final int list_item = 2131362267;
    public static final int ll_auto_play_on_off = 2131362269;
    public static final int ll_control_info = 2131362275;
    public static final int ll_notiText = 2131362286;
    public static final int ll_notilayout = 2131362287;
    public static final int ll_show_note_on_off = 2131362305;
    public static final int ll_speed_control = 2131362306;
    public static final int loading_progress = 2131362317;
    public static final int media_actions = 2131362330;
    public static final int message = 2131362343;
    public static final int multiply = 2131362379;
    public static final int never = 2131362381;
    public static final int none = 2131362388;
    public static final int normal = 2131362389;
    public static final int notification_background = 2131362392;
    public static final int notification_main_column = 2131362393;
    public static final int notification_main_column_container = 2131362394;
    /**
     * off and on are adjacent, 2131362395 and 2131362396, only because their names sort next to
     * each other.
     */
    public static final int off = 2131362395;
    public static final int on = 2131362396;
    public static final int onAttachStateChangeListener = 2131362397;
    public static final int onDateChanged = 2131362398;
    public static final int packed = 2131362407;
    public static final int parent = 2131362410;
    public static final int parentPanel = 2131362411;
    public static final int percent = 2131362418;
    public static final int progress_circular = 2131362426;
    public static final int progress_horizontal = 2131362427;
    public static final int radio = 2131362428;
    public static final int right = 2131362445;
    public static final int right_icon = 2131362446;
    public static final int right_side = 2131362448;
    public static final int screen = 2131362492;
    public static final int scrollIndicatorDown = 2131362494;
    public static final int scrollIndicatorUp = 2131362495;
    public static final int scrollView = 2131362496;
    /**
     * The ten search_ ids, search_badge through search_voice_btn, are consecutive from 2131362499
     * to 2131362508.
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
    public static final int spacer = 2131362532;
    public static final int special_effects_controller_view_tag = 2131362533;
    public static final int spherical_gl_surface_view = 2131362534;
    public static final int split_action_bar = 2131362538;
    public static final int spread = 2131362539;
    public static final int spread_inside = 2131362540;
    public static final int src_atop = 2131362543;
    public static final int src_in = 2131362544;
    public static final int src_over = 2131362545;
    /**
     * start is 2131362547 while end is 2131362049, far apart for the same reason of name order.
     */
    public static final int start = 2131362547;
    public static final int status_bar_latest_event_content = 2131362552;
    public static final int submenuarrow = 2131362556;
    public static final int submit_area = 2131362557;
    public static final int surface_view = 2131362559;
    public static final int tabMode = 2131362565;
    /**
     * The tag_ constants run consecutively from 2131362569 to 2131362581, thirteen in all, sorted
     * by name like the rest.
     */
    public static final int tag_accessibility_actions = 2131362569;
    public static final int tag_accessibility_clickable_spans = 2131362570;
    public static final int tag_accessibility_heading = 2131362571;
    public static final int tag_accessibility_pane_title = 2131362572;
    public static final int tag_on_apply_window_listener = 2131362573;
    public static final int tag_on_receive_content_listener = 2131362574;
    public static final int tag_on_receive_content_mime_types = 2131362575;
    public static final int tag_screen_reader_focusable = 2131362576;
    public static final int tag_state_description = 2131362577;
    public static final int tag_transition_group = 2131362578;
    public static final int tag_unhandled_key_event_manager = 2131362579;
    public static final int tag_unhandled_key_listeners = 2131362580;
    public static final int tag_window_insets_animation_callback = 2131362581;
    public static final int text = 2131362589;
    public static final int text2 = 2131362590;
    public static final int textSpacerNoButtons = 2131362592;
    public static final int textSpacerNoTitle = 2131362593;
    public static final int textWatcher = 2131362595;
    public static final int texture_view = 2131362601;
    /**
     * time and title reuse names from BR, where they are 150 and 151; here they are 2131362602 and
     * 2131362604, with 2131362603 left without a constant between them.
     */
    public static final int time = 2131362602;
    public static final int title = 2131362604;
    public static final int titleDividerNoCustom = 2131362605;
    public static final int title_template = 2131362606;
    public static final int top = 2131362610;
    public static final int topPanel = 2131362611;
    /**
     * The tv_ ids have wide gaps, from tv_content at 2131362654 up to tv_title at 2131362853, so
     * neighbouring names can be far apart numerically.
     */
    public static final int tv_content = 2131362654;
    public static final int tv_control_value = 2131362655;
    public static final int tv_course_name = 2131362675;
    public static final int tv_description = 2131362686;
    public static final int tv_free_tag = 2131362716;
    public static final int tv_lesson_name = 2131362740;
    public static final int tv_on_off = 2131362764;
    public static final int tv_show_note = 2131362829;
    public static final int tv_speed = 2131362844;
    public static final int tv_title = 2131362853;
    public static final int unchecked = 2131362883;
    public static final int uniform = 2131362884;
    public static final int up = 2131362887;
    public static final int video_decoder_gl_surface_view = 2131362890;
    public static final int video_player_view = 2131362891;
    public static final int video_view = 2131362892;
    public static final int view_empty = 2131362896;
    /**
     * The eight view_tortator entries are consecutive, 2131362903 to 2131362910, from
     * view_tortator through view_tortator_rew.
     */
    public static final int view_tortator = 2131362903;
    public static final int view_tortator_comment = 2131362904;
    public static final int view_tortator_control = 2131362905;
    public static final int view_tortator_ffwd = 2131362906;
    public static final int view_tortator_play_current = 2131362907;
    public static final int view_tortator_play_total = 2131362908;
    public static final int view_tortator_play_view = 2131362909;
    public static final int view_tortator_rew = 2131362910;
    /**
     * The three view_tree_ owners are consecutive, 2131362912 to 2131362914, after a skip of one
     * value from view_tortator_rew.
     */
    public static final int view_tree_lifecycle_owner = 2131362912;
    public static final int view_tree_saved_state_registry_owner = 2131362913;
    public static final int view_tree_view_model_store_owner = 2131362914;
    public static final int view_video_control = 2131362915;
    public static final int visible_removing_fragment_view_tag = 2131362922;
    public static final int when_playing = 2131362929;
    /**
     * wrap and wrap_content are adjacent at 2131362933 and 2131362934, while fill and fit earlier
     * differ by five.
     */
    public static final int wrap = 2131362933;
    public static final int wrap_content = 2131362934;
    /**
     * zoom holds the largest value, 2131362939; no constant in this class lies above it.
     */
    public static final int zoom = 2131362939;
}
