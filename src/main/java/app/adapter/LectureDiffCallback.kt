package app.adapter

import androidx.recyclerview.widget.DiffUtil
import com.telbemex.siwonlectureroom.data.network.dto.DetailLecture

/**
 * Lectures are matched by cno.
 */
class LectureDiffCallback(
    private val oldList: List<DetailLecture>,
    private val newList: List<DetailLecture>,
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean
        = oldList[oldItemPosition].cno == newList[newItemPosition].cno

    /**
     * Contents compare cno only, so matched rows are never reported as changed.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean
        = newList[newItemPosition].cno == oldList[oldItemPosition].cno

}
