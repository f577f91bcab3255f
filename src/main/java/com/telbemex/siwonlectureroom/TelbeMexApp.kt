/*
 * Holds app-wide objects for the whole process. onCreate builds the Firebase clients, the two Room
 * databases and the download manager, and the lateinit properties then expose them to callers, who
 * cannot reassign them. Categories are cached in memory. The reporting methods tag each analytics
 * event or recorded exception with the logged-in member id, or "unknown" when loginMember is null.
 * Brightness is read from and written to PlayerPreferences, not kept in the field.
 */
package com.telbemex.siwonlectureroom

import android.app.Application
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telbemex.siwonlectureroom.data.download.DownloadDatabase
import com.telbemex.siwonlectureroom.data.lecture.LocalLectureDatabase
import com.telbemex.siwonlectureroom.data.network.dto.Category
import com.telbemex.siwonlectureroom.data.network.dto.Member
import app.util.FileDownloadManager
import player.PlayerPreferences

class TelbeMexApp : Application() {

    /**
     * Only setCategoryList adds to this list and nothing here clears it, so once anything is
     * added, isEmptyCategoryList returns false until the process ends.
     */
    private val categoryList = ArrayList<Category>()
    /**
     * Reading any of these lateinit properties before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var downloadListDatabase: DownloadDatabase
        private set
    lateinit var localLectureDatabase: LocalLectureDatabase
        private set
    lateinit var fileDownloadManager: FileDownloadManager
        private set
    /**
     * Other code sets this after login; while it is null, sendAnalytics, sendCrashlytics and
     * sendCrashlyticsApiCall report "unknown" as the id.
     */
    var loginMember: Member? = null

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var crashlytics: FirebaseCrashlytics
    // Last brightness read from the player preferences
    private var brightness = -1.0f

    override fun onCreate() {
        super.onCreate()

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        crashlytics = FirebaseCrashlytics.getInstance()
        downloadListDatabase = DownloadDatabase.getDownloadDatabase(this)
        localLectureDatabase = LocalLectureDatabase.getLocalLecutreDatabase(this)
        fileDownloadManager = FileDownloadManager.create(this)
    }

    fun isEmptyCategoryList() : Boolean {
        return categoryList.isEmpty()
    }

    fun sendAnalytics(type: String) {
        val loginId = loginMember?.id ?: "unknown"

        val params = Bundle().apply {
            this.putString("loginId", loginId)
        }
        firebaseAnalytics.logEvent(type, params)
    }

    fun sendCrashlytics(colorCode: String, type: String) {
        val loginId = loginMember?.id ?: "unknown"

        // Custom keys stay on the shared Crashlytics instance, so a later recordException from
        // another method still carries the keys set here unless it overwrites them.
        crashlytics.setUserId(loginId)
        crashlytics.setCustomKey("loginId", loginId)
        crashlytics.setCustomKey("error_color_code_value", colorCode)
        crashlytics.recordException(Exception(type))
    }

    fun sendCrashlyticsApiCall(apiName: String, reason: String, contents: String) {
        val loginId = loginMember?.id ?: "unknown"

        crashlytics.setUserId(loginId)
        crashlytics.setCustomKey("loginId", loginId)
        crashlytics.setCustomKey("api_name", apiName)
        // reason is not stored as a key; it only becomes the exception message below, while
        // contents fills the fail-reason key.
        crashlytics.setCustomKey("apiCall_fail_reason", contents)
        crashlytics.recordException(Exception(reason))
    }

    fun sendDownloadSizeCrashlytics(path: String, fileName: String, size: Long, type: String, userId: String) {

        // userId comes from the caller instead of loginMember, so this report carries an id even
        // when nobody is logged in.
        crashlytics.setUserId(userId)
        crashlytics.setCustomKey("loginId", userId)
        crashlytics.setCustomKey("다운로드파일경로", path)
        crashlytics.setCustomKey("다운로드파일이름", fileName)
        crashlytics.setCustomKey("다운로드파일크기", size)
        crashlytics.recordException(Exception(type))
    }

    fun getCategoryList() = categoryList

    fun setCategoryList(categoroList: ArrayList<Category>) {
        // This appends rather than replaces, so passing the same list twice stores every category
        // twice.
        categoryList.addAll(categoroList)
    }

    fun setBrightness(brightness: Float) {
        PlayerPreferences(this).videoBrightness = brightness
    }

    fun getBrightness(): Float {
        val preference = PlayerPreferences(this)
        brightness = preference.videoBrightness
        return brightness
    }
}
