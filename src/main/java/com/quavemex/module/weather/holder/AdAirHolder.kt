/*
 * Binds an ad row in a list of AqiContract items. It takes the row's AdAirVO, asks AdSdkManager to
 * load the ad for its adPosition, and shows or hides the container as the ad loads or closes.
 */
package com.quavemex.module.weather.holder

import android.view.View
import com.selnolix.componentbase.abs.AbsAdBusinessCallback
import com.selnolix.componentbase.model.AdInfoModel
import com.comm.res.databinding.CommHolderAdBinding
import unnamed.AdAirVO
import unnamed.AdSdkManager
import unnamed.AqiContract

class AdAirHolder(
    private val modules: ArrayList<AqiContract>,
    private val binding: CommHolderAdBinding
) : com.qw.recyclerview.core.BaseViewHolder(binding.root) {
    override fun initData(position: Int) {
        // The cast throws ClassCastException unless the adapter sends only AdAirVO positions to
        // this holder.
        var item: AdAirVO = modules.get(position) as AdAirVO
        loadAd(item)
    }

    /**
     * 广告加载与更新
     */
    private fun loadAd(item: AdAirVO) {
        // When adPosition is null, no request is made and the container keeps its previous
        // visibility.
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
                        // The old views are cleared first so that a reused holder does not stack a
                        // new ad on an old one.
                        binding.commAdContainer.removeAllViews()
                        binding.commAdContainer.addView(adInfoModel?.view)
                    }
                })
        }
    }
}
