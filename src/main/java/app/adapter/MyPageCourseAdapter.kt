/*
 * Drives an ExpandableListView of courses grouped by header string. headerList fixes the group
 * order, and childList maps each header to its lessons, so every lookup goes from group index to
 * header key to lesson list. Group views show the header, its expanded state, a lesson count and,
 * while collapsed, a play button when any lesson has a recent lecture. Child views show a day
 * countdown taken from the lesson's end date and a last-lecture line chosen by the lesson's state
 * code. Both view kinds reuse convertView through a binding stored in the view's tag, and
 * updateChildList swaps both collections and then redraws.
 */
package app.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.databinding.DataBindingUtil
import app.databinding2.ItemMypageCourseChildBinding
import app.databinding2.MypageHeaderBinding
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.dto.MyPageLesson
import callback.HeaderClickCallback
import java.util.ArrayList
import java.util.Calendar

class MyPageCourseAdapter(
    private val context: Context,
    private var headerList: List<String>,
    private var childList: Map<String, List<MyPageLesson>>,
    private val myPageClickCallback: HeaderClickCallback
) : BaseExpandableListAdapter() {

    /**
     * Scratch flag for the collapsed-header scan in getGroupView. It is reset on every such bind,
     * so it carries no meaning between calls.
     */
    private var hasLatelyLesson: Boolean = false

    /**
     * Falls back to black when the receiver Context is null.
     */
    private fun Context?.getColorOrBlack(id: Int): Int {
        return this?.getColor(id) ?: Color.BLACK
    }

    /**
     * Holders kept in a row view's tag, so a recycled convertView gives back its existing binding
     * instead of being inflated again.
     */
    class CourseHeaderViewHolder(val itemBinding: MypageHeaderBinding)

    class CourseChildViewHolder(val itemBinding: ItemMypageCourseChildBinding)

    /**
     * Returns null when the header has no entry in childList. Indices outside the lists throw.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any? {
        val list = childList[headerList[groupPosition]]
        return list?.get(childPosition)
    }

    /**
     * IDs are plain positions; hasStableIds reports false, so the list does not rely on them.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val viewHolder: CourseChildViewHolder?
        val view: View
        if (null == convertView) {
            val inflater = LayoutInflater.from(context)
            val parentView = DataBindingUtil.inflate<ItemMypageCourseChildBinding>(
                inflater,
                R.layout.item_mypage_course_child,
                parent,
                false
            )
            view = parentView.root
            viewHolder = CourseChildViewHolder(parentView)
            view.tag = viewHolder
        } else {
            view = convertView
            // The cast assumes every convertView passed back here was created by this method with
            // a child holder in its tag.
            viewHolder = view.tag as CourseChildViewHolder
        }

        // When the header has no lesson list, nothing is bound and a recycled view keeps its
        // earlier content.
        val list = childList[headerList[groupPosition]]
        if (list != null) {
            viewHolder.itemBinding.myPageLesson = list[childPosition]
            viewHolder.itemBinding.executePendingBindings()
            viewHolder.itemBinding.callback = myPageClickCallback

            // The play button appears only for state "2" lessons that have a recent lecture.
            if (list[childPosition].lately != null && list[childPosition].state == "2") {
                viewHolder.itemBinding.flLecturePlay.visibility = View.VISIBLE
            } else {
                viewHolder.itemBinding.flLecturePlay.visibility = View.GONE
            }

            // wdate is cleared first so that a recycled row shows no stale date unless state "2"
            // or "4" sets one below.
            var hasEndedDate = false
            var endDate = 0
            viewHolder.itemBinding.wdate = ""

            val context = viewHolder.itemBinding.root.context

            val edate = list[childPosition].edate
            if (edate != null) {
                val today = Calendar.getInstance()
                val dateFrom = Calendar.getInstance()

                // edate is read as yyyy-MM-dd style text: the year comes from the first four
                // characters, the month from characters 5–6 and the day from the last two. Text
                // that is too short or not numeric throws.
                val toYear = edate.substring(0, 4).toInt()
                val toMonth = edate.substring(5, 7).toInt()
                val toDate = edate.substring(
                    edate.length - 2,
                    edate.length
                ).toInt()
                // Calendar months are zero-based, hence toMonth - 1. The time of day stays at the
                // current time, as it does for today.
                dateFrom.set(toYear, toMonth - 1, toDate)

                // Days left until the end date, the end day itself included
                val startDateToMs = (dateFrom.timeInMillis) / (86400000L)
                val todayMs = (today.timeInMillis) / (86400000L)
                val diff = (todayMs - startDateToMs)
                // Both instants become whole days since the epoch. An end date three days ahead
                // gives diff -3 and endDate 4, the same day gives 1, and the day after gives 0.
                endDate = -diff.toInt() + 1
                hasEndedDate = true
            }

            // The date value is hidden only when the lesson has no end date.
            if (list[childPosition].edate == null) {
                viewHolder.itemBinding.tvCourseDateValue.visibility = View.GONE
            } else {
                viewHolder.itemBinding.tvCourseDateValue.visibility = View.VISIBLE
            }

            if (hasEndedDate) {
                // From 0 to 30 remaining days, the count is shown in the completion colour. Above
                // 30, only the count text is cleared and countColor is left as it was.
                if (endDate <= 30 && endDate >= 0) {
                    viewHolder.itemBinding.countColor =
                            context.getColorOrBlack(R.color.color_state_complete)
                    viewHolder.itemBinding.dayCount = context.getString(
                        R.string.d_day_lecture_count,
                        endDate
                    )
                } else if (endDate <= 0) {

                    viewHolder.itemBinding.countColor =
                            context.getColorOrBlack(R.color.color_red)
                    viewHolder.itemBinding.dayCount =
                            context.getString(R.string.mapage_complete_lecture)
                } else {
                    viewHolder.itemBinding.dayCount = ""
                }
            } else {
                viewHolder.itemBinding.dayCount = ""
            }
            viewHolder.itemBinding.executePendingBindings()
            // A null state throws here. States "2" and "4" both show the recent lecture's name and
            // date, and differ only when there is no recent lecture. Codes that are not listed
            // clear the text.
            when (list[childPosition].state!!) {
                "1" -> {
                    viewHolder.itemBinding.lastLecture =
                            context.getString(R.string.not_last_play_lecture)
                }
                "2" -> {
                    if (list[childPosition].lately != null) {
                        viewHolder.itemBinding.lastLecture = list[childPosition].lately?.lname
                        viewHolder.itemBinding.wdate = list[childPosition].lately?.wdate ?: ""
                    } else {
                        viewHolder.itemBinding.lastLecture =
                                context.getString(R.string.not_last_lecture)
                    }
                }
                "3" -> {
                    viewHolder.itemBinding.lastLecture =
                            context.getString(R.string.course_complete_lecture)
                }
                "4" -> {
                    if (list[childPosition].lately != null) {
                        viewHolder.itemBinding.lastLecture = list[childPosition].lately?.lname
                        viewHolder.itemBinding.wdate = list[childPosition].lately?.wdate ?: ""
                    } else {
                        viewHolder.itemBinding.lastLecture = ""
                    }
                }
                "6" -> { //수강 환불
                    viewHolder.itemBinding.lastLecture =
                            context.getString(R.string.course_refund_lecture)
                }
                else -> {
                    viewHolder.itemBinding.lastLecture = ""
                }
            }
        }
        return view
    }

    /**
     * A header without a lesson list has zero children.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        val list = childList[headerList[groupPosition]]
        return list?.size ?: 0
    }

    override fun getGroup(groupPosition: Int): Any {
        return headerList[groupPosition]
    }

    override fun getGroupCount(): Int {
        return headerList.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val viewHolder: CourseHeaderViewHolder?
        val view: View
        if (null == convertView) {
            val inflater = LayoutInflater.from(context)
            val parentView = DataBindingUtil.inflate<MypageHeaderBinding>(
                inflater,
                R.layout.item_mypage_header,
                parent,
                false
            )
            view = parentView.root
            viewHolder = CourseHeaderViewHolder(parentView)
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = view.tag as CourseHeaderViewHolder
        }
        viewHolder.itemBinding.site = headerList[groupPosition]
        viewHolder.itemBinding.isExpanded = isExpanded
        viewHolder.itemBinding.callback = myPageClickCallback
        viewHolder.itemBinding.position = groupPosition

        // A collapsed header scans its group's lessons and stops at the first one with a recent
        // lecture. Lessons [none, recent] stop at index 1 and show the play button and divider. An
        // expanded header always hides both.
        if (!isExpanded) {
            hasLatelyLesson = false
            if (childList[headerList[groupPosition]] != null) {
                for (count in 0 until (childList[headerList[groupPosition]]?.size ?: 0)) {
                    if (childList[headerList[groupPosition]]?.get(count)?.lately != null) {
                        hasLatelyLesson = true
                        break
                    } else {
                        hasLatelyLesson = false
                    }
                }
            }
            if (hasLatelyLesson) {
                viewHolder.itemBinding.flHeaderLecturePlay.visibility = View.VISIBLE
                viewHolder.itemBinding.viewBottomDivider.visibility = View.VISIBLE
            } else {
                viewHolder.itemBinding.flHeaderLecturePlay.visibility = View.GONE
                viewHolder.itemBinding.viewBottomDivider.visibility = View.GONE
            }
        } else {
            viewHolder.itemBinding.flHeaderLecturePlay.visibility = View.GONE
            viewHolder.itemBinding.viewBottomDivider.visibility = View.GONE
        }

        // The count row is hidden when the group has no lessons or no list at all.
        val lessonCount: Int = childList[headerList[groupPosition]]?.size ?: 0
        if (lessonCount > 0) {
            viewHolder.itemBinding.tvLessonCount.visibility = View.VISIBLE
            viewHolder.itemBinding.tvLessonCount.text =
                    context.getString(R.string.mapage_lecture_count, lessonCount)
        } else {
            viewHolder.itemBinding.tvLessonCount.visibility = View.GONE
        }

        return view
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * Both references are replaced before notifyDataSetChanged, so group and child lookups see the
     * new data together. A new header with no key in the new map shows zero children.
     */
    fun updateChildList(
        mHeaderList: ArrayList<String>,
        mChildList: Map<String, List<MyPageLesson>>
    ) {
        this.headerList = mHeaderList
        this.childList = mChildList
        this.notifyDataSetChanged()
    }

}
