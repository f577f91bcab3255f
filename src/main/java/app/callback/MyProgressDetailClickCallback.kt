package app.callback

import com.telbemex.siwonlectureroom.data.network.dto.MyProgress
import java.util.ArrayList

/** Gets a tap on a course's progress, with its lessons' progress. */
interface MyProgressDetailClickCallback {
    fun onClick(progress: ArrayList<MyProgress>, tname: String, site: String, sno: String)
}
