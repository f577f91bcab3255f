/*
 * Shows a course's lectures in a RecyclerView through data binding, drawing each row's play time,
 * progress rate, thumbnail, download result and selection checkbox. A list arrives through
 * setLectureList, which diffs it against the previous list, or through updateList, which replaces
 * it outright. onBindViewHolder always reads whichever list is current. Selection and download
 * state live as mutable flags on the DetailLecture objects, and the highlighted row lives in
 * adapter fields; the setters that change them redraw every row. The context used for colours and
 * strings is captured in onCreateViewHolder, so it is null until the first row is created.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemLectureBinding
import listener.LectureItemListener
import app.common.DebugLog as Logger
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.local.Consts
import com.telbemex.siwonlectureroom.data.network.dto.DetailLecture

/**
 * courseName is the fallback label for rows whose own cname is null or empty. siteCode picks the
 * default thumbnail icon and is also bound into every row.
 */
class LectureAdapter(private val lectureClickCallback: LectureItemListener
                     , private val courseName: String
                     , private val siteCode: String): androidx.recyclerview.widget.RecyclerView.Adapter<LectureAdapter.LectureViewHolder>() {

    private var lectures: List<DetailLecture>? = null
    /**
     * Set from the parent in onCreateViewHolder. Until then, colour lookups fall back to black and
     * the download result text is empty.
     */
    private var context: Context? = null

    /**
     * The row at this index is bound with colorPrimaryDark, but only while lectureCourseCheck is
     * true; every other row gets colorPrimary.
     */
    var currentPos: Int = 0

    /*
     * 강좌 재생 여부(true시 currentPos 를 index로 표시해준다),
     */
    var lectureCourseCheck = false
        private set
    var isSelectMode: Boolean = false
        private set
    /**
     * Kept in step with the isSelect flags: checkbox clicks move it by one, and setSelectMode
     * resets it to 0 or to the list size.
     */
    var checkedCount = 0
        private set

    /**
     * A row whose vodlink equals this value is bound with isLast true.
     */
    var lastVodLink: String = ""

    override fun getItemCount(): Int {
        return if (lectures == null) 0 else lectures!!.size
    }

    val itemList: List<DetailLecture>?
        get() = lectures

    class LectureViewHolder(val itemBinding: ItemLectureBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemBinding.root)


    /**
     * Flips the row's isSelect, moves checkedCount by one to match, and reports the row to the
     * listener's onCheck. It triggers no rebind.
     */
    private fun onLectureCheckClick(lessons: List<DetailLecture>, position: Int, adapter: LectureAdapter, view: View) {
        lessons[position].isSelect = !lessons[position].isSelect

        if (lessons[position].isSelect) checkedCount++ else checkedCount--

        adapter.lectureClickCallback.onCheck(lessons[position], position)
    }

    fun setLectureCheck(lectureCheck: Boolean) {
        lectureCourseCheck = lectureCheck
    }

    /**
     * Applies the mode to every lecture and sets every isSelect to isAllSelection, so checkedCount
     * can be set outright: 12 lectures with isAllSelection true give 12, otherwise 0. While
     * lectures is null, only the adapter flag changes.
     */
    fun setSelectMode(selectMode: Boolean, isAllSelection : Boolean = false) {
        this.isSelectMode = selectMode

        lectures?.run {
            forEach { lesson ->
                lesson.isSelectMode = selectMode
                lesson.isSelect = isAllSelection
            }

            checkedCount = if (isAllSelection) this.size else 0
        }

        notifyDataSetChanged()
    }

    /**
     * Counts lectures whose sample field is exactly "y", and returns 0 before any list is set.
     */
    fun getFreeItemCount(): Int {
            var freeItemCount = 0
            lectures?.run {
                forEach { lesson ->
                    if (lesson.sample == "y") freeItemCount++
                }
            }
            return freeItemCount
    }

    /**
     * Writes the given lessonIdx onto each selected lecture before returning it, so the returned
     * items are the adapter's own objects, now carrying that index.
     */
    fun getSelectedItems(lessonIdx: String): ArrayList<DetailLecture> {
        val lessons = lectures
        val selectedItems = arrayListOf<DetailLecture>()

        lessons?.forEach { lesson ->
            if (lesson.isSelect) {
                lesson.lessonIdx = lessonIdx
                selectedItems.add(lesson)
            }
        }
        return selectedItems
    }

    /**
     * With no list and no checks, 0 equals 0, so this returns true.
     */
    fun isAllSelected(): Boolean {
        return checkedCount == (lectures?.size ?: 0)
    }

    private fun getResolveColor(context: Context?, colorId: Int): Int {
        return context?.getColor(colorId) ?: android.graphics.Color.BLACK
    }

    /**
     * Turns highlighting on and moves it to pos; the full refresh redraws both the old and the new
     * highlighted rows.
     */
    fun positionChange(pos: Int) {
        setLectureCheck(true)
        currentPos = pos
        notifyDataSetChanged()
    }

    /**
     * 다운로드 체크 셋팅
     */
    fun setDownloadCheck(mode: String, cno: String, sno: String) {
        // Every lecture matching both cno and lectureSno gets the state. A mode other than
        // download_result_ok or download_result_fail is bound with the download mark hidden.
        lectures?.run {
            forEach { lecture ->
                if (lecture.cno == cno && lecture.lectureSno == sno) {
                    lecture.downloadState = mode
                }
            }
        }
        notifyDataSetChanged()
    }

    private fun getDownloadResultText(context: Context?, key: String): String {
        if (context == null) {
            return ""
        } else {
            // Any key other than the fail key yields the ok text.
            return when (key) {
                "download_result_ok"   -> context.getString(R.string.download_check_ok)
                "download_result_fail" -> context.getString(R.string.download_check_fail)
                else -> context.getString(R.string.download_check_ok)
            }
        }
    }

    fun setLectureList(lessonList: List<DetailLecture>) {
        Logger.d("LectureAdapter", "set lecture list")
        // On later calls, the old and new lists are diffed. lectures is swapped before
        // dispatching, so rows that the diff rebinds read the new list.
        lectures?.run {
            val utilCallback = LectureDiffCallback(lectures!!, lessonList)
            val diffResult = DiffUtil.calculateDiff(utilCallback)
            this@LectureAdapter.lectures = lessonList
            diffResult.dispatchUpdatesTo(this@LectureAdapter)
        } ?: run {
            // For the first list there is nothing to diff against, so all rows are announced as
            // inserted.
            this@LectureAdapter.lectures = lessonList
            notifyItemRangeInserted(0, lessonList.size)
        }
    }

    /**
     * Replaces the list without diffing and redraws every row.
     */
    fun updateList(lessonList: List<DetailLecture>) {
        this@LectureAdapter.lectures = lessonList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: LectureViewHolder, position: Int) {
        val lessons = this.lectures
        lessons?.let {
            holder.itemBinding.lecture = it[position]
            holder.itemBinding.siteCode = siteCode
            holder.itemBinding.position = position

            // A one-digit value gets a leading zero and an empty one becomes 00: rmin "5" and rsec
            // "" give "05 : 00". Values of two or more characters pass through unchanged.
            val rmin = when (it[position].rmin.length) {
                0 -> "00"
                1 -> "0" + it[position].rmin
                else -> it[position].rmin
            }

            val rsec = when (it[position].rsec.length) {
                0 -> "00"
                1 -> "0" + it[position].rsec
                else -> it[position].rsec
            }

            val time = "$rmin : $rsec"
            holder.itemBinding.time = time

            // A null or empty rate shows 0%. Otherwise the raw rate gets a percent sign, so "45"
            // becomes "45%".
            if (it[position].rate?.isNotEmpty() == true) {
                if (it[position].rate!!.isNotEmpty() && it[position].rate!!.isNotEmpty()) {
                    holder.itemBinding.rate = it[position].rate.toString() + "%"
                } else {
                    holder.itemBinding.rate = "0%"
                }
            } else {
                holder.itemBinding.rate = "0%"
            }

            holder.itemBinding.posColor = if (position == currentPos && lectureCourseCheck) {
                getResolveColor(context, R.color.colorPrimaryDark)
            } else {
                getResolveColor(context, R.color.colorPrimary)
            }

            var thumbnailUrl = it[position].thumbnail ?: ""

            val iconImageView = holder.itemBinding.ivThumbnail

            // Only thumbnails containing an http or https scheme are loaded remotely. Anything
            // else, including null, falls back to the site's default icon, or to the "other" icon
            // for site codes not in the map.
            if (thumbnailUrl.contains("http://", false) || thumbnailUrl.contains("https://", false)) {
                Glide.with(holder.itemView.context)
                        .load(thumbnailUrl)
                        .apply(RequestOptions().fitCenter())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(iconImageView)
            } else {
                // 사이트 기본 아이콘, 없으면 "other" 아이콘 사용
                val iconId: Int? = Consts.SITE_DEFAULT_ICON_MAP[siteCode] ?: Consts.SITE_DEFAULT_ICON_MAP["other"]

                Glide.with(holder.itemView.context)
                        .load(iconId)
                        .apply(RequestOptions().fitCenter())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(iconImageView)
            }
            holder.itemBinding.isLast = lastVodLink == it[position].vodlink

            //다운로드 확인 체크
            if (it[position].downloadState == null || it[position].downloadState!!.isEmpty()) {
                holder.itemBinding.downloadCheck = false
            } else if(it[position].downloadState.equals("download_result_ok")){
                holder.itemBinding.downloadCheck = true
                holder.itemBinding.downloadString = getDownloadResultText(context, "download_result_ok")
            }else if(it[position].downloadState.equals("download_result_fail")){
                holder.itemBinding.downloadCheck = true
                holder.itemBinding.downloadString = getDownloadResultText(context, "download_result_fail")
            } else{
                holder.itemBinding.downloadCheck = false
            }

            if (it[position].cname == null || it[position].cname!!.isEmpty()) {
                holder.itemBinding.courseName = courseName
            } else {
                holder.itemBinding.courseName = it[position].cname
            }

            holder.itemBinding.isSelectMode = isSelectMode

            // The click reads the row's position as laid out and the current list at click time.
            holder.itemBinding.cbSelectLesson.setOnClickListener { view ->
                val pos = holder.layoutPosition
                val current = lectures
                // The bounds check drops clicks whose position is no longer valid in the current
                // list, such as one made while the list is changing.
                if (current != null && pos in current.indices) {
                    onLectureCheckClick(current, pos, this, view)
                }
            }

            // Applies the bindings now rather than on the next frame, so a recycled row does not
            // briefly show the previous lecture's values.
            holder.itemBinding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LectureViewHolder {
        val binding: ItemLectureBinding

        // DataBinding Library.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.item_lecture, parent, false)

        // Every created holder overwrites this shared context with its parent's context.
        context = parent.context
        binding.callback = lectureClickCallback
        return LectureViewHolder(binding)
    }
}
