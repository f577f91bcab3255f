package callback

import com.telbemex.siwonlectureroom.data.network.dto.MyPageLesson

/** Gets taps on a my-page list: a category header or a lesson. */
interface HeaderClickCallback {
    fun onHeaderClick(headerIndex: Int)
    fun onClick(myPageLesson: MyPageLesson)
}
