/*
 * Holds the string keys, flag values and action name shared by the tortator code. The first group
 * is private constants read through getter properties, so callers get the same strings but cannot
 * use them where a compile-time constant is required. The rest are public const values.
 */
package tortator

object TortaTorConstants {
    private const val KEY_TOKEN_NAME = "key_token"
    private const val KEY_CNO_NAME = "key_cno"
    private const val KEY_LESSON_IDX_NAME = "key_lesson_idx"
    private const val KEY_STATE_FLAG_NAME = "key_state_flag"
    private const val KEY_CHECK_COURSE_DATA_NAME = "key_check_course_data"
    /**
     * Y and N are the two text values a yes/no flag takes.
     */
    private const val TEXT_Y_VALUE = "Y"
    private const val TEXT_N_VALUE = "N"
    private const val ACTION_TODAY_WORD_ALARM_VALUE = "obvelio.action.TODAY_WORD_ALARM"

    val ACTION_TODAY_WORD_ALARM get() = ACTION_TODAY_WORD_ALARM_VALUE
    val KEY_CHECK_COURSE_DATA get() = KEY_CHECK_COURSE_DATA_NAME
    val KEY_CNO get() = KEY_CNO_NAME
    val KEY_LESSON_IDX get() = KEY_LESSON_IDX_NAME
    val KEY_STATE_FLAG get() = KEY_STATE_FLAG_NAME
    val KEY_TOKEN get() = KEY_TOKEN_NAME
    val TEXT_N get() = TEXT_N_VALUE
    val TEXT_Y get() = TEXT_Y_VALUE
    const val TODAY_INTRO = "today_word_intro"
    const val TODAY_PUSH_ENABLE = "isPushEnable"
    const val TODAY_PUSH_ENABLE_INTENT_FILTER = "today_intent_filter"
    const val TODAY_SCHEME_ENABLE = "isSchemeEnable"
    const val TODAY_SETTING = "today_word_setting"
}
