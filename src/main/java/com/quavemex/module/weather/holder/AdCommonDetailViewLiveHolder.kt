/*
 * Same flow as the other detail ad holder, but for AdCommonDetial2VO rows. Binding starts an ad
 * load for the row's adPosition, and the callback fills or hides commAdContainer.
 */
package com.quavemex.module.weather.holder

import android.view.View
import com.selnolix.componentbase.abs.AbsAdBusinessCallback
import com.selnolix.componentbase.model.AdInfoModel
import com.comm.res.databinding.CommHolderAdBinding
import com.quavemex.common.data.AdCommonDetial2VO
import unnamed.AdSdkManager

class AdCommonDetailViewLiveHolder(

    private val binding: CommHolderAdBinding
) : BaseViewHolder<AdCommonDetial2VO>(binding.root) {

    override fun bindData(data: AdCommonDetial2VO) {
        loadAd(data)
    }


    /**
     * 广告加载与更新
     */
    private fun loadAd(item: AdCommonDetial2VO) {
        // Skipped entirely when adPosition is null, which leaves the container as it was.
        item.adPosition?.let {
            AdSdkManager.loadAd(it,
                object : AbsAdBusinessCallback() {
                    override fun onAdClose(adInfoModel: AdInfoModel?) {
                        super.onAdClose(adInfoModel)
                        binding.commAdContainer.visibility = View.GONE
                    }

                    override fun onAdLoaded(adInfoModel: AdInfoModel?) {
                        super.onAdLoaded(adInfoModel)
                        binding.commAdContainer.visibility = View.VISIBLE
                        // Old views are cleared first because a recycled holder may still show the
                        // ad from an earlier row.
                        binding.commAdContainer.removeAllViews()
                        binding.commAdContainer.addView(adInfoModel?.view)
                    }
                })
        }
    }
}
