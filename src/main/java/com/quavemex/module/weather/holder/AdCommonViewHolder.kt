/*
 * Loads an ad into an AdCommonVO row through CommHolderAdBinding. The only state it changes is
 * commAdContainer's visibility and its child views.
 */
package com.quavemex.module.weather.holder

import android.view.View
import com.selnolix.componentbase.abs.AbsAdBusinessCallback
import com.selnolix.componentbase.model.AdInfoModel
import com.comm.res.databinding.CommHolderAdBinding
import com.quavemex.common.data.AdCommonVO
import unnamed.AdSdkManager

 class AdCommonViewHolder(
    private val binding: CommHolderAdBinding
) : BaseViewHolder<AdCommonVO>(binding.root) {

    override fun bindData(data: AdCommonVO) {
        loadAd(data)
    }

    /**
     * 广告加载与更新
     */
    private fun loadAd(item: AdCommonVO) {
        item.adPosition?.let {
            // The callback may fire after bindData returns; it reaches the views through binding,
            // which this holder keeps for its whole lifetime.
            AdSdkManager.loadAd(it,
                object : AbsAdBusinessCallback() {
                    override fun onAdClose(adInfoModel: AdInfoModel?) {
                        super.onAdClose(adInfoModel)
                        binding.commAdContainer.visibility = View.GONE
                    }

                    override fun onAdLoaded(adInfoModel: AdInfoModel?) {
                        super.onAdLoaded(adInfoModel)
                        // Made visible before the ad view is added, so a row hidden by an earlier
                        // close shows again.
                        binding.commAdContainer.visibility = View.VISIBLE
                        binding.commAdContainer.removeAllViews()
                        binding.commAdContainer.addView(adInfoModel?.view)
                    }
                })
        }
    }
}
