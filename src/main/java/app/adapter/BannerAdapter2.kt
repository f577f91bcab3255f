/*
 * Builds one data-bound banner view per item and gives it a click callback that opens the banner's
 * link with an ACTION_VIEW intent, started from the adapter's context.
 */
package app.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding2.BannerItemBinding
import app.base.BaseListAdapter
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.dto.Banner
import callback.BannerCallback
import app.common.DebugLog as Logger
import java.util.ArrayList

class BannerAdapter2(val context: Context, itemList: ArrayList<Banner>) :
    BaseListAdapter<Banner>(itemList) {

    override fun getView(position: Int, item: Banner): View {
        val bannerBinding = DataBindingUtil.inflate<BannerItemBinding>(
            LayoutInflater.from(context), R.layout.item_banner, null, false
        )
        bannerBinding.banner = item
        bannerBinding.callback = object : BannerCallback {
            override fun onClick(banner: Banner) {
                Logger.d("DEV", "link = ${banner.link}")
                var url =  if (banner.link.startsWith("http://") || banner.link.startsWith("https://")) {
                    banner.link
                } else {
                    "http://" + banner.link
                }
                val webpage: Uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, webpage)
                context.startActivity(intent)
            }
        }
        return bannerBinding.root
    }

}
