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
        // Contents count as equal whenever sno matches, so edited replies with the same sno are
        // not rebound.
        return newList[newItemPosition].sno == oldList[oldItemPosition].sno
    }

}
