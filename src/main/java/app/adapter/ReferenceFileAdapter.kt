/*
 * Shows one header row of HTML text followed by one row per reference file; tapping a file row
 * opens its download URL. setReferenceFileList stores the header text and the list and refreshes
 * everything. getItemViewType puts the header at position 0, so file rows read the list at
 * position minus one. File rows get extra top and bottom padding at the ends of the list, and
 * middle rows restore values saved in each holder.
 */
package app.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemReferenceDownloadBinding
import app.databinding2.ReferenceDownloadHeaderBinding
import app.util.HtmlImageGetter
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.dto.ReferenceFile
import dialog.DialogHelper
import java.util.ArrayList

/**
 * May be null, in which case file rows are left unbound.
 */
class ReferenceFileAdapter(private val context: Context?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val headerViewType = 0
    private val itemViewType = 1

    private var headerContent: String = ""
    private var referenceFiles: List<ReferenceFile> = ArrayList()

    /**
     * One extra position for the header, so an empty file list still shows the header.
     */
    override fun getItemCount() = referenceFiles.size+ 1

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) headerViewType
        else itemViewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == headerViewType) {
            val binding: ReferenceDownloadHeaderBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.header_reference_download, parent, false
            )
            ReferenceFileAdapter.HeaderViewHolder(binding)
        } else {
            val binding: ItemReferenceDownloadBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_reference_download, parent, false
            )
            ReferenceFileAdapter.FileViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        referenceFiles.let {
            if (holder is HeaderViewHolder){
                // Newlines become <br> because HTML collapses plain line breaks; images in the
                // text are loaded through HtmlImageGetter.
                val mHeaderContent = headerContent.replace("\n", "<br>")
                holder.itemBinding.tvContent.text = Html.fromHtml(mHeaderContent, HtmlImageGetter(holder.itemBinding.tvContent.context, holder.itemBinding.tvContent), null)
            } else if (holder is FileViewHolder){
                if (context != null) {
                    // Position 1 is the first file, at list index 0.
                    holder.itemBinding.tvFilename.text = it[position-1].file_name
                    holder.itemBinding.tvSize.text = it[position-1].file_size
                    holder.itemBinding.downloadCount = it[position-1].down_cnt

                    // An itemCount of 2 means a single file, which gets 20dp of padding above and
                    // below.
                    if (itemCount <= 2) {
                        if (position== 1) {
                            holder.itemBinding.llContent.setPadding(0, DialogHelper.convertDpToPixels(context, 20F).toInt(), 0,  DialogHelper.convertDpToPixels(context, 20F).toInt())
                        }
                    } else {
                        // With several files, the first gets 20dp top and 10dp bottom, the last
                        // 10dp top and 20dp bottom; middle rows get back the layout's own padding.
                        if (position == 1) {
                            // With three files, position 1 gets 20dp/10dp, position 3 (itemCount -
                            // 1) gets 10dp/20dp, and position 2 gets the saved defaults.
                            holder.itemBinding.llContent.setPadding(0, DialogHelper.convertDpToPixels(context, 20F).toInt(), 0, DialogHelper.convertDpToPixels(context, 10F).toInt())
                        } else if (position == itemCount - 1) {
                            holder.itemBinding.llContent.setPadding(0, DialogHelper.convertDpToPixels(context, 10F).toInt(), 0,  DialogHelper.convertDpToPixels(context, 20F).toInt())
                        } else {
                            holder.itemBinding.llContent.setPadding(0, holder.defaultPaddingTop, 0, holder.defaultPaddingBottom)
                        }
                    }

                    // Copied to a local so the click listener keeps the URL of this row.
                    val downloadUrl = it[position-1].down_url
                    holder.itemBinding.llContent.setOnClickListener {
                        // Opens the download url.
                        openDownloadUrl(downloadUrl, context, it)
                    }
                }
            }
        }
    }

    fun setReferenceFileList(headerContent: String, referenceList: List<ReferenceFile>) {
        this.headerContent =headerContent
        this.referenceFiles = referenceList
        notifyDataSetChanged()
    }

    /**
     * Starts an ACTION_VIEW intent, letting the system pick a handler for the URL.
     */
    private fun openDownloadUrl(downloadUrl: String, context: Context, view: View) {
        // context is required for startActivity.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)))
    }

    class HeaderViewHolder(val itemBinding: ReferenceDownloadHeaderBinding) : RecyclerView.ViewHolder(itemBinding.root)
    class FileViewHolder(val itemBinding: ItemReferenceDownloadBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Captured at construction, before this adapter sets any padding, so a recycled holder can
         * always return to the layout's own values.
         */
        val defaultPaddingTop = itemBinding.llContent.paddingTop
        val defaultPaddingBottom = itemBinding.llContent.paddingBottom
    }
}
