/*
 * Shows an ad for an AdCommonDetialVO row. bindData hands the row to loadAd, which requests the ad
 * for its position and toggles the container when the ad arrives or is closed.
 */
package com.quavemex.module.weather.holder

import android.view.View
import com.selnolix.componentbase.abs.AbsAdBusinessCallback
import com.selnolix.componentbase.model.AdInfoModel
import com.comm.res.databinding.CommHolderAdBinding
import com.quavemex.common.data.AdCommonDetialVO
import unnamed.AdSdkManager

class AdCommonDetailViewHolder(

    private val binding: CommHolderAdBinding
) : BaseViewHolder<AdCommonDetialVO>(binding.root) {

    /**
     * Overrides the no-op BaseViewHolder.bindData, so each bind issues a fresh ad request.
     */
    override fun bindData(data: AdCommonDetialVO) {
        loadAd(data)
    }


    /**
     * 广告加载与更新
     */
    private fun loadAd(item: AdCommonDetialVO) {
        item.adPosition?.let {
            AdSdkManager.loadAd(it,
                object : AbsAdBusinessCallback() {
                    override fun onAdClose(adInfoModel: AdInfoModel?) {
                        super.onAdClose(adInfoModel)
                        // Closing the ad collapses the row by hiding the whole container.
                        binding.commAdContainer.visibility = View.GONE
                    }

                    override fun onAdLoaded(adInfoModel: AdInfoModel?) {
                        super.onAdLoaded(adInfoModel)
                        binding.commAdContainer.visibility = View.VISIBLE
                        binding.commAdContainer.removeAllViews()
                        binding.commAdContainer.addView(adInfoModel?.view)
                    }
                })
        }
    }
}
