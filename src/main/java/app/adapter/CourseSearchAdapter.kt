/*
 * Shows search results as data-bound rows, each binding wired to the same ContentsClickListener
 * when it is inflated. The first list given to setContentsList is announced as one range insert.
 * Later lists are diffed against the held one with CourseDiffCallback, so only changed rows are
 * animated.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemSearchCourseBinding
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.dto.SearchContents
import app.callback.ContentsClickListener

class CourseSearchAdapter(private val courseClickCallback: ContentsClickListener) : RecyclerView.Adapter<CourseSearchAdapter.CourseViewHolder>() {
    private var categories: List<SearchContents>? = null

    override fun getItemCount(): Int = categories?.size ?: 0

    /**
     * The diff is computed before categories is replaced and dispatched after, so the adapter
     * already reports the new size when RecyclerView applies the updates. For example, old cno [1,
     * 2] and new cno [2, 3] yield a removal of 1 and an insertion of 3, with the row for 2 kept.
     */
    fun setContentsList(contentsList: List<SearchContents>){
        if(categories != null){
            val result = DiffUtil.calculateDiff(CourseDiffCallback(this.categories!!, contentsList))
            this.categories = contentsList
            result.dispatchUpdatesTo(this)
        }else{
            this.categories = contentsList
            notifyItemRangeInserted(0, contentsList.size)
        }
    }


    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        if (categories != null) {
            holder.itemBinding.contents = categories!![position]
            // Applies the bound values at once rather than on the next frame, so the row shows the
            // new item before it is measured.
            holder.itemBinding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        val dataBinding = DataBindingUtil.inflate<ItemSearchCourseBinding>(LayoutInflater.from(parent.context), R.layout.item_search_course, parent, false)
        dataBinding.callback = courseClickCallback
        return CourseViewHolder(dataBinding)
    }

    class CourseViewHolder(val itemBinding: ItemSearchCourseBinding) : RecyclerView.ViewHolder(itemBinding.root)

    class CourseDiffCallback(private val oldList: List<SearchContents>, private val newList: List<SearchContents>) : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows are matched by cno, so an item keeps its row across updates even when its other
            // fields change.
            return oldList[oldItemPosition].cno == newList[newItemPosition].cno
        }

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Content equality compares the whole item, so a row whose fields changed is redrawn.
            return newList[newItemPosition] == oldList[oldItemPosition]
        }

    }

}
