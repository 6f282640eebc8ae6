/*
 * A two-option toggle inflated from a layout, with a chart tab at index 0 and a list tab at index
 * 1. Clicks and setSelected both update selectedIndex, restyle the two tabs through
 * updateSelection, and then call the change listener with the new index. Clicking the tab that is
 * already selected does nothing. The list tab can be locked with setCanSecondSelect(false); a
 * click on it then calls the no-can-select listener instead.
 */
package com.comm.res.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.comm.res.R
import unnamed.ThemeAttrs
import unnamed.resolveThemeAttr

class SwitchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var chartView: TextView
    private lateinit var listView: TextView
    /**
     * Only ever 0 or 1. It starts at 0 without restyling, so the initial look comes from the
     * inflated layout.
     */
    private var selectedIndex = 0
    private var changeListener: ((Int) -> Unit)? = null
    private var noCanSelectListener: (() -> Unit)? = null
    /**
     * Gates only index 1; index 0 can always be selected.
     */
    private var canSecondSelect = true

    init {
        inflate(context, R.layout.weather_switch_view_layout, this)
        chartView = findViewById<TextView>(R.id.chart)!!
        listView = findViewById<TextView>(R.id.list)!!
        chartView.setOnClickListener(::onChartClick)
        listView.setOnClickListener(::onListClick)
        notifyChangeListener()
    }

    private fun onChartClick(view: View) {
        if (selectedIndex != 0) {
            selectedIndex = 0
            updateSelection(chartView, listView)
            changeListener?.invoke(selectedIndex)
        }
    }

    private fun onListClick(view: View) {
        if (selectedIndex != 1) {
            if (canSecondSelect) {
                selectedIndex = 1
                updateSelection(listView, chartView)
                changeListener?.invoke(selectedIndex)
            } else {
                noCanSelectListener?.invoke()
            }
        }
    }

    private fun updateSelection(selectedView: TextView, cancelView: TextView) {
        selectedView.setBackgroundResource(R.drawable.weather_shape_switch_checked)
        selectedView.setTextColor(ThemeAttrs.getThemeColor(context, R.attr.colorTheme))
        cancelView.setBackgroundColor(Color.TRANSPARENT)
        cancelView.setTextColor(resolveThemeAttr(R.attr.colorWeakText))
    }

    /**
     * Any index other than 0 means the list tab. Only an exact match returns early, so
     * setSelected(5) while 1 is selected restyles and notifies again with 1. When the list tab is
     * locked, this returns silently and, unlike a click, does not call the no-can-select listener.
     */
    fun setSelected(index: Int) {
        if (index == selectedIndex) return
        if (index == 0) {
            selectedIndex = 0
            updateSelection(chartView, listView)
            changeListener?.invoke(selectedIndex)
        } else {
            if (canSecondSelect) {
                selectedIndex = 1
                updateSelection(listView, chartView)
                changeListener?.invoke(selectedIndex)
            }
        }
    }

    fun setOnChangeListener(changeListener: ((Int) -> Unit)?) {
        this.changeListener = changeListener
    }

    fun setOnNoCanSelectedListener(noCanSelectListener: () -> Unit) {
        this.noCanSelectListener = noCanSelectListener
    }

    fun setCanSecondSelect(bool: Boolean) {
        canSecondSelect = bool
    }

    fun setTextSize(size: Float) {
        // Size is taken in dp, not in the sp unit TextView uses by default.
        chartView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
        listView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
    }

    /**
     * Always reports index 0 whatever selectedIndex is, and does nothing if no listener has been
     * set.
     */
    fun notifyChangeListener() {
        changeListener?.invoke(0)
    }

    companion object
}
