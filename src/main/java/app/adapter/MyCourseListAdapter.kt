/*
 * Shows the courses of one class row, with the click callback and site code fixed at construction
 * and bound into every item layout. Replacing courseList diffs the old list against the new one,
 * matching courses by cno and rebinding them when any field differs. The first assignment inserts
 * every row instead. Each bind also shows the "new" tag only for courses whose newflag is "Y".
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.callback.CourseClickCallback2
import app.databinding2.MyCourseItemBinding
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.dto.MyClassCourse

class MyCourseListAdapter(
    private val courseClickCallback: CourseClickCallback2,
    private val siteCode: String = ""
) :
    RecyclerView.Adapter<MyCourseListAdapter.MyCourseViewHolder>() {

    /**
     * The first non-null assignment inserts all rows. Later assignments are diffed against the
     * held list, and the new list is stored before the updates are dispatched, so the notified
     * positions read the new data.
     */
    var courseList: ArrayList<MyClassCourse>? = null
        set(courseList) {
            if (field != null) {
                val diffResult = DiffUtil.calculateDiff(MyCourseDiffCallback(field!!, courseList!!))
                field = courseList
                diffResult.dispatchUpdatesTo(this)
            } else {
                field = courseList
                notifyItemRangeInserted(0, courseList!!.size)
            }
        }


    override fun getItemCount(): Int {
        return if (courseList != null) courseList!!.size else 0
    }

    class MyCourseViewHolder(val itemBinding: MyCourseItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyCourseViewHolder {
        val mycourseBinding =
            DataBindingUtil.inflate<MyCourseItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_my_course,
                parent,
                false
            )

        mycourseBinding.callback = courseClickCallback
        /**
         * Every course row gets the same siteCode, given when the adapter was created.
         */
        mycourseBinding.siteCode = siteCode
        return MyCourseViewHolder(mycourseBinding)
    }


    override fun onBindViewHolder(holder: MyCourseViewHolder, position: Int) {
        if (courseList != null) {
            holder.itemBinding.course = courseList!![position]
            holder.itemBinding.executePendingBindings()

            // A null course element, or any newflag other than "Y", hides the tag. It is set in
            // both branches because recycled holders keep the previous row's visibility.
            courseList!![position]?.let {
                if (it.newflag == "Y") {
                    holder.itemBinding.tvNew.visibility = View.VISIBLE
                } else {
                    holder.itemBinding.tvNew.visibility = View.GONE
                }
            } ?: run {
                holder.itemBinding.tvNew.visibility = View.GONE
            }
        }
    }


    class MyCourseDiffCallback(
        private val oldList: ArrayList<MyClassCourse>,
        private val newList: ArrayList<MyClassCourse>
    ) :
        DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            // Courses are paired by cno, so a reordered list produces moves instead of
            // remove-and-insert pairs.
            return oldList[oldItemPosition].cno == newList[newItemPosition].cno
        }

        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            val newCourse = newList[newItemPosition]
            val oldCourse = oldList[oldItemPosition]

            // The whole course is compared, so a course with the same cno but a changed name or
            // newflag is rebound by a diff.
            return (oldCourse == newCourse)
        }
    }
}
