/*
 * Shows the replies to a question in a RecyclerView and turns each reply's HTML content into plain
 * text. The first setStudyReplyList call inserts the whole list. Later calls diff the new list
 * against the previous one with ReplyDiffCallback, so only changed, added, removed or moved
 * replies are updated.
 */
package app.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.StudyReplyItemBinding
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.dto.QnaReply

class StudyReplyAdapter : RecyclerView.Adapter<StudyReplyAdapter.ReplyViewHolder>() {
    private var replies: ArrayList<QnaReply>? = null

    /**
     * Newlines become <br> before parsing because HTML parsing would otherwise fold them into
     * spaces. Null or empty content yields an empty string.
     */
    private fun toPlainText(html: String?): String {
        if(html.isNullOrEmpty()) return ""
        val htmlString = html.replace("\n", "<br>")

        return Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY).toString()
    }

    class ReplyViewHolder(val itemBinding: StudyReplyItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    /**
     *  *** getItemCount Override
     */
    override fun getItemCount(): Int {
        /**
         * Before any list is set, there are zero rows.
         */
        return if (null == replies) 0 else replies!!.size
    }

    /**
     *  *** 답변사항 데이터 등록
     */
    fun setStudyReplyList(studyReplyList: ArrayList<QnaReply>) {
        replies?.run {
            val utilCallback = ReplyDiffCallback(replies!!, studyReplyList)
            val diffResult = DiffUtil.calculateDiff(utilCallback)
            // This assigns the adapter field. It is replaced before dispatching, so rows that the
            // diff rebinds read the new list.
            replies = studyReplyList
            diffResult.dispatchUpdatesTo(this@StudyReplyAdapter)
        }?: run {
            this.replies = studyReplyList
            notifyItemRangeInserted(0, studyReplyList!!.size)
        }
    }

    /**
     *  *** onCreateViewHolder Override
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReplyViewHolder {
        val binding: StudyReplyItemBinding
        // DataBinding Library.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_study_reply,
            parent,
            false
        )

        return ReplyViewHolder(binding)
    }

    /**
     *  *** onBindViewHolder (binding으로 value들을 넘겨줌) Override
     */
    override fun onBindViewHolder(holder: ReplyViewHolder, position: Int) {
        val item = this.replies
        item?.let{
            holder.itemBinding.qnaReply = it[position]
            // The converted plain text is set directly on the view rather than through the
            // binding.
            holder.itemBinding.tvQnaDetail.text = toPlainText(it[position].content)
        }
    }
}
