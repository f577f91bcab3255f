/*
 * Builds one banner view per list item for BaseListAdapter: it inflates a data-bound layout,
 * cleans up the item's background color string, paints the background and attaches a click
 * callback that opens the banner link with ACTION_VIEW. The color cleanup writes back into the
 * Banner item itself, so later reads of backColor see the fallback value.
 */
package app.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding2.BannerItemBinding
import app.common.DebugLog as Logger
import app.base.BaseListAdapter
import com.telbemex.siwonlectureroom.TelbeMexApp
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.dto.Banner
import callback.BannerCallback

class BannerAdapter(val context: Context, itemList: ArrayList<Banner>) : BaseListAdapter<Banner>(itemList) {
    override fun getView(position: Int, item: Banner): View {
        val itemBinding: BannerItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_banner, null, false)
        // Only a value that starts with '#' and is exactly seven characters long passes, e.g.
        // "#1A2B3C"; null, empty, "1A2B3C" or "#FFF" all become white.
        if (item.backColor.isNullOrEmpty()) {
            item.backColor = "#FFFFFF"
        } else if (!item.backColor.startsWith('#') || item.backColor.length != 7) {
            item.backColor = "#FFFFFF"
        }

        // A well-shaped value can still fail to parse, e.g. "#GGGGGG"; the bad code is reported
        // through sendCrashlytics when the application context is TelbeMexApp, and the banner
        // falls back to white.
        val backColor = try {
            Color.parseColor(item.backColor)
        } catch (e: Exception) {
            (context.applicationContext as? TelbeMexApp)?.sendCrashlytics(item.backColor, "error_color_code")
            Color.WHITE
        }

        itemBinding.clBackground.setBackgroundColor(backColor)

        itemBinding.banner = item
        itemBinding.callback = object : BannerCallback {
            override fun onClick(banner: Banner) {
                Logger.d("ABC", "link = ${banner.link}")
                val link = if (banner.link.startsWith("http://") || banner.link.startsWith("https://")) banner.link else "http://${banner.link}"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                context.startActivity(intent)
            }
        }

        return itemBinding.root
    }
}
