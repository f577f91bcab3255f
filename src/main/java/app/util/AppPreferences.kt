/*
 * Stores app settings and cached server data in Android SharedPreferences, looking up the file
 * again on each access; the class holds no state beyond the context. Most flags, counters, dates
 * and ids live in one main preferences file. Category lists, progress entries, the two home
 * results and member data each get a file of their own, and the permission flag has a separate
 * file as well. Lists and objects are saved as Gson JSON strings, and list reads use the TypeToken
 * subclasses so Gson rebuilds the right element types. Writes made here use apply(), so a read
 * right after a set already sees the new value.
 */
package app.util

import android.content.Context
import android.net.Uri
import com.google.gson.Gson
import com.telbemex.siwonlectureroom.data.local.StudyHelperAlarmInfo
import com.telbemex.siwonlectureroom.data.network.HomeNewResult
import com.telbemex.siwonlectureroom.data.network.HomeResult
import com.telbemex.siwonlectureroom.data.network.dto.Category
import com.telbemex.siwonlectureroom.data.network.dto.Member
import com.telbemex.siwonlectureroom.data.network.dto.ProgressTemp
import player.PlayerPreferences

class AppPreferences(private val context: Context) {

    companion object {
        /**
         * Key for a string set in the main file, read by searchList.
         */
        const val PREF_SEARCH_LIST = "search_list"
    }

    /**
     * Empties only the main file. The category, progress, home, member and permission files keep
     * their data, so a full reset must also clear those, for example through removeMemberReult and
     * removeProgressTemp.
     */
    fun clearAll() {
        val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom", Context.MODE_PRIVATE)
        val editor = pref.edit()
        editor.clear()
        editor.apply()
    }

    /**
     * Returns null, not an empty list, when nothing is stored or the stored text is the literal
     * "null". Otherwise Gson rebuilds an ArrayList using CategoryListType, so the elements come
     * back as Category objects and not as generic maps.
     */
    fun getCategoryList(): ArrayList<Category>? {
        val pref = context.getSharedPreferences("category_list", Context.MODE_PRIVATE)
        val gson = Gson()
        val json = pref.getString("category_list", "") ?: ""
        var obj: ArrayList<Category>? = null
        if (json != "" && json != "null") {
            val type = CategoryListType().type
            obj = gson.fromJson(json, type)
        }
        return obj
    }

    /**
     * Overwrites the whole stored list on each call. An empty list is stored as "[]", which reads
     * back as an empty list and not as null.
     */
    fun setCategoryList(categoroList: ArrayList<Category>) {
        val pref = context.getSharedPreferences("category_list", Context.MODE_PRIVATE)
        val gson = Gson()
        val json = gson.toJson(categoroList)
        pref.edit().putString("category_list", json).apply()
    }

    /**
     * Unlike getCategoryList, this returns an empty list when nothing is stored, so callers can
     * iterate without a null check.
     */
    fun getProgressTemp(): List<ProgressTemp> {
        val pref = context.getSharedPreferences("progress_temp", Context.MODE_PRIVATE)
        val gson = Gson()
        val json = pref.getString("progress_temp", "") ?: ""
        var obj: List<ProgressTemp> = ArrayList()
        if (json != "" && json != "null") {
            val type = ProgressTempListType().type
            obj = gson.fromJson(json, type)
        }
        return obj
    }

    fun setProgressTemp(list: List<ProgressTemp>?) {
        val pref = context.getSharedPreferences("progress_temp", Context.MODE_PRIVATE)
        val gson = Gson()
        // A null list is ignored and the previous value stays in place; removeProgressTemp is how
        // to clear it.
        if (list == null) return
        val json = gson.toJson(list)
        pref.edit().putString("progress_temp", json).apply()
    }

    /**
     * Copies the stored string set into a new list, so callers can change the result without
     * touching the set SharedPreferences hands out, which must not be modified. Order follows the
     * set's iteration, and a missing set gives an empty list.
     */
    val searchList: ArrayList<String>
        get() {
            val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom", Context.MODE_PRIVATE)
            val list = pref.getStringSet(PREF_SEARCH_LIST, null)
            return if (list != null) {
                val arrayList = ArrayList<String>()
                arrayList.addAll(list)
                arrayList
            } else {
                ArrayList()
            }
        }


    /**
     * Kept as JSON under the key "progress_temp" but in the main file. It therefore shares no
     * storage with getProgressTemp, which uses a separate file of that name. An empty stored
     * string gives a new empty list.
     */
    var searchListData: ArrayList<String>
        get() {
            val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom", Context.MODE_PRIVATE)
            val gson = Gson()
            val json = pref.getString("progress_temp", "") ?: ""
            if (json.isEmpty()) return ArrayList()

            val type = StringListType().type
            return gson.fromJson(json, type)
        }
        set(value) {
            val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom", Context.MODE_PRIVATE)
            val gson = Gson()
            val json = gson.toJson(value)
            pref.edit().putString("progress_temp", json).apply()
        }

    /**
     * Reads as an empty string until set and is never null; fcmId behaves the same way.
     */
    var deviceUUID: String
        get() {
            val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom", Context.MODE_PRIVATE)
            return pref.getString("device_id", "") ?: ""
        }
        set(id) {
            val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom", Context.MODE_PRIVATE)
            pref.edit().putString("device_id", id).apply()
        }

    var fcmId: String
        get() {
            val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom", Context.MODE_PRIVATE)
            return pref.getString("fcm_id", "") ?: ""
        }
        set(fcmId) {
            val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom", Context.MODE_PRIVATE)
            pref.edit().putString("fcm_id", fcmId).apply()
        }

    var mainPopupCloseDate: String
        get() {
            val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom", Context.MODE_PRIVATE)
            return pref.getString("main_popup_close_day", "") ?: ""
        }
        set(date) {
            val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom", Context.MODE_PRIVATE)
            pref.edit().putString("main_popup_close_day", date).apply()
        }

    /**
     * Unlike the other close dates, an unset value reads as a fixed non-empty default string, so
     * callers never get an empty string here.
     */
    var coursePopupCloseDate: String
        get() {
            val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom", Context.MODE_PRIVATE)
            return pref.getString("course_popup_close_week", "20190101") ?: "20190101"
        }
        set(date) {
            val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom", Context.MODE_PRIVATE)
            pref.edit().putString("course_popup_close_week", date).apply()
        }

    /**
     * Reads as an empty string when unset, like mainPopupCloseDate.
     */
    var endServicePopupCloseDate: String
        get() {
            val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom", Context.MODE_PRIVATE)
            return pref.getString("END_popup_close_day", "") ?: ""
        }
        set(date) {
            val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom", Context.MODE_PRIVATE)
            pref.edit().putString("END_popup_close_day", date).apply()
        }

    var adPopupStop: Boolean
        get() {
            val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom", Context.MODE_PRIVATE)
            return pref.getBoolean("main_ad_stop", false)
        }
        set(mIsAdPopupStop) {
            val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom", Context.MODE_PRIVATE)
            pref.edit().putBoolean("main_ad_stop", mIsAdPopupStop).apply()
        }

    /**
     * Reads with an empty default, and Gson returns null for empty input, so a missing entry
     * yields null and not an exception.
     */
    fun getHomeResult(): HomeResult? {
        val pref = context.getSharedPreferences("home_result", Context.MODE_PRIVATE)
        val gson = Gson()
        val json = pref.getString("home_result", "")
        return gson.fromJson(json, HomeResult::class.java)
    }

    /**
     * Replaces the cached result whole, in a file only getHomeResult reads.
     */
    fun setHomeResult(result: HomeResult) {
        val pref = context.getSharedPreferences("home_result", Context.MODE_PRIVATE)
        val gson = Gson()
        val json = gson.toJson(result)
        pref.edit().putString("home_result", json).apply()
    }

    /**
     * Returns null for a missing entry, the same way getHomeResult does, but from its own file.
     */
    fun getHomeNewResult(): HomeNewResult? {
        val pref = context.getSharedPreferences("home_new_result", Context.MODE_PRIVATE)
        val gson = Gson()
        val json = pref.getString("home_new_result", "")
        return gson.fromJson(json, HomeNewResult::class.java)
    }

    fun setHomeNewResult(result: HomeNewResult) {
        val pref = context.getSharedPreferences("home_new_result", Context.MODE_PRIVATE)
        val gson = Gson()
        val json = gson.toJson(result)
        pref.edit().putString("home_new_result", json).apply()
    }

    /**
     * The key is the sno followed by a fixed suffix; for example, sno "7" reads key
     * "7_suudyhelper_alarm". An empty string means no alarm is stored and gives null.
     */
    fun getStudyHelperAlarmData(sno: String): StudyHelperAlarmInfo? {
        val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom", Context.MODE_PRIVATE)
        val gson = Gson()
        val json = pref.getString(sno + "_suudyhelper_alarm", "") ?: ""
        return if (json.isNotEmpty()) gson.fromJson(json, StudyHelperAlarmInfo::class.java) else null
    }


    /**
     * Takes the key from the object's own sno, so the getter and removeStudyHelperAlarmData find
     * the entry only when given that same sno. Saving again with the same sno overwrites the
     * entry.
     */
    fun setStudyHelperAlarmData(studyHelperAlarmInfo: StudyHelperAlarmInfo) {
        val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom", Context.MODE_PRIVATE)
        val gson = Gson()
        val json = gson.toJson(studyHelperAlarmInfo)
        pref.edit().putString(studyHelperAlarmInfo.sno + "_suudyhelper_alarm", json).apply()
    }

    /**
     * Written to a file separate from the main one, so clearAll leaves this flag as it is.
     */
    fun setPermissionConfirm(confirm: Boolean) {
        val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom" + ".premission", Context.MODE_PRIVATE)
        pref.edit().putBoolean("permission_confirm", confirm).apply()
    }

    /**
     * The value is not stored here. Each get and set builds a new PlayerPreferences and delegates
     * to it, so the value lives wherever that class keeps it.
     */
    var isDataNetworkEnable: Boolean
        get() = PlayerPreferences(context).isDataNetworkEnable
        set(isDataNetworkEnable) {
            PlayerPreferences(context).isDataNetworkEnable = isDataNetworkEnable
        }

    var isExternalStorageEnable: Boolean
        get() {
            val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom", Context.MODE_PRIVATE)
            return pref.getBoolean("external_storage", false)
        }
        set(external) {
            val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom", Context.MODE_PRIVATE)
            pref.edit().putBoolean("external_storage", external).apply()
        }

    /**
     * Reads the flag from the file that setPermissionConfirm writes; it is false until confirmed.
     */
    val isPermissonConfirm: Boolean
        get() {
            val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom" + ".premission", Context.MODE_PRIVATE)
            return pref.getBoolean("permission_confirm", false)
        }
    /**
     * Both push switches, and both show-once flags below, read as false when never set.
     */
    var isPushAlarmEnable: Boolean
        get() {
            val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom", Context.MODE_PRIVATE)
            return pref.getBoolean("push_alarm_enable", false)
        }
        set(pushAlarm) {
            val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom", Context.MODE_PRIVATE)
            pref.edit().putBoolean("push_alarm_enable", pushAlarm).apply()
        }

    var isPushEventAlarmEnable: Boolean
        get() {
            val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom", Context.MODE_PRIVATE)
            return pref.getBoolean("push_event_alarm_enable", false)
        }
        set(pushAlarm) {
            val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom", Context.MODE_PRIVATE)
            pref.edit().putBoolean("push_event_alarm_enable", pushAlarm).apply()
        }

    var isShowPushAlarmOneTime: Boolean
        get() {
            val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom", Context.MODE_PRIVATE)
            return pref.getBoolean("show_one_time_for_push_alarm", false)
        }
        set(pushAlarm) {
            val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom", Context.MODE_PRIVATE)
            pref.edit().putBoolean("show_one_time_for_push_alarm", pushAlarm).apply()
        }

    var isShowPushEventAlarmOneTime: Boolean
        get() {
            val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom", Context.MODE_PRIVATE)
            return pref.getBoolean("show_one_time_for_push_event_alarm", false)
        }
        set(pushEvent) {
            val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom", Context.MODE_PRIVATE)
            pref.edit().putBoolean("show_one_time_for_push_event_alarm", pushEvent).apply()
        }


    /**
     * Reads as 0 when never set. The setter replaces the value and does not add to it, so callers
     * must read, change and write it back themselves.
     */
    var reviewFreeLectureCount: Int
        get() {
            val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom", Context.MODE_PRIVATE)
            return pref.getInt("five_free_lecture_count", 0)
        }
        set(freeLectureCount) {
            val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom", Context.MODE_PRIVATE)
            pref.edit().putInt("five_free_lecture_count", freeLectureCount).apply()
        }

    /**
     * Defaults to true, so an unset flag reads as complete. The two-course and fifteen-lecture
     * flags follow the same rule.
     */
    var isReviewFreeLectureComplete: Boolean
        get() {
            val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom", Context.MODE_PRIVATE)
            return pref.getBoolean("five_free_lecture_complete", true)
        }
        set(freeLectureComplete) {
            val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom", Context.MODE_PRIVATE)
            pref.edit().putBoolean("five_free_lecture_complete", freeLectureComplete).apply()
        }

    /**
     * Reads as 0 when never set, as does reviewFifteenLectureDate.
     */
    var reviewTwoCourseDate: Long
        get() {
            val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom", Context.MODE_PRIVATE)
            return pref.getLong("two_course_date", 0)
        }
        set(freeLectureCount) {
            val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom", Context.MODE_PRIVATE)
            pref.edit().putLong("two_course_date", freeLectureCount).apply()
        }

    var isReviewTwoCourseComplete: Boolean
        get() {
            val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom", Context.MODE_PRIVATE)
            return pref.getBoolean("two_course_complete", true)
        }
        set(twoCourseComplete) {
            val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom", Context.MODE_PRIVATE)
            pref.edit().putBoolean("two_course_complete", twoCourseComplete).apply()
        }

    var reviewFifteenLectureCount: Int
        get() {
            val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom", Context.MODE_PRIVATE)
            return pref.getInt("fifteen_lecture_count", 0)
        }
        set(freeLectureCount) {
            val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom", Context.MODE_PRIVATE)
            pref.edit().putInt("fifteen_lecture_count", freeLectureCount).apply()
        }

    var isReviewFifteenLectureComplete: Boolean
        get() {
            val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom", Context.MODE_PRIVATE)
            return pref.getBoolean("fifteen_lecture_complete", true)
        }
        set(fifteen_lecture_complete) {
            val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom", Context.MODE_PRIVATE)
            pref.edit().putBoolean("fifteen_lecture_complete", fifteen_lecture_complete).apply()
        }

    var reviewFifteenLectureDate: Long
        get() {
            val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom", Context.MODE_PRIVATE)
            return pref.getLong("fifteen_lecture_date", 0)
        }
        set(fifteen_lecture_date) {
            val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom", Context.MODE_PRIVATE)
            pref.edit().putLong("fifteen_lecture_date", fifteen_lecture_date).apply()
        }

    //stockpile document file uri
    fun getDocumentFileUri(): String {
        // Returns an empty string both when no URI was ever saved and after a null was saved.
        val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom", Context.MODE_PRIVATE)
        return pref.getString("documentfile_uri", "") ?: ""
    }

    /**
     * A null URI stores an empty string and does not remove the key; otherwise the URI's string
     * form is kept, and the caller must parse it back into a Uri.
     */
    fun setDocumentFileUri(documentFile: Uri?) {
        val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom", Context.MODE_PRIVATE)
        if (documentFile == null) {
            pref.edit().putString("documentfile_uri", "").apply()
        } else {
            pref.edit().putString("documentfile_uri", documentFile.toString()).apply()
        }
    }

    /**
     * Uses the same Gson pattern as getHomeResult: a missing entry reads as empty JSON and so
     * gives null.
     */
    fun getMemberReult(): Member? {
        val pref = context.getSharedPreferences("member_data", Context.MODE_PRIVATE)
        val gson = Gson()
        val json = pref.getString("member_data", "")
        return gson.fromJson(json, Member::class.java)
    }

    fun setMemberReult(result: Member) {
        val pref = context.getSharedPreferences("member_data", Context.MODE_PRIVATE)
        val gson = Gson()
        val json = gson.toJson(result)
        pref.edit().putString("member_data", json).apply()
    }

    /**
     * Deletes the key, after which getMemberReult returns null again.
     */
    fun removeMemberReult() {
        val pref = context.getSharedPreferences("member_data", Context.MODE_PRIVATE)
        pref.edit().remove("member_data").apply()
    }

    /**
     * Removing the key makes getProgressTemp return an empty list again.
     */
    fun removeProgressTemp() {
        val pref = context.getSharedPreferences("progress_temp", Context.MODE_PRIVATE)
        pref.edit().remove("progress_temp").apply()
    }

    /**
     * Builds the same sno-plus-suffix key as the getter, so it removes exactly one alarm entry.
     */
    fun removeStudyHelperAlarmData(sno: String) {
        val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom", Context.MODE_PRIVATE)
        pref.edit().remove(sno + "_suudyhelper_alarm").apply()
    }

    /**
     * A plain flag in the main file, false until set; clearAll resets it along with the other
     * main-file values.
     */
    var isSearchListCheck: Boolean
        get() {
            val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom", Context.MODE_PRIVATE)
            return pref.getBoolean("search_list_check", false)
        }
        set(check) {
            val pref = context.getSharedPreferences("com.telbemex.siwonlectureroom", Context.MODE_PRIVATE)
            pref.edit().putBoolean("search_list_check", check).apply()
        }

}
