/*
 * A title bar with a back button, an address title, a location icon and a switch-city button,
 * inflated through a binding and added as this frame's child. The init block reads the mode
 * styleable attribute to pick a white or black icon and text scheme; setWhiteStyle and
 * setBlackStyle can switch it later. Clicks on the back and switch-city icons go to optional
 * callbacks that callers register. The other methods hide those icons, toggle the location icon
 * and set the title text.
 */
package com.comm.res.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.comm.res.R
import com.comm.res.databinding.WeatherTitleLayoutBinding
import unnamed.Logger2
import unnamed.ThemeAttrs

class TitleView @JvmOverloads constructor(
    context: Context, val attr: AttributeSet? = null, val defStyle: Int = 0
) : FrameLayout(context, attr, defStyle) {

    private val bindingLazy = lazy { WeatherTitleLayoutBinding.inflate(LayoutInflater.from(context)) }

    private val binding by bindingLazy

    init {
        addView(binding.root)
        binding.ivBackUp.setOnClickListener(::onBackupClick)
        binding.ivChangeCity.setOnClickListener(::onSwitchCityClick)

        val array = context.obtainStyledAttributes(attr, R.styleable.TitleView)
        // Defaults to 0, the white style, when the attribute is absent.
        val i = array.getInt(R.styleable.TitleView_mode, 0)
        Logger2.e("dev", "mode:$i")
        // mode 0 is the white style, anything else the black one
        if (i == 0) {
            setWhiteStyle()
        } else {
            setBlackStyle()
        }
        // Recycled only after the style is applied; the array must not be read past this point.
        array.recycle()
    }

    /**
     * These initializers run after init, so assigning them inside init would be overwritten with
     * null. Until a setter is called, taps on the icons do nothing.
     */
    private var backupCallback: (() -> Unit)? = null
    private var switchCityCallback: (() -> Unit)? = null

    private fun onBackupClick(view: View) {
        backupCallback?.invoke()
    }

    private fun onSwitchCityClick(view: View) {
        switchCityCallback?.invoke()
    }

    fun setBackupCallback(block: () -> Unit) {
        backupCallback = block
    }

    fun setSwitchCityCallback(block: () -> Unit) {
        switchCityCallback = block
    }

    fun setBlackStyle() {
        binding.ivBackUp.setImageResource(R.drawable.weather_icon_back_with_black)
        binding.tvAddress.setTextColor(ThemeAttrs.getThemeColor(context, R.attr.colorStrongText))
        binding.locationIcon.setImageResource(R.drawable.weather_icon_location_black)
        binding.ivChangeCity.setImageResource(R.drawable.weather_icon_switch_city_dark)
    }

    fun setWhiteStyle() {
        binding.ivBackUp.setImageResource(R.drawable.weather_icon_back_with_white)
        // Uses a plain color resource, while the black style resolves its text color from the
        // theme.
        binding.tvAddress.setTextColor(resources.getColor(R.color.white))
        binding.locationIcon.setImageResource(R.drawable.weather_icon_location_white)
        binding.ivChangeCity.setImageResource(R.drawable.weather_icon_switch_city_light)
    }

    fun hideBackup() {
        binding.ivBackUp.visibility = View.GONE
    }

    fun hideSwitchCity() {
        binding.ivChangeCity.visibility = View.GONE
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden icon also gives up its space in the layout.
     */
    fun setLocationIconVisible(isLocation: Boolean) {
        binding.locationIcon.visibility = if (isLocation) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun enableFitsSystemWindows() {
        fitsSystemWindows = true
    }

    fun setTitle(title: String) {
        binding.tvAddress.text = title
    }
}
