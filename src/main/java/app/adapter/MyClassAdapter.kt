/*
 * Shows a list of class entries, where each row holds an inner list of its courses and a grid of
 * recommended courses. Assigning myClassList diffs the old list against the new one, matching rows
 * by cno, and dispatches the changes; setMyClassList swaps the list and refreshes a single row.
 * Each view holder builds its two inner adapters once and sends their clicks, along with the row's
 * site and tno, to the shared MyClassCallback, reading the adapter's current list at click time.
 * onBindViewHolder sets the row's texts and buttons from the entry's state and caps the course
 * list at three rows unless isExpand is set. The companion's binding adapters drive the expand
 * label and the package visibility from layout attributes.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.callback.CourseClickCallback2
import app.callback.MyClassCallback
import app.callback.RecommendCourseClickCallback
import app.databinding2.MyClassItemBinding
import wa.GridSpacingDecoration
import wa.VerticalDividerDecoration
import dialog.DialogHelper
import app.common.DebugLog as Logger
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.dto.MyClassContents
import com.telbemex.siwonlectureroom.data.network.dto.MyClassCourse
import com.telbemex.siwonlectureroom.data.network.dto.MyClassRecommendCourse

class MyClassAdapter(private val myClassClickCallback: MyClassCallback) :
    RecyclerView.Adapter<MyClassAdapter.MyClassViewHolder>() {

    /**
     * Backing list for myClassList. While it is null the adapter reports zero items, and the first
     * assignment inserts instead of diffing.
     */
    private var classList: ArrayList<MyClassContents>? = null

    var myClassList: ArrayList<MyClassContents>?
        get() = classList
        set(myClassList) {
            if (classList != null) {
                // calculateDiff runs on the calling thread and compares the still-held old list
                // with the incoming one.
                val diffResult =
                    DiffUtil.calculateDiff(MyClassDiffCallback(classList!!, myClassList!!))
                // The new list is stored before dispatchUpdatesTo, so getItemCount and
                // onBindViewHolder already read the new data when the notify calls land.
                classList = myClassList
                diffResult.dispatchUpdatesTo(this)
            } else {
                classList = myClassList
                // First assignment: every row is announced as inserted from position 0, so a list
                // of 4 entries triggers notifyItemRangeInserted(0, 4).
                notifyItemRangeInserted(0, myClassList!!.size)
            }
        }

    override fun getItemCount(): Int {
        return if (myClassList != null) myClassList!!.size else 0
    }

    // Replaces the list without diffing and only refreshes the given item.
    fun setMyClassList(myClassList: ArrayList<MyClassContents>, position: Int) {
        classList = myClassList
        notifyItemChanged(position)
    }

    /**
     * Clicks index into the list the adapter holds at click time by adapterPosition.
     */
    inner class MyClassViewHolder(
        val itemBinding: MyClassItemBinding,
        private val myClassClickCallback: MyClassCallback,
        val siteCode: String = ""
    ) :
        RecyclerView.ViewHolder(itemBinding.root) {

        init {
            itemBinding.tvViewAll.setOnClickListener {
                // The list is read when the click happens, not when the holder is created, so a
                // replaced list is indexed at the holder's current adapterPosition.
                val currentList = myClassList
                if (currentList != null) {
                    myClassClickCallback.onClickExpand(currentList[adapterPosition], adapterPosition)
                }
            }

            // The inner adapter is created once per holder, and onBindViewHolder only swaps its
            // courseList. The siteCode passed here is the one fixed when the holder was made.
            val myCourseAdapter = MyCourseListAdapter(object : CourseClickCallback2 {
                override fun onClick(course: MyClassCourse) {
                    val currentList = myClassList
                    if (currentList != null) {
                        myClassClickCallback.onCourseClick(
                            course,
                            currentList[adapterPosition].site,
                            currentList[adapterPosition].tno
                        )
                    }
                }
            }, siteCode)
            itemBinding.rvCourseList.adapter = myCourseAdapter

            val recommendCourseAdapter =
                RecommendCourseAdapter(object : RecommendCourseClickCallback {
                    override fun onClick(recommendCourse: MyClassRecommendCourse) {
                        val currentList = myClassList
                        if (currentList != null) {
                            myClassClickCallback.onClickRecommendCorse(
                                recommendCourse,
                                currentList[adapterPosition].site,
                                currentList[adapterPosition].tno
                            )
                        }
                    }
                })
            itemBinding.rvRecommendCourseList.adapter = recommendCourseAdapter
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyClassViewHolder {
        val myclassBinding =
            DataBindingUtil.inflate<MyClassItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_myclass,
                parent,
                false
            )
        // The row layout gets the outer callback directly, for handlers declared in the layout
        // itself.
        myclassBinding.callback = myClassClickCallback

        val resources = myclassBinding.root.context.resources

        // Decorations are added here rather than in onBindViewHolder, because each
        // addItemDecoration call adds another decoration and rebinding would stack the spacing.
        myclassBinding.rvCourseList.addItemDecoration(
            VerticalDividerDecoration(
                resources.getDimensionPixelSize(
                    R.dimen.grid_vertical_spacing
                )
            )
        )

        myclassBinding.rvRecommendCourseList.addItemDecoration(
            GridSpacingDecoration(
                resources.getDimensionPixelSize(R.dimen.home_grid_horizontal_spacing2),
                resources.getDimensionPixelSize(R.dimen.home_grid_vertical_spacing2)
            )
        )

        // siteCode comes from the first entry's site at the moment the holder is created, and is
        // empty when no list is set yet. Every row built by this adapter uses that single value.
        val siteCode =
            if (myClassList != null && myClassList!!.size > 0) myClassList!![0].site else ""
        return MyClassViewHolder(myclassBinding, myClassClickCallback, siteCode)
    }

    override fun onBindViewHolder(holder: MyClassViewHolder, position: Int) {
        if (myClassList != null) {
            holder.itemBinding.myClass = myClassList!![position]
            // Applies the myClass binding immediately instead of on the next frame.
            holder.itemBinding.executePendingBindings()

            // Holders are recycled, so both buttons are reset on every bind: play shown, enter
            // hidden. Any state other than "2" or "4" keeps these defaults.
            holder.itemBinding.flEnterMyclass.visibility = View.GONE
            holder.itemBinding.flLecturePlay.visibility = View.VISIBLE

            val context = holder.itemBinding.root.context
            // "1": not started, "2": in progress, "4": paused
            when (myClassList!![position].state) {
                "1" -> {
                    holder.itemBinding.lectureDate = ""
                    holder.itemBinding.lastLecture =
                        context.getString(R.string.not_last_play_lecture)
                    holder.itemBinding.lectureState =
                        context.getString(R.string.course_start_lecture)
                }
                "2" -> {
                    holder.itemBinding.flEnterMyclass.visibility = View.VISIBLE

                    holder.itemBinding.lectureDate =
                        myClassList!![position].sdate + " ~ " + myClassList!![position].edate
                    // With a last-played cno, the row shows cname. If the first course also has a
                    // non-empty link, the enter button replaces play; otherwise both stay visible.
                    if (myClassList!![position].cno != null) {
                        holder.itemBinding.lastLecture = myClassList!![position].cname
                        if (hasFirstCourseLink(myClassList!![position])) {
                            holder.itemBinding.flEnterMyclass.visibility = View.VISIBLE
                            holder.itemBinding.flLecturePlay.visibility = View.GONE
                        }
                    } else {
                        // With no cno, play is hidden and only the enter button remains, labelled
                        // as having no last lecture.
                        holder.itemBinding.flLecturePlay.visibility = View.GONE
                        holder.itemBinding.lastLecture =
                            context.getString(R.string.not_last_lecture)
                    }
                    holder.itemBinding.lectureState =
                        context.getString(R.string.course_play_lecture)
                }
                "4" -> {
                    holder.itemBinding.flEnterMyclass.visibility = View.VISIBLE

                    holder.itemBinding.lectureDate =
                        myClassList!![position].sdate + " ~ " + myClassList!![position].edate
                    holder.itemBinding.lastLecture = myClassList!![position].cname
                    holder.itemBinding.lectureState =
                        context.getString(R.string.course_pause_lecture)
                }
            }

            // The recent-lesson labels appear only when clist has two or more courses. A null
            // clist counts as 0 and hides them.
            if (myClassList!![position].clist?.size ?: 0 > 1) {
                holder.itemBinding.tvRecentLesson.visibility = View.VISIBLE
                holder.itemBinding.tvRecentLessonValue.visibility = View.VISIBLE
            } else {
                holder.itemBinding.tvRecentLesson.visibility = View.GONE
                holder.itemBinding.tvRecentLessonValue.visibility = View.GONE
            }

            // Unlike the holder's clicks, this listener uses the list and position captured at
            // bind time, so it targets the entry bound here even if the list is later replaced
            // without a rebind.
            val contentsList = myClassList!!
            holder.itemBinding.flEnterMyclass.setOnClickListener {

                val clistCnt = contentsList[position].clist?.size ?: 0
                Logger.d("DEV", "clistCnt = $clistCnt")
                // A null or empty clist reaches !!, and the resulting NullPointerException is shown
                // as the not-registered snackbar.
                try {
                    myClassClickCallback.onCourseClick(
                        contentsList[position].clist?.firstOrNull()!!,
                        contentsList[position].site,
                        contentsList[position].tno
                    )
                } catch (e: NullPointerException) {
                    DialogHelper.showSnackBar(
                        holder.itemBinding.root,
                        context.getString(R.string.course_no_register_msg)
                    )
                }
            }

            val myCourseAdapter = holder.itemBinding.rvCourseList.adapter as MyCourseListAdapter

            // Clearing first diffs the inner list down to empty, so a recycled holder never keeps
            // the previous row's courses when this entry's clist is null. Each assignment below
            // then diffs from empty, inserting all rows.
            myCourseAdapter.courseList = ArrayList()

            // Expanded rows show every course in clist.
            if (myClassList!![position].isExpand) {
                if (myClassList!![position].clist != null) {
                    myCourseAdapter.courseList = myClassList!![position].clist
                }
            } else {
                if (myClassList!![position].clist != null) {
                    // Collapsed rows show at most three courses. A clist of 5 is copied down to
                    // its first 3, while a clist of 3 or fewer is passed through as is.
                    if (3 < myClassList!![position].clist!!.size) {
                        myCourseAdapter.courseList =
                            ArrayList(myClassList!![position].clist!!.subList(0, 3))
                    } else {
                        myCourseAdapter.courseList =
                            myClassList!![position].clist
                    }
                }

            }

            // The recommended-course grid is shown only for a non-null, non-empty courseList,
            // which is handed to the holder's RecommendCourseAdapter.
            if (myClassList!![position].courseList != null) {
                if (myClassList!![position].courseList!!.isNotEmpty()) {
                    holder.itemBinding.isShowRecommendCourse = true
                    val recommendCourseAdapter =
                        holder.itemBinding.rvRecommendCourseList.adapter as RecommendCourseAdapter
                    recommendCourseAdapter.setContentsList(myClassList!![position].courseList!!)
                } else {
                    holder.itemBinding.isShowRecommendCourse = false
                }
            } else {
                holder.itemBinding.isShowRecommendCourse = false
            }
        }
    }

    /**
     * True only when clist has a first course whose link is non-empty. A null or empty clist gives
     * false.
     */
    private fun hasFirstCourseLink(contents: MyClassContents) =
        contents.clist?.firstOrNull()?.let {
            it.link.isNotEmpty()
        } ?: false

    /**
     * Drives the diff in the myClassList setter, pairing rows by cno and deciding from the listed
     * fields whether a paired row must be rebound.
     */
    class MyClassDiffCallback(
        private val oldList: ArrayList<MyClassContents>,
        private val newList: ArrayList<MyClassContents>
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
            // Rows with the same cno count as the same item and can be moved or updated rather
            // than removed and reinserted.
            return oldList[oldItemPosition].cno == newList[newItemPosition].cno
        }

        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            val newCourse = newList[newItemPosition]
            val oldCourse = oldList[oldItemPosition]

            // cno, isExpand, state, dates and clist are compared, so a change to any of them
            // rebinds the row through a diff.
            return (oldCourse.cno == newCourse.cno
                    && oldCourse.isExpand == newCourse.isExpand
                    && oldCourse.state == newCourse.state
                    && oldCourse.sdate == newCourse.sdate
                    && oldCourse.edate == newCourse.edate
                    && oldCourse.clist == newCourse.clist)
        }
    }

    companion object {
        /**
         * The "view all" toggle is shown only when the row has more than three courses, matching
         * the three-row cap in onBindViewHolder. A null list leaves visibility as it was. isExpand
         * alone picks the close or view-all text and the up or down arrow.
         */
        @JvmStatic
        @BindingAdapter("expandableTextView", "visibleExpandable")
        fun setExpandableTextView(
            textView: TextView,
            isExpand: Boolean,
            list: ArrayList<MyClassCourse>?
        ) {
            if (list != null) {
                if (3 < list.size) {
                    textView.visibility = View.VISIBLE
                } else {
                    textView.visibility = View.GONE
                }
            }

            if (isExpand) {
                textView.text = textView.context.getString(R.string.close)
                textView.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_up_content,
                    0
                )
            } else {
                textView.text = textView.context.getString(R.string.view_all)

                textView.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_down_content,
                    0
                )
            }
        }

        /**
         * Hides the view for a null or empty course list and shows it when at least one course is
         * present.
         */
        @JvmStatic
        @BindingAdapter("visiblePackage")
        fun setVisiblePackage(view: View, packageList: ArrayList<MyClassCourse>?) {
            if (packageList == null) {
                view.visibility = View.GONE
                return
            }
            if (packageList.size > 0) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        }
    }
}
