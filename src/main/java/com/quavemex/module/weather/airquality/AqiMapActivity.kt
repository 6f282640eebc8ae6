/*
 * Hosts AqiMapFragment for a station list passed in the launching intent. setContentView inflates
 * the layout and builds a centered toolbar whose back icon closes the screen, with light status
 * bars turned off. initData then reads the list and adds the fragment.
 */
package com.quavemex.module.weather.airquality

import android.os.Bundle
import com.comm.res.R
import com.comm.res.databinding.WeatherAqiMapActivityBinding
import com.quavemex.common.data.AqiStationList
import com.library.framework.ui.BaseActivity
import unnamed.ControlRegistry
import unnamed.ToolbarHelper

/**
 * 空气质量地图
 */
class AqiMapActivity : BaseActivity() {

    private lateinit var bind: WeatherAqiMapActivityBinding
    private lateinit var toolbar: ToolbarHelper
    companion object {
        const val KEY_STATION_LIST = "key_station_list"
    }

    /**
     * The status-bar lightness follows the same resource control that the air-quality fragment
     * uses in onResume.
     */
    override fun isLight(): Boolean {
        return ControlRegistry.resourceControl2.isLight()
    }

    override fun setContentView() {
        bind = WeatherAqiMapActivityBinding.inflate(layoutInflater)
        toolbar = ToolbarHelper.Builder(bind.root)
            .setDecorFitsSystemWindows(false)
            .build(this)
            .setLightStatusBars(false)
            .setNavigationIconRes(R.drawable.common_icon_back_white)
            .setTitleCentered(true)
            .setTitle("空气质量地图")
            .setNavigationClickListener { finish() }
    }

    override fun initView() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Without the station list there is nothing to show, so the screen closes at once.
        if (!intent.hasExtra(KEY_STATION_LIST)) {
            finish()
            return
        }
        val list =
            intent.getSerializableExtra(KEY_STATION_LIST) as AqiStationList
        // After recreation the fragment manager restores the tagged fragment itself, so this check
        // keeps a second copy from being added.
        if (supportFragmentManager.findFragmentByTag("AqiMapFragment") == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.mContentLayout,
                    AqiMapFragment.Companion.newInstance(list, true),
                    "AqiMapFragment"
                ).commit()
        }
    }
}
