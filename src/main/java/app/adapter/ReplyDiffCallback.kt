package app.adapter

import androidx.recyclerview.widget.DiffUtil
import com.telbemex.siwonlectureroom.data.network.dto.QnaReply

class ReplyDiffCallback(
    private val oldList: ArrayList<QnaReply>,
    private val newList: ArrayList<QnaReply>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList!!.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Replies are identified by sno alone.
        return oldList[oldItemPosition].sno == newList[newItemPosition].sno
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Contents count as equal only when the whole replies are equal, so edited replies with
        // the same sno are rebound.
        return newList[newItemPosition] == oldList[oldItemPosition]
    }

}
