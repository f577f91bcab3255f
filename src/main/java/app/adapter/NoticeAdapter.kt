/*
 * RecyclerView adapter for notices. setNoticeList stores the list and notifies the adapter, and
 * onBindViewHolder pushes each notice, a bracket-prefixed title, a date and a new flag into the
 * item's data binding. The first list is announced as a range insert; later lists are diffed with
 * NoticeDiffCallback so only the changed rows update. Title clicks are forwarded to the
 * NoticeClickListener passed to the constructor.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.callback.NoticeClickListener
import app.databinding2.NoticeItemBinding
import dialog.DialogHelper
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.dto.Notice

class NoticeAdapter(private val noticeClickCallback : NoticeClickListener) : RecyclerView.Adapter<NoticeAdapter.NoticeViewHolder>() {
    /**
     * This is null until the first setNoticeList call, and getItemCount reports 0 while it is
     * null.
     */
    private var notices : List<Notice>? = null

    fun getNoticeList() = notices

    class NoticeDiffCallback(private val oldList: List<Notice>, private val newList: List<Notice>) : DiffUtil.Callback(){

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * Rows are matched by subject, so two notices with the same subject count as the same row.
         * areContentsTheSame then compares them with Notice equality.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].subject == newList[newItemPosition].subject

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val newNotice : Notice = newList[newItemPosition]
            val oldNotice : Notice = oldList[oldItemPosition]
            return newNotice == oldNotice
        }
    }

    fun setNoticeList(noticeList : List<Notice>){
        if(notices != null){
            // The diff is computed against the old list before notices is replaced, and dispatched
            // afterwards. That way the adapter already reports the new size when RecyclerView
            // applies the updates.
            val result = DiffUtil.calculateDiff(NoticeDiffCallback(notices!!, noticeList))
            notices = noticeList
            result.dispatchUpdatesTo(this)
        }else{
            notices = noticeList
            notifyItemRangeInserted(0, noticeList.size)
        }
    }


    override fun onBindViewHolder(holder: NoticeViewHolder, position: Int) {
        notices?.let {
            holder.itemBinding.notice = it[position]
            val tempTitle = holder.itemBinding.root.context.getString(R.string.customer_center_notice_prefix)
            // The localized prefix is wrapped in brackets and put before the subject with a space.
            // That bracketed part is what the helper is given to style.
            val tempString = "["+tempTitle+"]"

            val title = "$tempString " + notices!![position].subject

            holder.itemBinding.title = DialogHelper.getSpannableStringBuilder(title, tempString, ContextCompat.getColor(holder.itemBinding.root.context,
                R.color.color_black_text2), true)

            if (notices!![position].wData.isNotEmpty()) {
                // Only the part before the first space is kept, so a value like "<date> <time>"
                // shows just the date, and a value with no space is used whole. That date and 7
                // are passed to isNewDate.
                var day = notices!![position].wData.split(" ")
                holder.itemBinding.date = day[0]
                var isNew = DialogHelper.isNewDate(day[0], 7)
                holder.itemBinding.isNew = isNew
            } else {
                holder.itemBinding.date = ""
                holder.itemBinding.isNew = false
            }

            // The listener reads the notice from the binding at click time rather than capturing
            // the position. A recycled holder therefore reports the notice it currently shows.
            holder.itemBinding.llTitle.setOnClickListener {
                holder.itemBinding.notice?.let { notice -> noticeClickCallback.onClick(notice) }
            }
        }
    }

    override fun getItemCount() : Int{
        return notices?.size?:0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        NoticeViewHolder(
            DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_notice,
            parent,
            false
        )
    )

    class NoticeViewHolder(private val binding: NoticeItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val itemBinding
                get() = binding
    }

}
