/*
 * Draws a row of page dots, one View per page, and rebuilds the whole row on each updateDots call.
 */
package com.comm.res.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.comm.res.R
import unnamed.DisplayUtils

class CityPointerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    // 圆点参数
    private val dotSize = DisplayUtils.dpToPx(4f)
    private val dotMargin = DisplayUtils.dpToPx(6f)

    fun updateDots(selectIndex: Int, maxSize: Int) {
        removeAllViews()
        // A maxSize of 0 or less gives an empty range and leaves no dots; a selectIndex outside 0
        // until maxSize marks no dot as selected.
        for (index in 0..maxSize - 1) {
            val dotView = View(getContext())
            // 1. 在循环中创建 params
            val params: LayoutParams
            // The selected dot is stretched to dotMargin wide (6dp by 4dp), while the rest are 4dp
            // squares; every dot then gets a 6dp end margin.
            if (selectIndex == index) {
                // 选中项
                params = LayoutParams(dotMargin, dotSize)
                dotView.setBackgroundResource(R.drawable.weather_view_city_select)
            } else {
                // 未选中项
                params = LayoutParams(dotSize, dotSize)
                dotView.setBackgroundResource(R.drawable.weather_view_city_un)
            }
            // 2. 设置参数
            params.marginEnd = dotMargin
            dotView.setLayoutParams(params)
            addView(dotView)
        }
    }
}
