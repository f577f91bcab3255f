/*
 * Lists downloaded lessons sorted by seqno, with a select mode in which each row's checkbox
 * toggles are reported through the callback. setDownloadList sorts and stores the list,
 * setSelectMode and selectOrUnSelectAllItem rebind rows, and getDownloadList exposes the sorted
 * list with its isChecked flags. onBindViewHolder fills each row with a padded play time, a
 * thumbnail loaded with Glide from a URL or a default icon, and a result label. The context used
 * for the labels is taken from the parent in onCreateViewHolder.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemDownloadBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.download.entity.DownloadLecture
import com.telbemex.siwonlectureroom.data.local.Consts
import app.common.DebugLog as Logger
import app.callback.DownloadCallback

class DownloadListAdapter (private val listClickCallback: DownloadCallback) : RecyclerView.Adapter<DownloadListAdapter.ItemViewHolder> (){
    private var downloadList: List<DownloadLecture>? = null
    private var selectMode = false
    /**
     * Null until the first view holder is created; resolveDownloadState returns an empty string
     * while it is null.
     */
    private var context: Context? = null

    override fun getItemCount() = downloadList?.size ?: 0

    fun setDownloadList(downloadList: List<DownloadLecture>) {
        // sortedWith returns a new sorted list, so the caller's list keeps its own order.
        val downloads = downloadList.sortedWith(Comparator<DownloadLecture>{ o1, o2 -> compareBySeqno(o1, o2)})
        this.downloadList = downloads
        notifyDataSetChanged()
    }

    /**
     * Writes the flag into each lecture and reports each one with its index before a single full
     * rebind, so the callback hears about every item even if its state did not change.
     */
    fun selectOrUnSelectAllItem(select: Boolean) {
        downloadList?.forEachIndexed { index, lecture ->
            lecture.isChecked = select
            listClickCallback.onChecked(lecture, index)
        }
        notifyDataSetChanged()
    }

    fun getDownloadList():List<DownloadLecture>? {
        return this.downloadList
    }

    /**
     * Any state other than the fail key, including null, yields the success text.
     */
    private fun resolveDownloadState(context: Context?, state: String?): String {
        if (context == null) {
            return  ""
        } else {
            return when(state) {
                "download_result_fail" -> { context.getString(R.string.download_check_fail) }
                else -> { context.getString(R.string.download_check_ok) }
            }
        }
    }

    fun setSelectMode(selectMode: Boolean) {
        this.selectMode = selectMode
        // Turning select mode on or off rebinds the rows.
        notifyItemRangeChanged(0, itemCount)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        downloadList?.let {
            holder.itemBinding.position = position
            holder.itemBinding.isSelectMode = selectMode
            // The checked state lives on the lecture itself, so selections survive rebinding while
            // scrolling.
            holder.itemBinding.isChecked = it[position].isChecked
            holder.itemBinding.downloadLesson = it[position]
            holder.itemBinding.sample = it[position].sample
            holder.itemBinding.rate = it[position].rate
            holder.itemBinding.positionString = (position+1).toString()
            // Toggles the lecture's own flag and reports it; the row itself is not rebound here.
            holder.itemBinding.cbSelectList.setOnClickListener { view ->
                it[position].isChecked = !(it[position].isChecked)
                listClickCallback.onChecked(it[position], position)
            }

            // Pads minutes to two digits: "" becomes "00", "5" becomes "05", and "12" or anything
            // longer stays as it is.
            val min = when (it[position].rmin.length) {
                0 -> {"00"}
                1 -> {"0"+it[position].rmin}
                else -> {it[position].rmin}
            }
            val sec = when (it[position].rsec.length) {
                0 -> {"00"}
                1 -> {"0"+it[position].rsec}
                else -> {it[position].rsec}
            }
            // For rmin "5" and rsec "7" this shows "05 : 07".
            holder.itemBinding.time = min+" : "+sec

            // A thumbnail with a scheme is a full URL; otherwise it is a key into the default icon map
            val iv = holder.itemBinding.ivThumbnail
            val mThumbnail: String = it[position].thumbnail ?: ""
            // The check is a substring match anywhere in the string; a null thumbnail was turned
            // into an empty string above, so it falls through to the icon map.
            if (mThumbnail.contains("http://") || mThumbnail.contains("https://")) {
                Glide
                    .with(holder.itemView.context)
                    .load(mThumbnail)
                    .apply(RequestOptions().fitCenter())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(iv)
            } else {
                // Looks up the raw thumbnail value and falls back to the "other" entry; if both
                // are missing, Glide receives a null model.
                val uri : Int? = Consts.SITE_DEFAULT_ICON_MAP[it[position].thumbnail] ?: Consts.SITE_DEFAULT_ICON_MAP["other"]

                Glide
                    .with(holder.itemView.context)
                    .load(uri)
                    .apply(RequestOptions().fitCenter())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(iv)
            }

            // Only the two known result keys show a label; null, empty or any other state hides
            // it.
            if (it[position].downloadState.isNullOrEmpty()) {
                holder.itemBinding.downloadCheck = false
            } else if (it[position].downloadState == "download_result_ok") {
                holder.itemBinding.downloadCheck = true
                holder.itemBinding.downloadString = resolveDownloadState(context, "download_result_ok")
            } else if (it[position].downloadState == "download_result_fail") {
                holder.itemBinding.downloadCheck = true
                holder.itemBinding.downloadString = resolveDownloadState(context, "download_result_fail")
            } else {
                holder.itemBinding.downloadCheck = false
            }

            holder.itemBinding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {

        val binding: ItemDownloadBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_download, parent, false)
        // Overwritten on each holder creation; every holder of this list is created with the same
        // parent.
        context = parent.context
        binding.callback = listClickCallback
        return ItemViewHolder(binding)
    }

    class ItemViewHolder(val itemBinding:ItemDownloadBinding): RecyclerView.ViewHolder(itemBinding.getRoot())

    /**
     * Ascending order by seqno; values that cannot be parsed come after numeric ones and compare
     * as equal to each other.
     */
    private fun compareBySeqno(lhs: DownloadLecture, rhs: DownloadLecture): Int {
        /**
         * A non-numeric seqno parses to null and is ordered after every numeric seqno.
         */
        return try {
            val l = lhs.seqno.toIntOrNull()
            val r = rhs.seqno.toIntOrNull()
            // Example: seqnos "3", "abc", "1" sort to "1", "3", "abc".
            if (l != null && r != null) l.compareTo(r)
            else if (l != null) -1
            else if (r != null) 1
            else 0
        } catch (e: Exception) {
            // On any exception the pair is treated as equal, so the sort can carry on.
            Logger.d("sigu", "Comparator exception = $e")
            0
        }
    }
}
