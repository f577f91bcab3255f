package app.adapter

import androidx.recyclerview.widget.DiffUtil
import com.telbemex.siwonlectureroom.data.network.dto.DetailLecture

/**
 * Lectures are matched by cno.
 */
class LectureDiffCallback(private val oldList: List<DetailLecture>, private val newList: List<DetailLecture>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * Rows are identified by cno alone.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].cno == newList[newItemPosition].cno
    }

    /**
     * Contents are compared on the whole lecture, so DiffUtil reports a change for a row whose
     * other fields differ.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return newList[newItemPosition] == oldList[oldItemPosition]
    }

}
