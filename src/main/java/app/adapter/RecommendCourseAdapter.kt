/*
 * Shows recommended courses, each bound to a data-bound item with a shared click callback. The
 * first setContentsList call inserts the whole list; later calls compute a DiffUtil diff between
 * the stored list and the new one and dispatch fine-grained updates instead of a full refresh.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.RecommendCourseItemBinding
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.dto.MyClassRecommendCourse
import app.callback.RecommendCourseClickCallback

class RecommendCourseAdapter (private val recommendCourseClickCallback: RecommendCourseClickCallback)
    :RecyclerView.Adapter<RecommendCourseAdapter.ItemViewHolder> (){

    /**
     * Null only before the first setContentsList call, which is why that call takes the insert
     * path.
     */
    private var courses: List<MyClassRecommendCourse>? = null

    override fun getItemCount() = courses?.size ?: 0

    fun setContentsList(contentsList: List<MyClassRecommendCourse>) {
        if (courses == null) {
            courses = contentsList
            notifyItemRangeInserted(0, contentsList.size)
        } else {
            // The diff runs synchronously and reads the old list through courses, so it must
            // finish before courses is replaced; otherwise the new list would be compared with
            // itself.
            val result: DiffUtil.DiffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize(): Int {
                    return courses!!.size
                }

                override fun getNewListSize(): Int {
                    return contentsList.size
                }

                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    // Courses with the same name count as the same item, so a renamed course shows
                    // up as one removal plus one insertion.
                    return courses!![oldItemPosition].name == contentsList[newItemPosition].name
                }

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    // Uses the element type's equals to decide whether a matching row must be
                    // rebound.
                    return  contentsList[newItemPosition] == courses!![oldItemPosition]
                }
            })
            // Stored before dispatching, so rows rebound by the update read the new list.
            courses = contentsList
            result.dispatchUpdatesTo(this)
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        courses?.let {
            holder.itemBinding.recommendCourse = it[position]
            holder.itemBinding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding: RecommendCourseItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_recommend_course, parent, false)
        binding.callback = recommendCourseClickCallback
        return ItemViewHolder(binding)
    }
    class ItemViewHolder(val itemBinding:RecommendCourseItemBinding): RecyclerView.ViewHolder(itemBinding.getRoot())
}
