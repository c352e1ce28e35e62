/*
 * Feeds a rolling banner RecyclerView that loops: with two or more banners it reports
 * Integer.MAX_VALUE items and maps each adapter position back into the list by modulo. setData
 * replaces the list and redraws everything. Each holder binds one banner and loads its thumbnail.
 * On a click it logs the ad click through countManager when the banner has an ad id, then opens
 * the link via onBannerClicked.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.ads.AdsCountManager
import com.evvotec.app.hiclass.android.databinding.ItemRollingBannerBinding
import com.evvotec.app.hiclass.android.refactoring.model.PostMainBannerModel
import com.evvotec.app.hiclass.android.ui.load
import com.evvotec.app.hiclass.android.ui.onBannerClicked

class CommonBannerAdapter(private val adsCountManager: AdsCountManager) :
    RecyclerView.Adapter<CommonBannerAdapter.BannerViewHolder>() {
    private val countManager = AdsCountManager()
    private val dataList: MutableList<PostMainBannerModel> = mutableListOf()
    val realItemCount: Int
        get() = dataList.size

    /**
     * Example: with 3 banners, page 7 maps to 7 % 3 = 1. This throws on an empty list, which
     * getItemCount avoids by reporting 0 items in that case.
     */
    fun getRealPosition(page: Int): Int = page % realItemCount

    inner class BannerViewHolder(val viewHolderBinding: ItemRollingBannerBinding) :
        RecyclerView.ViewHolder(viewHolderBinding.root) {
        init {
            // The listener reads the item that onBind stored at click time, so a recycled holder
            // acts on the banner it currently shows.
            viewHolderBinding.root.setOnClickListener { view ->
                viewHolderBinding.item?.let { item ->
                    item.adId?.let { adId ->
                        countManager.patchClickLog(adId)
                    }
                    onBannerClicked(view.context, item.currentId, item.linkType, item.linkTarget, item.link, item.postTitle)
                }
            }
        }

        fun onBind(item: PostMainBannerModel) {
            viewHolderBinding.item = item

            viewHolderBinding.ivThumbnail.load(item.bannerThumbnail, false)
            // The ad id label appears only when the prefs flag is on, and it shows both platform
            // ids.
            viewHolderBinding.tvAdId.visibility = if (AppMain.prefs.isShowAdId()) View.VISIBLE else View.GONE
            if (viewHolderBinding.tvAdId.visibility == View.VISIBLE) {
                viewHolderBinding.tvAdId.text = " AOS: ${item.adId} \n iOS : ${item.adIosId}"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding = ItemRollingBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.onBind(dataList[getRealPosition(position)])
    }

    /**
     * A single banner reports 1 so that it does not loop.
     */
    override fun getItemCount(): Int = if (dataList.isEmpty()) 0 else if (dataList.size == 1) 1 else Integer.MAX_VALUE

    /**
     * Indexes dataList directly, so the caller must pass a real position, such as one from
     * getRealPosition, and not an adapter position.
     */
    fun getRealItem(position: Int): PostMainBannerModel = dataList[position]

    fun setData(data: List<PostMainBannerModel>) {
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }
}
