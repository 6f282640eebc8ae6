/*
 * Binds the current air quality card: a rounded AQI number, a gauge, a level label, a publish time
 * and six pollutant tiles, each with a value and a colored bar. initData stores the RealAqi in
 * item, and config then writes a URL and title into each pollutant tile's tag. The click listeners
 * set once in init read those tags on each tap, so a tap always uses the data from the latest
 * bind. Every tap opens a web page and sends a tracking event. An AQI that is zero, negative or
 * missing switches the card to its no-data state and skips filling the pollutant tiles.
 */
package com.quavemex.module.weather.airquality.holder

import android.view.View
import androidx.core.content.ContextCompat
import com.comm.res.R
import com.comm.res.databinding.WeatherAirQualityAqiDetailBinding
import com.component.webview.WebViewActivity
import com.quavemex.common.data.CurrentCity
import com.quavemex.common.data.RealAqi
import com.qw.recyclerview.core.BaseViewHolder
import unnamed.AppContext
import unnamed.AqiContract
import unnamed.AirQualityTracker2
import unnamed.DateFormatter
import unnamed.ParamFormatter
import unnamed.RealAqiVO
import unnamed.WeatherResourceMapper

class AirAqiHolder (private val modules: ArrayList<AqiContract>, private val itemBind: WeatherAirQualityAqiDetailBinding): BaseViewHolder(itemBind.root){
   /**
    * Assigned at the start of initData; config and the later bind steps read it, so it must be set
    * before them.
    */
   private lateinit var item: RealAqi

    init {
        // The question icon opens a URL built by ParamFormatter under the localized AQI title, and
        // reports the current city name with the event.
        itemBind.aqiQuestion.setOnClickListener {
            val  targetUrl = ParamFormatter.buildUrl()
            val title= itemView.context.getString(R.string.aqi_index)
            goWebView(title, targetUrl)
            AirQualityTracker2.reportAirQualityPage(title,
                CurrentCity.cityName)
        }
        for(target in arrayOf(itemBind.airTarget0, itemBind.airTarget1,itemBind.airTarget2,itemBind.airTarget3,itemBind.airTarget4,itemBind.airTarget5)){
            target.setOnClickListener {
                // The tag is the two-element array written by config: index 0 is the URL and index
                // 1 is the page title.
                val data = (it.tag as Array<String>)
                val  targetUrl = data[0]
                val title= data[1]
                goWebView(title, targetUrl)
                AirQualityTracker2.reportAirQualityPage(title
                   ,"")
            }
        }
    }
    private fun config(){
        // Each tile's URL is formatted from its index (0 to 5, matching airTarget0 to airTarget5)
        // and the truncated pollutant value.
        itemBind.airTarget0.tag = arrayOf(ParamFormatter.formatTarget(0,toString(item.airPm25)), "细颗粒物 PM2.5")
        itemBind.airTarget1.tag = arrayOf(ParamFormatter.formatTarget(1,toString(item.airPm10)),"粗颗粒物 PM10")
        itemBind.airTarget2.tag= arrayOf(ParamFormatter.formatTarget(2,toString(item.airSo2)),"二氧化硫")
        itemBind.airTarget3.tag= arrayOf(ParamFormatter.formatTarget(3,toString(item.airNo2)),"二氧化氮")
        itemBind.airTarget4.tag= arrayOf(ParamFormatter.formatTarget(4,toString(item.airCo)),"一氧化碳")
        itemBind.airTarget5.tag= arrayOf(ParamFormatter.formatTarget(5,toString(item.airO3)),"臭氧")
    }
    private fun setSixContent(item: RealAqi) { //pm2.5
        (item.airPm25?:0.0).toInt().also {
            itemBind.viewBottomValue0.delegate.setColor(ContextCompat.getColor(AppContext.getContext(), WeatherResourceMapper.getPm25Color(it.toLong())))
            // A non-negative value shows the number and its bar. A negative value shows a dash and
            // hides the bar, though the color has already been set.
            if (0 <= it) {
                itemBind.tvValue0.text = it.toString()
                itemBind.viewBottomValue0.visibility = View.VISIBLE
            } else {
                itemBind.tvValue0.text = "-"
                itemBind.viewBottomValue0.visibility = View.GONE
            }
        }

        //pm10
        (item.airPm10?:0.0).toInt().also {
            itemBind.viewBottomValue1.delegate.setColor(
                ContextCompat.getColor(
                    AppContext.getContext(),
                    WeatherResourceMapper.getPm10Color(it.toLong())
                )
            )
            if (0 <= it) {
                itemBind.tvValue1.text = (it.toString())
                itemBind.viewBottomValue1.visibility = View.VISIBLE
            } else {
                itemBind.tvValue1.text = "-"
                itemBind.viewBottomValue1.visibility = (View.GONE)
            }
        }

        //so2
        (item.airSo2?:0.0).toInt().also {
            itemBind.viewBottomValue2.delegate
                .setColor( ContextCompat.getColor(
                    AppContext.getContext(),
                    WeatherResourceMapper.getSo2Color(it.toLong())))
            if (0 <= it) {
                itemBind.tvValue2.text = (it.toString())
                itemBind.viewBottomValue2.visibility = (View.VISIBLE)
            } else {
                itemBind.tvValue2.text = ("-")
                itemBind.viewBottomValue2.visibility = (View.GONE)
            }
        }

        ///no2
        (item.airNo2?:0.0).toInt().also {
            itemBind.viewBottomValue3.delegate.setColor( ContextCompat.getColor(
                AppContext.getContext(),
                WeatherResourceMapper.getNo2Color(it.toLong())))
            if (0 <= it) {
                itemBind.tvValue3.text = (it.toString())
                itemBind.viewBottomValue3.visibility = (View.VISIBLE)
            } else {
                itemBind.tvValue3.text= ("-")
                itemBind.viewBottomValue3.visibility = (View.GONE)
            }
        }

        //co
        itemBind.viewBottomValue4.delegate.setColor( ContextCompat.getColor(AppContext.getContext(), WeatherResourceMapper.getCoColor(item.airCo ?: 0.00)) );
        (item.airCo?:0.0).also {
            if (0 <= it) {
                itemBind.tvValue4.text = (it.toString())
                itemBind.viewBottomValue4.visibility = (View.VISIBLE)
            } else {
                itemBind.tvValue4.text = "-"
                itemBind.viewBottomValue4.visibility = (View.GONE)
            }
        }


        //o3
        (item.airO3?:0.0).toInt().also {
            itemBind.viewBottomValue5.delegate .setColor( ContextCompat.getColor(
                AppContext.getContext(),
                WeatherResourceMapper.getO3Color(it.toLong())))
            if (0 <= it)
            {
                itemBind.tvValue5.text = (it.toString())
                itemBind.viewBottomValue5.visibility = (View.VISIBLE)
            }
            else
            {
                itemBind.tvValue5.text = ("-")
                itemBind.viewBottomValue5.visibility = (View.GONE)
            }
        }

    }

    override fun initData(position: Int) {
        val module = modules[position] as RealAqiVO
        item = module.real_aqi
        config()
        // The number and level text use the truncated value, while the gauge below receives the
        // unrounded one.
        val aqiStr = (item.airAqi?:0.0).toInt()
        itemBind.tvAqiNumber.text = aqiStr.toString()
        itemBind.viewAirAirQualityProgress.setValue((item.airAqi?:0.0).toFloat())
        itemBind.tvKongqiGrade.setText(WeatherResourceMapper.getAqiLevelText(aqiStr) )
        val sb = StringBuilder()
        // The publish time is the device clock at bind time, not a time taken from the data.
        sb.append(DateFormatter.format(System.currentTimeMillis(), "HH:mm"))
        sb.append(" 发布")
        itemBind.tvFabuTime.text = sb.toString()
        // Only a positive AQI shows the details; a null AQI counts as 0 and so falls into the
        // no-data branch.
        if ((item.airAqi?:0.0) > 0) {
            setSixContent(item)
            itemBind.llAqiDetail.visibility = View.VISIBLE
            itemBind.tvAqiNumber.visibility = View.VISIBLE
            itemBind.tvKongqiGrade.visibility = View.VISIBLE
            itemBind.aqiQuestion.visibility = View.VISIBLE
            itemBind.tvFabuTime.visibility = View.VISIBLE
            itemBind.textNoDataBottom.visibility = View.GONE
            itemBind.textNoDataTop.visibility = View.GONE
            itemBind.airPropose.text = item.airAqiDetail
        } else {
            itemBind.llAqiDetail.visibility = View.GONE
            itemBind.tvAqiNumber.visibility = View.GONE
            itemBind.tvKongqiGrade.visibility = View.GONE
            itemBind.aqiQuestion.visibility = View.GONE
            itemBind.textNoDataBottom.visibility = View.VISIBLE
            itemBind.textNoDataTop.visibility = View.VISIBLE
            itemBind.tvFabuTime.visibility = View.GONE
            itemBind.airPropose.text = "当前城市暂无空气质量详情~"
        }
    }
    /**
     * 跳转到web 页
     */
    private fun goWebView(mTargetName: String, mTargetCode: String) {
      WebViewActivity.startActivity(itemView.context,mTargetName,mTargetCode)
    }

    // 取整后的数值文本，空值按 0 处理
    private fun toString(d: Double?): String {
        // This is an overload taking Double?, so the calls in config resolve here rather than to
        // Any.toString.
        return (d ?: 0.0).toInt().toString()
    }

}
