package app.callback

import com.telbemex.siwonlectureroom.data.network.dto.SearchContents

/** Gets a tap on a course found by search. */
interface ContentsClickListener {
    fun onClick(item: SearchContents)
}
