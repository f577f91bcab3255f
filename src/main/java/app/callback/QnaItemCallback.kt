package app.callback

import com.telbemex.siwonlectureroom.data.network.dto.QnaContents

/** Gets taps on a study question: reply, edit and delete. */
interface QnaItemCallback {
    fun onClickDelete(qna: QnaContents, position: Int)
    fun onClickReply(qna: QnaContents, position: Int)
    fun onClickUpdate(qna: QnaContents)
}
