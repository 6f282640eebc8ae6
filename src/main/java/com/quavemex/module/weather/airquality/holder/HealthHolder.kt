/*
 * Shows four health advice tiles for an AirHealthVO and opens a detail dialog when a tile is
 * tapped. initData stores the VO in item, sets the section title and fills the tile texts from
 * fixed map keys. Each click handler looks up advice in the stored map by that tile's view tag. So
 * the tags must match the map's keys, and item must be set before any click.
 */
package com.quavemex.module.weather.airquality.holder

import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.comm.res.R
import com.comm.res.databinding.WeatherAirQualityHealthBinding
import com.quavemex.common.data.HealthLiving
import com.quavemex.module.weather.airquality.HealthLivingDialogFragment
import com.qw.recyclerview.core.BaseViewHolder

import java.util.ArrayList
import java.util.HashMap

import unnamed.AirHealthVO
import unnamed.AqiContract

class HealthHolder(private val modules: ArrayList<AqiContract>,
                   private val itemBind: WeatherAirQualityHealthBinding,
                   private val childFragmentManager: FragmentManager
) :
    BaseViewHolder(itemBind.root) {
    private lateinit var item: AirHealthVO

    init {
        // A null tag becomes the key "null". A key with no entry yields null, and showHealthDialog
        // then does nothing.
        itemBind.llHealthy0.setOnClickListener {
            showHealthDialog(item.healthAdvice[itemBind.llHealthy0.tag.toString()])
        }
        itemBind.llHealthy1.setOnClickListener {
            showHealthDialog(item.healthAdvice[itemBind.llHealthy1.tag.toString()])
        }
        itemBind.llHealthy2.setOnClickListener {
            showHealthDialog(item.healthAdvice[itemBind.llHealthy2.tag.toString()])
        }
        itemBind.llHealthy3.setOnClickListener {
            showHealthDialog(item.healthAdvice[itemBind.llHealthy3.tag.toString()])
        }
    }

    private fun showHealth(healthAdvice: HashMap<String, HealthLiving>, mHaveQualityValue: Boolean) {
        // An empty map hides the section and skips updating the texts.
        if (healthAdvice.isEmpty()) {
            itemBind.llHealth.setVisibility(View.GONE)
            return
        }
        if (mHaveQualityValue) {
            itemBind.llHealth.setVisibility(View.VISIBLE)
        } else  {
            itemBind.llHealth.setVisibility(View.GONE)
        }
        // A missing key leaves the matching tile text empty.
        itemBind.tvKongtiao.text = healthAdvice["ac"]?.brief ?: ""
        itemBind.tvChenglian.text = healthAdvice["morning_sport"]?.brief ?: ""
        itemBind.tvGuomin.text = healthAdvice["allergy"]?.brief ?: ""
        itemBind.tvKongqi.text = healthAdvice["air_pollution"]?.brief ?: ""

    }

    private fun showHealthDialog(healthLiving: HealthLiving?) {
        healthLiving?.let {
            // Shown through the child fragment manager under the tag "healthLiving".
            HealthLivingDialogFragment.newInstance(it)
                .show(childFragmentManager, "healthLiving")
        }
    }

    override fun initData(position: Int) {
        val health = modules[position] as AirHealthVO
        item = health
        itemView.findViewById<TextView>(R.id.tv_model_title).text = "健康建议"
        showHealth(health.healthAdvice, true)
    }

}
