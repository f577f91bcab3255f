/*
 * Downloads lecture videos and note files over HTTP into a per-user folder, either inside a
 * document tree stored in preferences or under the app's external Downloads directory, and records
 * each result in the download database. download and redownload fill a FIFO queue and start its
 * head. startLectureDownload opens a progress notification and calls startFileDownload, whose
 * Retrofit callback hands the body to writeToDisk; that method streams it on a coroutine and posts
 * onDownloadComplete or onDownloadFailed back through mHandler. Those listener methods poll
 * finished or abandoned lectures, write the database row and start the next head, so for lecture
 * downloads the queue head is the lecture in progress. The downloading and cancelled flags,
 * retryCount, currentLecture and the notification fields are shared by these steps and by the
 * cancel receiver.
 */
package app.util

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.documentfile.provider.DocumentFile
import com.telbemex.siwonlectureroom.TelbeMexApp
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.download.entity.DownloadLecture
import com.telbemex.siwonlectureroom.data.network.dto.DetailLecture
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import app.common.LoginPrefs
import app.common.DebugLog as Logger
import tortator.NotificationHelper
import ncg.player.NcgPlayerManager
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.TimeUnit

/**
 * Instances come from create(), which builds a new manager on each call, so the queue, the flags
 * and the registered cancel receiver belong to that one instance.
 */
class FileDownloadManager private constructor(context: Context) {

    /** 다운로드 알림 채널 id */
    private var channelId = "DOWNLOAD_CHANNEL_ID"
    /**
     * The channel name stays fixed, while channelId starts as a default and is replaced by the
     * lecture name each time startLectureDownload runs.
     */
    private val channelName = "DOWNLOAD_CHANNEL_NAME"

    /** 노티피케이션 아이디(seqno+cno) */
    private var notificationId = 8282

    /** 다운로드 취소 리시버 */
    private val receiver: DownloadReceiver = object : DownloadReceiver() {
        // Handles the cancel action fired from the notification button; any other action is
        // ignored.
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null) {
                when (intent.action) {
                    ACTION_DOWNLOAD_CANCEL -> {
                        // Drops the cancelled lecture from the queue head first, so the
                        // retryOrNext call reached later through onDownloadFailed starts the
                        // following lecture instead of the cancelled one.
                        downloadQueue.poll()
                        cancelled = true
                        // Keeps the rest of the queue, stops the running call and deletes the
                        // partial file; setting cancelled beforehand makes onDownloadFailed treat
                        // the resulting failure as a cancel that does not count as a retry.
                        cancel(true)

                        //캔슬 브로드캐스트
                        val i = Intent(ACTION_DOWNLOAD_UPDATE)
                        this@FileDownloadManager.context.sendBroadcast(i)
                    }
                }
            }
        }
    }

    /** 파일 다운로드 서비스 */
    interface FileDownloadService {
        /**
         * Streaming keeps Retrofit from buffering the whole body in memory, so writeToDisk can
         * read it in chunks; the Url parameter carries the full download address, which replaces
         * the builder's base URL.
         */
        @Streaming
        @GET
        fun downloadFile(@Url url : String): Call<ResponseBody>
    }

    /** 리스너 */
    interface DownloadListener {
        /** 다운로드 진행상태 */
        fun onProgress(downloadedBytes: Long, totalBytes: Long)

        /** 다운로드 완료 */
        fun onDownloadComplete(isExisting: Boolean, isMp4 : Boolean, callback: DownloadCallback?)

        /** 다운로드 오류 */
        fun onDownloadFailed(callback: DownloadCallback?)
    }

    /**
     * Reports per-lecture success or failure, the end of a download request, and failure messages
     * meant for logging.
     */
    interface DownloadCallback {
        fun onDownloadLectureComplete(isSuccess: Boolean, cno: String, lecno: String)
        fun onRequestComplete()
        fun onRecordReport(message: String)
    }

    /** 다운로드 Retrofit handler */
    private var retrofitCall: Call<ResponseBody>? = null

    /** 다운로드 진행 중 상태값 */
    private var downloading: Boolean = false

    /** 다운로드 취소 상태값 */
    private var cancelled: Boolean = false

    /** 재시도 횟수 */
    private var retryCount: Int = 0

    /**
     * Set by startLectureDownload; read when success or failure is recorded and when a cancel
     * deletes the partial file, and cleared once the queue runs out.
     */
    private var currentLecture: DownloadLecture? = null

    /** 다운로드 노티피케이션빌더 */
    private var notificationBuilder: NotificationCompat.Builder? = null

    /**
     * Kept for the manager's lifetime for preferences, broadcasts, notifications, toasts and
     * database access.
     */
    private var context: Context

    /**
     * The per-user folder inside the SD tree, found or created by ensureDirectories and dropped by
     * setRootDocumentFile when the root changes; while it is null, every SD lookup through it
     * yields null.
     */
    private var userDocumentFile: DocumentFile? = null

    /**
     * Tree root built from the URI stored in preferences, loaded in init and replaced through
     * setRootDocumentFile; the app folder and the per-user folders are created under it.
     */
    private var rootDocumentFile: DocumentFile? = null

    /** 다운로드 리스트 */
    private val downloadQueue: Queue<DownloadLecture> = LinkedList()

    /** 사용자 아이디 */
    private var userId: String = ""

    /** 메인 핸들러 */
    private val mHandler = Handler()

    /**
     * Internal mode stores files in baseFilePathInternal/userId.
     */
    private var baseFilePathInternal = ""

    /**
     * Results from writeToDisk are posted through mHandler, while Retrofit's enqueue callbacks,
     * which call onDownloadFailed directly, run on the Android main thread by default.
     */
    private val mDownloadListener: DownloadListener = object : DownloadListener {

        // isExisting means a complete copy was already present and nothing was written; isMp4 is
        // true for any name not ending in "pdf" and chooses between the single-note path and the
        // queue path.
        override fun onDownloadComplete(isExisting: Boolean, isMp4: Boolean, callback: DownloadCallback?) {
            Logger.e("DownloadTrace","onDownloadComplete = ${isExisting} / ${isMp4}")
            // Note files never enter the queue, so only the downloading flag is reset and the
            // callback receives empty cno and lecno.
            if(!isMp4) {
                callback?.onDownloadLectureComplete(
                    isSuccess = true,
                    cno = "",
                    lecno = ""
                )
                downloading = false
                Toast.makeText(
                    context,
                    R.string.download_msg_complete,
                    Toast.LENGTH_SHORT
                ).show()
            }else{
                // Removes the progress notification; the completion notification below reuses the
                // same id.
                NotificationHelper.cancelNotification(
                    context = context,
                    notificationId = notificationId,
                    channelId = channelId
                )
                notificationBuilder = null
                // A finished lecture ends its retry series, so the next lecture starts from a
                // count of zero.
                retryCount = 0
                if (downloadQueue.size > 0) {
                    // The finished lecture is still the head because heads are only peeked when
                    // they start.
                    downloadQueue.poll() //완료된 레슨 폴

                }
                Logger.i("DownloadLog", "다운로드 완료 : queue size = ${downloadQueue.size}")

                currentLecture?.let {
                    //다운로드 완료 알림
                    val lname = it.lname
                    val title = context.getString(R.string.complete_download)
                    NotificationHelper.createNotification(
                        context = context,
                        msg = lname,
                        title = title,
                        channelId = channelId,
                        channelName = channelName,
                        notificationId = notificationId,
                        intent = null
                    )

                    //다운로드 완료 브로드캐스트
                    context.sendBroadcast(Intent("obvelio.rectureroom.action.DOWNLOD_UPDATE"))

                    // The database work runs on a background coroutine; the callback and the start
                    // of the next lecture below do not wait for it, and a second update broadcast
                    // goes out after the row is written.
                    GlobalScope.async {

                        val path = it.fileName
                        // The lookup uses the bare name kept in path, while the stored row gets
                        // the full path; for example "lec01.mp4" becomes "<Downloads
                        // dir>/user1/lec01.mp4" in internal mode.
                        it.fileName = resolveFilePath(it.fileName)

                        val app = context.applicationContext as TelbeMexApp
                        val downloadListDatabase = app.downloadListDatabase.downloadLectureDao()
                        it.downloadState = "download_result_ok"
                        Logger.d("DownloadTrace","success = ${it.fileName}")
                        // A match on cno, lectureSno, userId and the bare file name decides
                        // between inserting a row and updating one.
                        val savedLecture = downloadListDatabase.getDownloadLecturebySimpleName(
                            it.cno,
                            it.lectureSno,
                            it.userId,
                            path
                        )
                        if(savedLecture == null) {
                            Logger.d("DownloadTrace","insertDB")
                            // For a file found already on disk, the name is rebuilt from where
                            // getPathDownloadFile finds it, SD folder first and then internal;
                            // that method returns an empty string when neither copy exists.
                            if(isExisting){
                                Logger.e("DownloadTrace","insertDB - already = ${it.fileName}")
                                val lastPath = Uri.parse(it.fileName).lastPathSegment
                                if(lastPath != null) {
                                    val pathResult = getPathDownloadFile(lastPath, it.userId)
                                    it.fileName = pathResult
                                    Logger.e("DownloadTrace","insertDB - change = ${it.fileName}")
                                }
                            }
                            downloadListDatabase.insertList(it)
                            // Called only for a newly inserted row, with the saved path, the
                            // stored login token or an empty string when none is stored, and the
                            // lesson index.
                            NcgPlayerManager.acquireDownloadNcgLicense(
                                it.fileName,
                                LoginPrefs.getLoginToken(app.applicationContext)?.loginToken ?: "",
                                it.lessonIdx
                            )
                        }else{
                            // An existing file whose row already records success is left
                            // untouched; every other case rewrites the stored state and file name.
                            if(isExisting && savedLecture.downloadState == "download_result_ok"){
                                Logger.d("DownloadTrace","has file && download success")
                            }else{
                                Logger.d("DownloadTrace","no file or no success - ${it.downloadState}, ${it.cno}, ${it.lectureSno}, ${it.userId}, ${it.fileName}")
                                downloadListDatabase.updateDownloadStateWithFilename(it.downloadState, it.cno, it.lectureSno, it.userId, it.fileName)
                            }
                        }

                        val intent = Intent(ACTION_DOWNLOAD_UPDATE)
                        context.sendBroadcast(intent)
                    }



                    // Reported as success at once, without waiting for the database coroutine.
                    callback?.onDownloadLectureComplete(
                        isSuccess = true,
                        cno = it.cno,
                        lecno = it.lectureSno
                    )
                }

                //다음에 할것이 남아 있으면
                if (downloadQueue.size > 0) {
                    // Peeked, not polled, so the lecture stays the head while it downloads; stored
                    // rows and earlier failure or cancel handling can leave a full path in
                    // fileName, which is cut back to the bare name.
                    val lec = downloadQueue.peek()
                    val pureFileName = File(lec.fileName).name
                    lec.fileName = pureFileName //순수 파일 이름으로 바꿈
                    startLectureDownload(downloadLecture = lec, callback = callback)
                } else {
                    // Queue drained: clearing downloading and currentLecture returns the manager
                    // to idle.
                    downloading = false
                    currentLecture = null
                    Toast.makeText(context, R.string.download_msg_complete, Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Reached for non-2xx responses, transport failures including a cancelled call, missing
        // bodies and write errors; it chooses between moving on, retrying the same head, or giving
        // up and resetting.
        override fun onDownloadFailed(callback:DownloadCallback?) {
            Logger.e("DownloadLog", " 다운로드 실패")
            // A user cancel does not count towards retryCount, and the receiver has already
            // removed the cancelled lecture from the queue.
            if (cancelled) {
                //취소에 의한 해당 함수가 도달한 경우 재시도 여부에 영향을 주지 않는다
                if (downloadQueue.size > 0) {
                    // Records the cancelled lecture as failed and starts the new head.
                    retryOrNext(callback, retry = false)
                } else {
                    NotificationHelper.cancelNotification(
                        context = context,
                        notificationId = notificationId,
                        channelId = channelId
                    )
                    // Nothing left to download: the failure is recorded and every piece of
                    // download state, including cancelled, is cleared so the next start begins
                    // clean.
                    cancel()
                    saveFailedLecture(callback)
                    notificationBuilder = null
                    currentLecture = null
                    downloading = false
                    cancelled = false
                }
            } else {
                // An empty queue, as for a note download started with no lectures queued, gives up
                // at once with no retry; so does a retryCount above 2.
                if (retryCount > 2 || downloadQueue.size <= 0) {
                    NotificationHelper.cancelNotification(
                        context = context,
                        notificationId = notificationId,
                        channelId = channelId
                    )
                    cancel()
                    saveFailedLecture(callback)
                    notificationBuilder = null
                    currentLecture = null
                    downloading = false
                    cancelled = false
                } else {
                    //다시시도 횟수 올려쥼
                    retryCount += 1
                    //retryCount 가 3 되면 다 건너뛰어
                    if (retryCount >= 3) {
                        //3번 실패해서 실패로 기록한다음에 다음 레슨 받으러 넘어감
                        downloadQueue.poll()
                        // Worked count: the first failure raises retryCount from 0 to 1 and
                        // retries, the second from 1 to 2 and retries, the third from 2 to 3 and
                        // polls the lecture, so each lecture is tried at most three times;
                        // retryOrNext resets the count to 0 when another lecture is queued.
                        retryOrNext(callback, retry = false)
                    } else {
                        // Retries the same head; retryCount stays raised, so showStartToast shows
                        // the restart message.
                        retryOrNext(callback, retry = true)
                    }
                }
            }
        }

        override fun onProgress(downloadedBytes: Long, totalBytes: Long) {
            notificationBuilder?.let {
                //nPercent 계산
                val nPercent = if (totalBytes > 0) ((downloadedBytes * 100) / totalBytes).toInt() else 0

                //알림 진행률 갱신
                NotificationHelper.updateProgressNotification(
                    context = context,
                    notificationBuilder = it,
                    notificationId = notificationId,
                    percentage = nPercent
                )
            }
        }
    }

    /**
     * mHandler uses the no-argument Handler constructor, which binds to the constructing thread's
     * Looper, so the manager must be created on a thread that has one; every post in this class
     * runs there.
     */
    init {
        this.context = context
        // Registered as not exported, so only broadcasts from this app reach it; the cancel intent
        // built in startLectureDownload also names this package.
        ContextCompat.registerReceiver(
            context,
            receiver,
            IntentFilter(ACTION_DOWNLOAD_CANCEL),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // Fixed at construction; internal mode writes into a userId subfolder of this path.
        baseFilePathInternal = "${context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}"

        // Null when no tree URI has been stored.
        rootDocumentFile = getRootDocumentFile(context)
    }

    /** 다운로드 실패 저장 */
    private fun saveFailedLecture(callback: DownloadCallback?) {
        // Only acts while a lecture is current; otherwise nothing is reported or stored.
        currentLecture?.let { lecture ->

            callback?.onDownloadLectureComplete(
                isSuccess = false,
                cno = lecture.cno,
                lecno = lecture.lectureSno
            )

            // save db
            GlobalScope.async {

                // This rewrites the lecture's fileName to a full path; retryOrNext and the
                // next-start code cut it back with File(...).name before downloading again.
                lecture.fileName = resolveFilePath(lecture.fileName)

                val downloadListDatabase = (context.applicationContext as TelbeMexApp).downloadListDatabase.downloadLectureDao()
                lecture.downloadState = "download_result_fail"
                Logger.d("DownloadTrace","fail = ${lecture.fileName}")
                // Inserts a failure row when none matches the full path, otherwise updates the
                // stored state to download_result_fail.
                if(downloadListDatabase.getDownloadLecture(
                        lecture.cno,
                        lecture.lectureSno,
                        lecture.userId,
                        lecture.fileName
                    ) == null) {
                    downloadListDatabase.insertList(lecture)
                }else if(downloadListDatabase.getDownloadLecture(
                        lecture.cno,
                        lecture.lectureSno,
                        lecture.userId,
                        lecture.fileName
                    ) != null){
                    downloadListDatabase.updateDownloadState(lecture.downloadState, lecture.cno, lecture.lectureSno, lecture.userId, lecture.fileName)
                }

            }

            // Sent right after the coroutine is launched, so it can arrive before the row is
            // written.
            context.sendBroadcast(Intent(ACTION_DOWNLOAD_UPDATE))


        }
    }

    /** 재시도 또는 다음 레슨으로 넘기기 */
    internal fun retryOrNext(callback: DownloadCallback?, retry: Boolean) {
        //알림 비우기
        NotificationHelper.cancelNotification(
            context = context,
            notificationId = notificationId,
            channelId = channelId
        )
        // A non-empty queue must survive the cancel because it holds the lecture to start next;
        // with an empty queue the default clearing has nothing to remove.
        if (downloadQueue.size > 0) {
            cancel(true) //현재 다운로드 취소
        } else {
            cancel()
        }
        // Runs after cancel, which may already have rewritten fileName to a full path and deleted
        // the partial file.
        saveFailedLecture(callback) //현재 레슨 실패로 기록

        if (downloadQueue.size > 0) {
            //queue 에 요소가 남아서 다음 레슨 다운로드 받아야할때
            val lecture: DownloadLecture = if (retry) { //재시도일경우엔 새로 poll 하지 않는다
                // Peeked in both branches: a retry takes the same lecture again, and a move-on
                // relies on the caller having already polled the failed one.
                downloadQueue.peek()
            } else {
                val next = downloadQueue.peek() //다음 레슨 정보
                retryCount = 0
                next
            }
            // Strips a full path back to the bare name, for example "<dir>/user1/lec01.mp4" to
            // "lec01.mp4", because writeToDisk joins it with the write path again.
            lecture.fileName = File(lecture.fileName).name //순수 파일 이름으로 바꿈
            startLectureDownload(downloadLecture = lecture, callback = callback)
        } else {
            //queue 가 비었을 경우엔 그대로 비움
            notificationBuilder = null
            currentLecture = null
            downloading = false
            cancelled = false
        }
    }


    /** 파일 다운로드 루틴 */
    private fun startFileDownload(url: String, writePath: String, fileName: String, callback:DownloadCallback?) {

        // Retrofit.Builder requires a base URL, but the absolute Url argument replaces it; a
        // timeout of 0 leaves OkHttp's default timeouts, and no logging is added.
        val retrofit = buildRetrofit(false, "http://base.url.com", 0)
        val downloadService = retrofit.create(FileDownloadService::class.java)
        val call = downloadService.downloadFile(url)
        // Stored so cancel() can stop this exact call.
        retrofitCall = call

        // Clears the cancel flag for the new attempt; only the cancel receiver sets it again.
        cancelled = false

        //download start
        call.enqueue(object : Callback<ResponseBody> {
            // Under Retrofit's Android default this runs on the main thread; writeToDisk moves the
            // file work onto a coroutine.
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>?) {
                if (response != null) {
                    if (response.isSuccessful) {
                        // On a successful status the body goes to writeToDisk, which reports the
                        // final result itself.
                        writeToDisk(writePath, fileName, response.body(), callback)
                    } else {
                        // Non-2xx responses enter the same retry logic as transport failures; the
                        // report message is posted to the handler thread.
                        mDownloadListener.onDownloadFailed(callback)
                        mHandler.post {
                            callback?.onRecordReport("DownloadFail > FileDownloadManager - fileDownload - onResponse : response is not successful > $url / $writePath / $fileName")
                        }
                    }
                } else {
                    mDownloadListener.onDownloadFailed(callback)
                    mHandler.post {
                        callback?.onRecordReport("DownloadFail > FileDownloadManager - fileDownload - onResponse : response is null > $url / $writePath / $fileName")
                    }
                }
            }

            // Also reached when cancel() stops an enqueued call, which is how a user cancel ends
            // up in onDownloadFailed.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                mDownloadListener.onDownloadFailed(callback)
                mHandler.post {
                    callback?.onRecordReport("DownloadFail > FileDownloadManager - fileDownload - onFailure > $url / $writePath / $fileName / ${t?.localizedMessage ?: ""} ")
                }
            }
        })
    }

    /** 네트워크 접근 위한 retrofit 생성 */
    private fun buildRetrofit(isDebug: Boolean, baseUrl: String, timeout: Long): Retrofit {
        // isDebug adds two logging interceptors, one at header level and one with full bodies; a
        // timeout above 0, in seconds, applies to connect, read and write alike.
        val clientBuilder: OkHttpClient.Builder

        if(isDebug){
            //request log
            val requestLogging = HttpLoggingInterceptor()
            requestLogging.level = HttpLoggingInterceptor.Level.HEADERS

            //response log
            val responseLogging = HttpLoggingInterceptor()
            responseLogging.level = HttpLoggingInterceptor.Level.BODY

            if(timeout > 0){
                clientBuilder = OkHttpClient.Builder().addInterceptor(requestLogging).addInterceptor(responseLogging)
                clientBuilder.run{
                    connectTimeout(timeout, TimeUnit.SECONDS)
                    readTimeout(timeout, TimeUnit.SECONDS)
                    writeTimeout(timeout, TimeUnit.SECONDS)
                }
            }else {
                clientBuilder = OkHttpClient.Builder().addInterceptor(requestLogging).addInterceptor(responseLogging)
            }
        } else {
            if(timeout > 0){
                clientBuilder = OkHttpClient.Builder().apply {
                    connectTimeout(timeout, TimeUnit.SECONDS)
                    readTimeout(timeout, TimeUnit.SECONDS)
                    writeTimeout(timeout, TimeUnit.SECONDS)
                }
            }else {
                clientBuilder = OkHttpClient.Builder()
            }
        }

        val builder = Retrofit.Builder().apply {
            baseUrl(baseUrl)
            client(clientBuilder.build())
            // Retrofit's built-in converters handle ResponseBody results before either of these
            // factories is consulted.
            addConverterFactory(ScalarsConverterFactory.create())
            addConverterFactory(GsonConverterFactory.create())
        }.build()
        return builder
    }

    /** 사용자별로 디렉토리 생성 및 경로 반환 */
    private fun createUserPath(userId: String): String {
        //다운로드 디렉토리 만들기
        ensureDirectories(userId = userId)

        //경로 가져오기
        val prefs = AppPreferences(context)
        // Returns the internal path even in SD mode, where ensureDirectories touches only the SD
        // tree; deleteDownloadAllFiles uses it to clear internal copies.
        val userPath = "${baseFilePathInternal}/${userId}"

        return userPath
    }

    /** 다운로드에 필요한 경로 처리 및 리턴 */
    internal fun resolveFilePath(fileName: String): String {
        val prefs = AppPreferences(context)
        var path = fileName

        // Paths already under /storage/ are returned unchanged, so the method can run again on a
        // lecture whose fileName was already resolved; anything else is prefixed by getDirPath for
        // the current userId field, which picks the SD or internal folder.
        if(fileName.startsWith("/storage/") || fileName.startsWith("storage/")){
            //origin full path
        }else if(prefs.isExternalStorageEnable == true){
            Logger.d("DownloadTrace","path_external = ${getDirPath(userId)}/$path")
            path = "${getDirPath(userId)}/$path"
        }else{
            Logger.d("DownloadTrace","path_inner = ${getDirPath(userId)}/$path")
            path = "${getDirPath(userId)}/$path"
        }


        return path
    }

    /** 기본 디렉토리 생성 */
    private fun ensureDirectories(userId: String) {
        val prefs = AppPreferences(context)
        if(prefs.isExternalStorageEnable == true) {
            // The SD folders are resolved only while userDocumentFile is null. Once set, the
            // cached folder is reused until the root folder changes, whatever userId is passed.
            if (userDocumentFile == null) {
                val rootDocumentDirectory = rootDocumentFile
                // Looks for the app folder under the root and creates it when absent; the search
                // on the next step picks up the folder just made.
                var path = rootDocumentDirectory?.findFile(DOWNLOAD_DIR_NAME)
                if (path == null || !path.exists()) {
                    //하위 디렉토리 생성 rootDocumentDirectory/.ObvelioLectureRoom
                    if (rootDocumentDirectory != null) {
                        rootDocumentDirectory.createDirectory(DOWNLOAD_DIR_NAME)
                    }
                }
                path = rootDocumentDirectory?.findFile(DOWNLOAD_DIR_NAME)
                var downloadDir = path?.findFile(userId)
                if (downloadDir == null || !downloadDir.exists()) {
                    // 사용자별 다운로드 디렉토리 생성.. .ObvelioLectureRoom/{사용자명})
                    path?.createDirectory(userId)
                }
                downloadDir = path?.findFile(userId)
                // Stays null when the root is null or the folders could not be made, so the lookup
                // runs again on the next call.
                userDocumentFile = downloadDir
            }
        } else {
            // Internal mode creates the base folder and then the user folder, one level at a time
            // with mkdir.
            val fileDir = File(baseFilePathInternal)
            if (!fileDir.exists()) {
                fileDir.mkdir()
            }
            val filePath = "$baseFilePathInternal/$userId"
            val fileDir2 = File(filePath)
            if (!fileDir2.exists()) {
                fileDir2.mkdir()
            }
        }
    }

    /** 노티 닫기 */
    private fun clearNotification() {
        // Used by close() so the progress notification does not outlive a cancelled download.
        NotificationHelper.cancelNotification(
            context = context,
            notificationId = notificationId,
            channelId = channelId
        )
        notificationBuilder = null
    }

    /** 파일명으로 파일 존재여부 - exist boollean */
    private fun fileExists(fileName: String): Boolean {
        //외부
        if(SdCardChecker.isAvailableSDCard(context)) {
            // Checks the SD copy only when a card is reported available, then the internal copy;
            // either counts, with no size check, which is how writeToDisk treats pdf files.
            val path = userDocumentFile?.findFile(fileName)
            if (path != null && path.exists()) {
                return true
            }
        }
        //내부
        val filepath = File("$baseFilePathInternal/$userId", fileName)
        if (filepath.exists()) {
            return true
        }
        return false
    }

    /** 파일명으로 파일 완료여부 - is complete file boollean */
    private fun isCompleteFile(fileName: String, fileSize: Long): Boolean {

        //외부 확인
        if (SdCardChecker.isAvailableSDCard(context)) {
            val existFile = userDocumentFile?.findFile(fileName)
            if (existFile != null && existFile.exists()) {
                // A copy of a different size is deleted so the download starts fresh; when the
                // server sends no length, contentLength() is -1, so no existing copy matches and
                // each one is deleted.
                if(existFile.length() == fileSize) {
                    return true
                } else {
                    existFile.delete()
                }
            }
        }

        //내부 확인
        val existFile = File("$baseFilePathInternal/$userId", fileName)
        if (existFile.exists()) {
            if(existFile.length() == fileSize) {
                return true
            } else {
                existFile.delete()
            }
        }

        return false
    }

    /** 파일명으로 다운로드된 파일 경로 조회, 없으면 빈 문자열 */
    fun getPathDownloadFile(fileName: String, userId: String): String {
        //외부
        if(SdCardChecker.isAvailableSDCard(context)) {
            val path = userDocumentFile?.findFile(fileName)
            if (path != null && path.exists()) {
                Logger.e("DownloadTrace","find sd")
                // The SD path joins getPathToUri's result for the cached user folder with the file
                // name.
                return "${SdCardChecker.getPathToUri(context, userDocumentFile?.uri, userId)}${File.separator}$fileName"
            }
        }
        //내부
        val filepath = File("$baseFilePathInternal/$userId", fileName)
        if (filepath.exists()) {
            Logger.e("DownloadTrace","find inner")
            return "$baseFilePathInternal/$userId/$fileName"
        }
        // An empty string means no copy exists in either place.
        return ""
    }

    /** 전체 캔슬 */
    fun cancel(queueRetain: Boolean = false) {
        // queueRetain true keeps the queued lectures, as the cancel receiver and retryOrNext need;
        // the default also empties the queue.
        val call = retrofitCall
        if (call != null) {
            // Only a call that has been enqueued is cancelled; the field is cleared either way.
            if (call.isExecuted) {
                call.cancel()
            }
            retrofitCall = null
        }

        if (downloading) {
            currentLecture?.let {
                // fileName is rewritten to the full path here and stays that way on the lecture
                // object.
                it.fileName = resolveFilePath(it.fileName)
                Logger.e("DownloadLog", "다운로드 취소해서 파일 삭제 : fileName = ${it.fileName}")
                deleteFile(it.fileName)
            }
        }

        if (queueRetain == false && downloadQueue.size > 0) {
            downloadQueue.clear()
        }
    }

    /** 다운로드 중에 관련화면 close 할때 */
    fun close() {
        //다운로드 중일 경우 다운로드 취소
        if (downloading) {
            // Nothing happens when no download is running.
            cancel()
            clearNotification()
        }
    }

    /** 다운로드 받은 컨텐츠 전체 파일 삭제 */
    fun deleteDownloadAllFiles(userId: String) {
        //내부
        ImageUrlHelper.deleteFiles(createUserPath(userId = userId))
        //외부
        if(SdCardChecker.isAvailableSDCard(context)) {
            // Only plain files directly inside the cached SD user folder are deleted; subfolders
            // stay, and nothing happens when no card is reported available.
            userDocumentFile?.listFiles()?.forEach {
                if (it.isFile()) {
                    it.delete()
                }
            }
        }
    }

    /** 주어진 파일이름으로 파일 삭제 */
    fun deleteFile(fileName: String) {
        val prefs = AppPreferences(context)
        var path = fileName
        // Paths starting with "/storage/emulated/0/" are deleted directly as files; any other path
        // is used only if it exists as a File, and then the same-named entry in the SD user folder
        // is deleted instead.
        if(path.startsWith("/storage/emulated/0/")){
            if(!path.startsWith("/storage/emulated/0/")){
                path = "${getDirPath(userId)}/$path"
            }
            //내부
            Logger.d("DownloadTrace","delete pathName = ${path}")
            val file = File(path)
            if (file.exists()) {
                file.delete()
            }
        }else {
            val path = File(fileName)
            if (path.exists()) {
                //외부인경우
                val file = userDocumentFile?.findFile(path.name)
                if (file != null && file.exists()) {
                    file.delete()
                }
            }
        }
    }

    /**
     * 다운로드할 교육 정보들을 전달받아 다운로드 큐에 저장한다
     */
    fun download(
        lectureList: List<DetailLecture>,
        cName: String,
        siteCode: String,
        tno: String,
        person: String,
        personImg: String,
        edate: String,
        downloadCallback: DownloadCallback?,
        userId: String,
        rootDocumentFile: DocumentFile? = null
    ) {
        // Builds queue entries from the lecture details and starts the first one on a background
        // coroutine; the caller returns immediately.
        Logger.d("DownloadLog", "다운로드 시작 : size = ${lectureList.size}, userId = $userId")
        retryCount = 0
        if (!downloadQueue.isNotEmpty()) {
            downloadQueue.clear()
        }

        // Set before the coroutine so the path helpers used during the download work with this
        // user.
        this.userId = userId

        GlobalScope.async {
            // A passed root replaces the current one; without it the current root is kept and the
            // user folders are checked again.
            setRootDocumentFile(rootDocumentFile ?: this@FileDownloadManager.rootDocumentFile, userId)

            //큐에 넣어준다
            for (d: DetailLecture in lectureList) {
                // A lecture whose copy throws is logged and skipped, and the rest are still
                // queued.
                try {
                    var dl = DownloadLecture()
                    dl.apply {
                        this.seqno = d.seqno
                        this.cno = d.cno
                        this.curriculum = d.curriculum
                        this.cname = cName
                        this.lname = d.lname
                        this.rmin = d.rmin
                        this.rsec = d.rsec
                        this.sample = d.sample
                        this.cate = d.cate
                        this.thumbnail = d.thumbnail ?: ""
                        this.vodlink = d.vodlink
                        // The queued name is the link's last path segment, for example "lec01.mp4"
                        // from a link ending in /vod/lec01.mp4, or "" when the link has none.
                        this.fileName = Uri.parse(d.vodlink)?.lastPathSegment ?: ""
                        this.siteCode = siteCode
                        this.lessonIdx = d.lessonIdx ?: ""
                        this.lectureSno = d.lectureSno
                        this.person = person
                        this.personImg = personImg
                        this.edate = edate
                        this.tno = tno
                        this.userId = userId
                        this.vodlinkWay = d.vodlinkWay
                        this.downloadState = d.downloadState
                    }
                    // New entries go behind any lectures still queued.
                    downloadQueue.offer(dl)
                } catch (e: Exception) {
                    Logger.e("DownloadLog", "다운로드 : DetailLecture = $d")
                    Logger.e("DownloadLog", "다운로드 : error = $e")
                }
            }

            //다운로드
            if (!downloadQueue.isEmpty()) {
                //현재 받을 레슨정보
                val lec = downloadQueue.peek()

                //다운로드 시작
                startLectureDownload(downloadLecture = lec, callback = downloadCallback)
            } else {
                // Toast는 메인 스레드에서 띄운다
                mHandler.post {
                    Toast.makeText(context, R.string.download_msg_failed, Toast.LENGTH_SHORT).show()
                }
            }

            // Posted whether or not anything was queued, so the caller always hears that the
            // request ended.
            mHandler.post {
                notifyRequestComplete(downloadCallback)
            }
        }
    }

    /**
     * 다운로드 목록을 다시 다운로드 큐에 저장한다
     */
    fun redownload(
        downloadlectureList: List<DownloadLecture>,
        cName: String,
        siteCode: String,
        tno: String,
        person: String,
        personImg: String,
        edate: String,
        downloadCallback: DownloadCallback?,
        userId: String
    ) {
        // Re-queues stored rows as they are; unlike download, it leaves the root folder alone.
        Logger.d("DownloadLog", "재다운로드 시작 : size = ${downloadlectureList.size}, userId = $userId")
        Logger.d("DownloadTrace", "재다운로드 시작 : size = ${downloadlectureList.size}, userId = $userId")
        retryCount = 0
        if (!downloadQueue.isNotEmpty()) {
            downloadQueue.clear()
        }

        this.userId = userId

        GlobalScope.async {
            //큐에 넣어준다
            for (d in downloadlectureList) {
                try {
                    downloadQueue.offer(d)
                } catch (e: Exception) {
                    Logger.e("DownloadLog", "다운로드 : error = $e")
                }
            }

            //다운로드
            if (!downloadQueue.isEmpty()) {
                //현재 받을 레슨정보
                val lec = downloadQueue.peek()
                // Only the head is cut to its bare name here, for example "<dir>/user1/lec01.mp4"
                // to "lec01.mp4"; each later head is cut when its turn comes.
                val pureFileName = File(lec.fileName).name
                lec.fileName = pureFileName //순수 파일 이름으로 바꿈

                //다운로드 시작
                startLectureDownload(downloadLecture = downloadQueue.peek(), callback = downloadCallback)
            } else {
                // Toast는 메인 스레드에서 띄운다
                mHandler.post {
                    Toast.makeText(context, R.string.download_msg_failed, Toast.LENGTH_SHORT).show()
                }
            }

            // Posted whether or not anything was queued.
            mHandler.post {
                notifyRequestComplete(downloadCallback)
            }
        }
    }

    /**
     * 다운로드매니저 디렉토리 조회
     * 사용자에 해당하는 디렉토리 경로 리턴
     * @return dirPath 디렉토리 절대경로
     */
    fun getDirPath(userId: String): String {
        //다운로드 디렉토리 만들기
        ensureDirectories(userId = userId)

        //디렉토리 확인
        val prefs = AppPreferences(context)
        // SD mode returns the path getPathToUri derives from the cached user folder's URI;
        // internal mode returns baseFilePathInternal/userId.
        if(prefs.isExternalStorageEnable == true) {
            return SdCardChecker.getPathToUri(context, userDocumentFile?.uri, userId)
        }else {
            return "$baseFilePathInternal/${userId}"
        }
    }

    /**
     * 로컬파일 경로 및 존재 확인
     * 다운로드된 로컬파일이 있으면 경로를 반환한다
     * @return 파일경로, 파일이 없을 경우엔 null
     */
    fun getLocalFileCheck(cno: String, lectureSno: String, userId: String, simpleFileName: String): String? {
        // Queries the DAO on the calling thread and returns the stored fileName, a full path once
        // saved, or null when no row matches.
        val DownloadDatabase = (context.applicationContext as TelbeMexApp).downloadListDatabase
        val entity = DownloadDatabase.downloadLectureDao().getDownloadLecturebySimpleName(cno, lectureSno, userId, simpleFileName)
        return entity?.fileName
    }

    /** 요청 완료 콜백 */
    private fun notifyRequestComplete(callback: DownloadCallback?) {
        callback?.onRequestComplete()
    }

    private fun showStartToast() {
        // A retryCount above 0 means this start is a retry, so the restart text is shown.
        if (retryCount > 0) {
            Toast.makeText(context, context.getString(R.string.download_msg_restart), Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, context.getString(R.string.download_msg_start), Toast.LENGTH_SHORT).show()
        }
    }

    private fun showStartToastLater() {
        // Same choice as showStartToast, used when a note download starts.
        if (retryCount > 0) {
            Toast.makeText(context, context.getString(R.string.download_msg_restart), Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, context.getString(R.string.download_msg_start), Toast.LENGTH_SHORT).show()
        }
    }

    /** 다운로드 시작 후 사용자에게 시작 알림 */
    internal fun startLectureDownload(downloadLecture: DownloadLecture, callback: DownloadCallback?) {
        // Sets currentLecture, enqueues the request, marks downloading and builds the progress
        // notification; the listener reads these fields when the result arrives.
        Logger.d("DownloadTrace","start = ${downloadLecture.fileName}")
        currentLecture = downloadLecture

        val prefs = AppPreferences(context)
        // In SD mode the write path is used only in reports, because writeToDisk writes SD files
        // through the cached user folder.
        if(prefs.isExternalStorageEnable == true) {
            //다운로드시작
            startFileDownload(
                downloadLecture.vodlink,
                SdCardChecker.getPathToUri(context, userDocumentFile?.uri, userId),
                downloadLecture.fileName,
                callback
            )
        } else {
            //내부다운

            //다운로드시작
            startFileDownload(
                downloadLecture.vodlink,
                "$baseFilePathInternal/${userId}",
                downloadLecture.fileName,
                callback
            )
        }
        // Lets cancel() delete the partial file and close() act while this lecture runs.
        downloading = true


        mHandler.post {
            showStartToast()
        }
        Logger.d("DownloadLog", "다운로드 시작~~~")

        try {
            // If the id cannot be built, the previous id and channel stay in use; otherwise the
            // channel id becomes the lecture name.
            notificationId = (downloadLecture.seqno + downloadLecture.cno).toInt()
            currentLecture?.lname?.let { channelId = it }
        } catch (e: Exception) {

        }

        //노티피케이션 추가
        val cancelIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From API level S on, a PendingIntent must state its mutability, so FLAG_IMMUTABLE is
            // passed there; the explicit package keeps the broadcast inside this app.
            PendingIntent.getBroadcast(context, 0, Intent(ACTION_DOWNLOAD_CANCEL).setPackage(context.packageName), PendingIntent.FLAG_IMMUTABLE)

        } else {
            PendingIntent.getBroadcast(context, 0, Intent(ACTION_DOWNLOAD_CANCEL).setPackage(context.packageName), 0)
        }

        // The builder is kept so onProgress can update this same notification.
        notificationBuilder = NotificationHelper.createProgressNotification(
            context = context,
            lname = currentLecture?.lname ?: "",
            channelId = channelId,
            channelName = channelName,
            notificationId = notificationId,
            actionText = context.getString(R.string.title_download_list_cancel),
            actionPendingIntent = cancelIntent
        )
    }

    /** writeDisk - 파일 다운로드에 대한 파일저장소에 파일쓰기 기능 */
    private fun writeToDisk(writePath: String, fileName: String, body: ResponseBody?, callback: DownloadCallback?) {
        // A missing body is reported as a failure on the handler thread.
        if (body == null) {
            mHandler.post {
                mDownloadListener.onDownloadFailed(callback)
                callback?.onRecordReport("DownloadFail > FileDownloadManager - writeToDisk : body is null > $writePath / $fileName")
            }
            return
        }

        // Existence checks and stream copying run on a background coroutine, and each result is
        // posted back through mHandler.
        GlobalScope.async {
            val futureStudioIconFile = File(writePath, fileName)

            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null

            try {
                val fileReader = ByteArray(4096)

                // -1 when the server sends no length; the completeness check and progress both use
                // this value.
                val fileSize = body.contentLength()
                var fileSizeDownloaded: Long = 0

                //이미 받은 파일 확인 (pdf는 존재여부, 그 외는 크기까지 비교)
                val checkExist = if (fileName.endsWith("pdf")) fileExists(fileName) else isCompleteFile(fileName, fileSize)
                Logger.w("DownloadTrace","hasFile = ${checkExist}")
                Logger.w("DownloadLog","hasFile = ${checkExist}")
                // A complete existing file skips the transfer and is reported as existing, so
                // onDownloadComplete stores its path instead of writing it again.
                if (checkExist) {
                    body.close()
                    mHandler.post {
                        mDownloadListener.onDownloadComplete(true, fileName.endsWith("pdf") == false, callback)
                        reportDownloadSize(writePath, fileName, fileSize, "다운로드되어있는파일")
                    }
                } else {
                    //외부저장소 생성
                    val createdFile = if (fileName.endsWith("pdf")){
                        userDocumentFile?.createFile("application/octet-stream", fileName)
                    }else{
                        userDocumentFile?.createFile("video/ncg", fileName)
                    }
                    inputStream = body.byteStream()
                    val prefs = AppPreferences(context)
                    if(prefs.isExternalStorageEnable == true) {
                        val resolver = context.contentResolver
                        // In SD mode a missing entry raises an IOException, which the catch block
                        // turns into a failure.
                        outputStream = resolver.openOutputStream(createdFile?.uri ?: throw IOException("createFile returned null"))
                    }else{
                        outputStream = FileOutputStream(futureStudioIconFile)
                    }

                    //파일 스트림 다운로드
                    var read = 0
                    var startTime = System.currentTimeMillis()
                    var time = 1

                    while (true) {
                        // Progress posts follow elapsed seconds: time counts seconds already
                        // reported. At 2.5 s with time at 1 a post is made and time becomes 2; a
                        // chunk at 2.6 s posts again because it is past 2 s, so a long stall
                        // catches up one post per chunk.
                        val elapsedTime = System.currentTimeMillis() - startTime
                        read = inputStream.read(fileReader)

                        if (read == -1) {
                            outputStream?.flush()
                            break
                        }

                        outputStream?.write(fileReader, 0, read)

                        fileSizeDownloaded += read.toLong()

                        // 1초마다 진행률 갱신
                        if (elapsedTime > time * 1000) {
                            mHandler.post {
                                mDownloadListener.onProgress(fileSizeDownloaded, fileSize)
                            }
                            time++
                        }
                    }
                    // Streams are closed before completion is posted, so the file is fully written
                    // when the listener stores it.
                    inputStream.close()
                    outputStream?.close()

                    mHandler.post {
                        mDownloadListener.onDownloadComplete(false, fileName.endsWith("pdf") == false, callback)
                        reportDownloadSize(writePath, fileName, fileSize, "다운로드받은파일")
                    }
                }
            } catch (e: IOException) {
                // Any IO error, including the one from a cancelled call's stream, closes both
                // streams and becomes a failure on the handler thread.
                e.printStackTrace()
                Logger.w("DownloadTrace","DownloadFail > FileDownloadManager - writeToDisk - file write exception > $writePath / $fileName / ${e.stackTrace} / ${e.localizedMessage}")
                inputStream?.close()
                outputStream?.close()
                mHandler.post {
                    mDownloadListener.onDownloadFailed(callback)
                    callback?.onRecordReport("DownloadFail > FileDownloadManager - writeToDisk - file write exception > $writePath / $fileName / ${e.localizedMessage}")
                }
            }
        }
    }

    /**
     * Forwards the four values and the current userId to the application object's reporting
     * method.
     */
    private fun reportDownloadSize(cno: String, lectureSno: String, fileSize: Long, status: String) {
        val app = (context.applicationContext) as TelbeMexApp
        app.sendDownloadSizeCrashlytics(cno, lectureSno, fileSize, status, userId)
    }

    /**
     * Call this before getRootDocumentFile, which throws when no root is set.
     */
    fun hasRootDocumentFile(): Boolean {
        return rootDocumentFile != null
    }

    fun getRootDocumentFile(): DocumentFile {
        return rootDocumentFile!!
    }

    /**
     * True from the start of a lecture or note download until the listener or a cancel clears it.
     */
    val isDownloading: Boolean
        get() = downloading

    fun setRootDocumentFile(rootDocument: DocumentFile?, userId: String) {
        // A different root URI drops the cached user folder so ensureDirectories resolves it again
        // under the new root; the same URI keeps it.
        if (rootDocument?.uri != rootDocumentFile?.uri) {
            userDocumentFile = null
        }
        rootDocumentFile = rootDocument
        ensureDirectories(userId)
    }

    /** 노트 파일 다운로드 */
    fun startNoteDownload(linkUrl: String, fileName: String, userId: String, callback: DownloadCallback? = null){
        // Downloads one file outside the queue, with no progress notification and no
        // currentLecture; a name ending in pdf completes on the non-queue path.
        Logger.d("DownloadTrace","start = ${fileName}")
        this.userId = userId
        // The user's folder may not exist yet when a note is the first download.
        ensureDirectories(userId)
        // The request-complete callback is posted before the download starts, not after it ends.
        mHandler.post {
            notifyRequestComplete(callback)
        }

        val prefs = AppPreferences(context)
        if(prefs.isExternalStorageEnable == true) {
            //다운로드시작
            startFileDownload(linkUrl, SdCardChecker.getPathToUri(context, userDocumentFile?.uri, this.userId), fileName, callback)
        } else {
            //다운로드시작
            startFileDownload(linkUrl,"$baseFilePathInternal/${this.userId}", fileName, callback)
        }
        // Set so close() and cancel() treat the note like a running download.
        downloading = true
        mHandler.post {
            showStartToastLater()
        }
    }

    companion object {

        /** 다운로드 디렉토리명 */
        val DOWNLOAD_DIR_NAME = ".ObvelioLectureRoom"

        /**
         * The cancel action drives the receiver; the update action is broadcast whenever queue
         * state or stored rows change.
         */
        val ACTION_DOWNLOAD_CANCEL = "action.obvelio.rectureroom.download.cancel"
        val ACTION_DOWNLOAD_UPDATE = "obvelio.rectureroom.action.DOWNLOD_UPDATE"

        /**
         * Returns a new manager, with its own receiver registration, on every call.
         */
        @JvmStatic
        fun create(context: Context): FileDownloadManager {
            return FileDownloadManager(context)
        }

        @JvmStatic
        fun getRootDocumentFile(context: Context): DocumentFile? {
            val prefs = AppPreferences(context)
            val uriString = prefs.getDocumentFileUri()
            // A null or empty stored URI means no root, and null is returned.
            if (uriString.isNullOrEmpty() == false) {
                val uri = Uri.parse(prefs.getDocumentFileUri())
                return if (uri != null) DocumentFile.fromTreeUri(context, uri) else null
            }
            return null
        }

        /** 다운로드 서비스 - 유니크키 cno + seqno + userId */
        @JvmStatic
        fun getFilePath(context: Context, cno: String, seqno: String, userId: String, callback: CompleteCallback){

            // Bound to the calling thread's Looper, so the callback runs back on that thread and
            // callers need a Looper.
            val mHandler = Handler()
            GlobalScope.async {
                val downloadListDatabase = (context.applicationContext as TelbeMexApp).downloadListDatabase.downloadLectureDao()
                // Looks up the row by cno, seqno and userId on the coroutine.
                val dbEntity = downloadListDatabase.getDownloadList(cno, seqno, userId)
                if(dbEntity != null){
                    // A stored absolute path is returned as is; otherwise ".../Download/user1/" is
                    // prefixed to the stored file name. The callback receives "" when no row exists.
                    val path = "${context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}${'/'}${userId}${'/'}"
                    val result = if (File(dbEntity.fileName).isAbsolute) dbEntity.fileName else path + dbEntity.fileName
                    mHandler.post {
                        callback.onComplete(result)
                    }
                }else{
                    mHandler.post {
                        callback.onComplete("")
                    }
                }

            }
        }
    }

    /**
     * Receives the path found by getFilePath, or "" when no row exists.
     */
    interface CompleteCallback{
        fun onComplete(str: String)
    }

    /**
     * Base class with an empty onReceive; the manager's receiver overrides it.
     */
    open class DownloadReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {

        }
    }
}
