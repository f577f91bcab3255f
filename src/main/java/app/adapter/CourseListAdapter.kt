/*
 * Shows a list of SearchContents in a RecyclerView, one data-bound row per item. setContentsList
 * swaps in a whole new list and redraws every row; until it is called, the count is 0.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callback.CourseClickCallback
import app.databinding2.CourseItemBinding
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.dto.SearchContents

class CourseListAdapter(private val courseClickCallback: CourseClickCallback) : RecyclerView.Adapter<CourseListAdapter.CourseViewHolder>() {

    private var contentsList: List<SearchContents>? = null

    override fun getItemCount() : Int {
        return contentsList?.size ?: 0
    }

    fun setContentsList(contentsList: List<SearchContents>){
        this.contentsList = contentsList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        contentsList?.let {
            holder.itemBinding.contents = it[position]
            // Applies the new item at once so that a recycled row does not show the previous item
            // for a frame.
            holder.itemBinding.executePendingBindings()
        }
    }

    /**
     * The click callback is attached once per inflated row rather than on each bind, since it is
     * the same for every row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : CourseViewHolder {
        val binding: CourseItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_course,
            parent, false )
        binding.callback = courseClickCallback
        return CourseViewHolder(binding)
    }

    class CourseViewHolder(val itemBinding: CourseItemBinding) : RecyclerView.ViewHolder(itemBinding.root){

    }
}
