/*
 * Reads and writes today's mission words in TortaTorDatabase, keyed by the loginId this object
 * holds. insertData flattens a WordData into one row per word, and getWordData regroups today's
 * rows into a WordData. Both stamp or query with today's local midnight. setLoginId must run
 * before the other calls, or they use the empty id.
 */
package tortator

import app.common.DebugLog as AppLogger
import android.content.Context
import com.obvelio.tortator.model.database.TortaTorDatabase
import com.obvelio.tortator.model.dto.Word
import com.obvelio.tortator.model.dto.WordData
import callabex.TortaTorMission
import java.util.Calendar

/**
 * This login state is separate from TortaTorSession's, lives only in memory, and stays empty
 * until a setter runs.
 */
object TortaTorRepository {

  /** 로그인 정보
   */
  private var loginId: String = ""
  /**
   * Only getLoginToken reads this; nothing else in this object uses it.
   */
  private var loginToken: String = ""

  /** 데이터 베이스 가져오기
   */
  @JvmStatic
  fun getDatabase(context: Context): TortaTorDatabase {
    return TortaTorDatabase.getDownloadDatabase(context)
  }

  /** 데이터 베이스로 부터 오늘의 단어 가져오기
   */
  @JvmStatic
  fun getWordData(context: Context): WordData? {
    val dao = getDatabase(context = context).missionWordDao()

    // Truncates now to local midnight, e.g. 14:37:12.500 becomes 00:00:00.000 of the same date.
    // This is the same value insertData stores as recordDate.
    val calendar = Calendar.getInstance()
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)

    val missionWords = dao.getTodayMissionWord(loginId, calendar.timeInMillis)

    // No rows for this login and day yields null, not an empty WordData.
    return if (missionWords.isEmpty()) {
      null
    } else {
      val wordData = WordData()
      wordData.word = ArrayList()

      // Lesson-level fields are overwritten on every row, so the last row's values win. The
      // continue fields come only from rows with a non-empty continueLno, so the last such row
      // wins and they stay unset if there is none.
      for (missionWord in missionWords) {
        wordData.lessonIdx = missionWord.lessonIdx
        wordData.setdate = missionWord.setdate
        wordData.repeat = missionWord.repeat
        wordData.state = missionWord.state
        if (missionWord.continueLno.isNotEmpty()) {
          wordData.continueTime = missionWord.continueTime
          wordData.continueLno = missionWord.continueLno
          wordData.currentRepeat = missionWord.currentRepeat
        }

        /** wordData.word
         */
        val word = Word()
        word.lno = missionWord.lno
        word.word = missionWord.word
        word.wordInterpret = missionWord.wordInterpret
        word.pronounce = missionWord.pronounce
        word.example1 = missionWord.example1
        word.example1Interpret = missionWord.example1Interpret
        word.example2 = missionWord.example2
        word.example2Interpret = missionWord.example2Interpret
        word.example3 = missionWord.example3
        word.example3Interpret = missionWord.example3Interpret
        // Pads to two digits, e.g. "5" becomes "05". "12" and longer strings are unchanged.
        word.rmin = missionWord.rmin.padStart(2,'0')
        word.rsec = missionWord.rsec.padStart(2, '0')
        word.movlink = missionWord.movlink
        // The list was assigned just above, so the add always happens.
        wordData.word?.add(word)
      }
      wordData
    }
  }

  /** 데이터 베이스에 오늘의 단어 삽입
   *
   * @param wordData 오늘의 단어 데이터
   */
  @JvmStatic
  fun insertData(context: Context, wordData: WordData) {
    AppLogger.d("TortaTorLog", "insertDate = $loginId")

    val dao = getDatabase(context = context).missionWordDao()

    // Uses the same midnight stamp as getWordData, so rows inserted today are stamped with the
    // value that query passes for today.
    val calendar = Calendar.getInstance()
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)

    // A null word list inserts nothing. Otherwise each word becomes its own row that repeats the
    // lesson-level fields. The continue fields are not written here.
    if(wordData.word != null){
      for (word in wordData.word!!) {
        val missionWord = TortaTorMission()
        missionWord.loginId = this.loginId
        missionWord.lessonIdx = wordData.lessonIdx
        missionWord.setdate = wordData.setdate
        missionWord.repeat = wordData.repeat
        missionWord.state = wordData.state
        missionWord.lno = word.lno
        missionWord.word = word.word
        missionWord.wordInterpret = word.wordInterpret
        missionWord.pronounce = word.pronounce
        missionWord.example1 = word.example1
        missionWord.example1Interpret = word.example1Interpret
        missionWord.example2 = word.example2
        missionWord.example2Interpret = word.example2Interpret
        missionWord.example3 = word.example3
        missionWord.example3Interpret = word.example3Interpret
        missionWord.rmin = word.rmin
        missionWord.rsec = word.rsec
        missionWord.movlink = word.movlink

        missionWord.recordDate = calendar.timeInMillis

        dao.insert(missionWord)
      }
    }
  }

  /** 로그인 아이디 조회
   */
  fun getLoginId(context: Context): String {
    AppLogger.d("TortaTorLog", "getLoginId = $loginId")
    return loginId
  }

  /** 로그인 토큰 조회
   */
  fun getLoginToken(context: Context): String {
    AppLogger.d("TortaTorLog", "getLoginToken = <hidden>")
    return loginToken
  }

  /** 미션 관련 데이터 삭제
   */
  fun removeMission(context: Context) {
    // The result of this first call is discarded.
    getDatabase(context = context)
    // Empties every table of the database, not only this login's rows.
    getDatabase(context = context).clearAllTables()
  }

  /** 로그인 아이디 설정
   */
  fun setLoginId(context: Context, loginId: String) {
    // Held only in memory, so a new process starts with the empty id again.
    this.loginId = loginId
    AppLogger.d("TortaTorLog", "setLoginId = $loginId, mLoginId = ${this.loginId}")
  }

  /** 로그인 토큰 설정
   */
  fun setLoginToken(context: Context, loginToken: String) {
    this.loginToken = loginToken
    AppLogger.d("TortaTorLog", "setLoginToken = <hidden>, mLoginToken = <hidden>")
  }

  /** 데이터 베이스에 지정된 단어 업데이트
   *
   * @param word 업데이트할 단어 내용
   * @param lno 업데이트할 단어 lno
   */
  fun updateMission(context: Context, word: String, lno: String, continueTime: Long, currentRepeatCount: Int) {
    // Every argument goes to the DAO unchanged, along with the stored loginId, which is empty if
    // setLoginId never ran.
    val dao = getDatabase(context = context).missionWordDao()
    AppLogger.d("TortaTorLog", "updateMissionWord - word: $word, lno: $lno, continueTime: $continueTime, currentRepeatCount: $currentRepeatCount, mLoginId : $loginId")
    dao.updateMissionWord(lno, continueTime, currentRepeatCount, word, loginId)
  }

}
