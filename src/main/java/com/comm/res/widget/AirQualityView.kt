/*
 * Shows an air-quality card. setData fills the inflated layout from an AirQualityData, and the
 * number's colour, the level text and both backgrounds all come from WeatherResourceMapper, keyed
 * on the same air-quality value.
 */
package com.comm.res.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.comm.res.databinding.WeatherDetailAirQualityBinding
import com.quavemex.common.data.AirQualityData
import unnamed.WeatherResourceMapper

class AirQualityView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot false and then added in init, so the layout root becomes the
     * single child of this LinearLayout.
     */
    private val bindingLazy: Lazy<WeatherDetailAirQualityBinding> =
        lazy { WeatherDetailAirQualityBinding.inflate(LayoutInflater.from(context), this, false) }

    init {
        addView(getMBinding().root)
    }

    private fun getMBinding(): WeatherDetailAirQualityBinding = bindingLazy.value

    fun setData(data: AirQualityData) {
        // A value of 0 hides the whole view and leaves the old texts in place; any other value,
        // negative included, shows it again.
        if (data.airQualityValue == 0) {
            this.visibility = GONE
            return
        }
        this.visibility = VISIBLE

        val mBinding = getMBinding()
        mBinding.textValueQuality.text = data.airQualityValue.toString()
        mBinding.textValueQuality.setTextColor(
            this.resources.getColor(
                WeatherResourceMapper.getAqiColor(data.airQualityValue.toDouble())
            )
        )
        mBinding.tvAirQualityDesc.text = data.detailDesc
        // The level text is shown after the fixed prefix 空气.
        mBinding.textStatusQuality.text =
            "空气" + WeatherResourceMapper.getAqiLevelText(data.airQualityValue)

        // 设置空气质量背景
        mBinding.layoutAirQuality.setBackgroundResource(WeatherResourceMapper.getAirQualityBackground(data.airQualityValue.toDouble()))
        mBinding.linAirContent.setBackgroundResource(WeatherResourceMapper.getAirContentBackground(data.airQualityValue.toDouble()))
    }
}
