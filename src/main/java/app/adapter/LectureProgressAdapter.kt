/*
 * Lists lectures with their progress rate through data binding. Like the free-lecture adapter, it
 * starts with a null list. The first setLectureList inserts every row, and later calls use
 * LectureDiffCallback, which matches rows by cno and compares whole lectures.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.LectureProgressRateItemBinding
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.dto.DetailLecture

class LectureProgressAdapter : RecyclerView.Adapter<LectureProgressAdapter.ProgressViewHolder>() {

    /**
     * Null until the first setLectureList call, which picks between a full insert and a diff.
     */
    private var lectureList: List<DetailLecture>? = null

    override fun getItemCount(): Int = lectureList?.count() ?: 0

    fun setLectureList(lessonList: List<DetailLecture>) {
        lectureList?.let {
            val result = DiffUtil.calculateDiff(LectureDiffCallback(it, lessonList))
            // This is assigned before dispatching so that binds triggered by the diff read the new
            // list.
            this.lectureList = lessonList
            result.dispatchUpdatesTo(this)
        } ?: kotlin.run {
            this.lectureList = lessonList
            notifyItemRangeInserted(0, lessonList.size)
        }
    }

    override fun onBindViewHolder(holder: ProgressViewHolder, position: Int) {
        lectureList?.let {
            // A null name is shown as an empty string.
            holder.itemBinding.lname = it[position].lname ?: ""
            val context = holder.itemBinding.root.context
            // A missing rate shows "0%" in gray, while a rate of 45 shows "45%" in blue. Both
            // branches set the color because a recycled view keeps whatever color it had last.
            if (it[position].rate == null) {
                holder.itemBinding.rate = "0%"
                holder.itemBinding.tvProgressRateValue.setTextColor(ContextCompat.getColor(context, R.color.color_gray_text))
            } else {
                holder.itemBinding.rate = "${it[position].rate}%"
                holder.itemBinding.tvProgressRateValue.setTextColor(ContextCompat.getColor(context, R.color.color_blue))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgressViewHolder {
        val binding: LectureProgressRateItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_lecture_detail_progress_rate,
            parent,
            false
        )
        return ProgressViewHolder(binding)
    }




    class ProgressViewHolder(
        val itemBinding: LectureProgressRateItemBinding,
    ) : RecyclerView.ViewHolder(itemBinding.root)
}
