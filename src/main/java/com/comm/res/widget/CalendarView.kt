/*
 * Shows the lunar date, the weekday and a festival or solar-term line for a given Date. setDate
 * fills the first two at once, then asks SolarTermsHelper for the rest through a callback, and a
 * counter shared between calls lets only the newest request write to the view.
 */
package com.comm.res.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.comm.res.databinding.WeatherHomeCalendarViewBinding
import java.util.Date
import unnamed.CalendarUtils
import unnamed.SolarTermsHelper

class CalendarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private var skipSameDate = false
    private val bindingLazy: Lazy<WeatherHomeCalendarViewBinding> =
        lazy { WeatherHomeCalendarViewBinding.inflate(LayoutInflater.from(context), this, false) }

    private var date: Date? = null
    private var requestSeq = 0

    init {
        addView(getMBinding().root)
    }

    private fun getMBinding(): WeatherHomeCalendarViewBinding = bindingLazy.value

    fun setDate(date: Date?) {
        val mBinding = getMBinding()
        //农历日期
        val lunarDate: String? = CalendarUtils.getLunarDate(date)

        // A null or empty lunar date from CalendarUtils falls back to the text 未知.
        if (!TextUtils.isEmpty(lunarDate)) {
            mBinding.tvLunarDate.text = lunarDate
        } else {
            mBinding.tvLunarDate.text = "未知"
        }
        mBinding.tvCalendarDateWeek.text = CalendarUtils.getWeekText(date)

        // The lunar and weekday texts are already refreshed above; this check only skips a repeat
        // solar-terms request for an equal non-null date.
        if (skipSameDate && date != null) {
            if (date == this.date) return
        }

        this.date = date
        // Each call bumps requestSeq, and a callback whose seq no longer matches is dropped. For
        // example, after calls 1 and 2, a late reply for call 1 does nothing.
        val seq = ++requestSeq
        SolarTermsHelper.Companion.requestSolarTerms(context, date) { solarTermsData ->
            if (seq != requestSeq) return@requestSolarTerms
            //节日
            var festival: String? = solarTermsData.festival

            //如果节日为空，则显示节气
            if (TextUtils.isEmpty(festival)) {
                festival = solarTermsData.solarTerm
            }

            if (TextUtils.isEmpty(festival)) {
                mBinding.tvCalendarDateFestival.visibility = GONE
            } else {
                mBinding.tvCalendarDateFestival.visibility = VISIBLE
                mBinding.tvCalendarDateFestival.text = festival
            }
        }
    }
}
