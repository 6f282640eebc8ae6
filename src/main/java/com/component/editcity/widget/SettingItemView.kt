/*
 * Inflates its row layout into itself and finds the title, right text, red dot and switch; the
 * title starts from the XML's android:text. The setters return the view so calls chain, e.g.
 * setTitle(...).showSwitch(). showSwitch makes the switch visible, and no method here hides it
 * again.
 */
package com.component.editcity.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import com.fortyfivepre.weather.R

/** One row of the settings panel: its title (android:text), a text on the right, a red dot, and a switch when asked for. */
class SettingItemView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val title: TextView
    private val rightText: TextView
    private val redDot: View
    val switchButton: SwitchCompat

    init {
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundResource(R.color.white)
        val padding = resources.getDimensionPixelSize(R.dimen.dp_16)
        setPadding(padding, 0, padding, 0)
        // Inflating with this view as root attaches the layout's views to this row, so the
        // findViewById calls below find them.
        inflate(context, R.layout.view_setting_item, this)
        title = findViewById(R.id.setting_item_title)
        rightText = findViewById(R.id.setting_item_right_text)
        redDot = findViewById(R.id.setting_item_red_dot)
        switchButton = findViewById(R.id.setting_item_switch)
        // With no android:text in the XML, getText returns null and the title is empty; the typed
        // array is recycled at once, as it must be.
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text)).apply {
            title.text = getText(0)
            recycle()
        }
    }

    fun setTitle(text: String): SettingItemView {
        title.text = text
        return this
    }

    fun setRightText(text: String, @ColorRes color: Int): SettingItemView {
        rightText.text = text
        // color must be a color resource id, not a color value; it is resolved against this view's
        // context.
        rightText.setTextColor(ContextCompat.getColor(context, color))
        return this
    }

    fun showSwitch(): SettingItemView {
        switchButton.visibility = VISIBLE
        return this
    }

    fun setSwitchChecked(checked: Boolean) {
        switchButton.isChecked = checked
    }

    fun setRedDotVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden dot takes no space.
        redDot.visibility = if (visible) VISIBLE else GONE
    }
}
