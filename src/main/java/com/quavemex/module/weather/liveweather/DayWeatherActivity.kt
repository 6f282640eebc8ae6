/*
 * Shows a multi-day forecast screen with two synchronized views: a horizontal day strip
 * (mWeatherTabList) and a pager of DayWeatherFragment pages. initData reads the requested date,
 * observes the view model and triggers loadWeather. Each successful result replaces both lists
 * with the same d45Weather data. selectPosition ties the two views together: it is set once from
 * the requested date, then updated by onPageSelected and used by the strip to highlight its
 * selected item. Switching city, pulling to refresh and the error dialogs' retry action all reload
 * through the view model, which keeps the current areaCode.
 */
package com.quavemex.module.weather.liveweather

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import com.comm.res.R
import com.comm.res.compat.BaseViewPagerActivity
import com.comm.res.databinding.WeatherDayActivityBinding
import com.comm.res.databinding.WeatherDayListItemBinding
import com.quavemex.common.data.AttentionCityEntity
import com.quavemex.common.data.CurrentCity
import com.quavemex.common.data.D45WeatherX
import com.quavemex.common.data.HomeWeatherEntity
import com.quavemex.module.weather.dialog.Day45SwitchCityDialog
import com.quavemex.module.weather.liveweather.fragment.DayWeatherFragment
import com.quavemex.module.weather.liveweather.vm.DayWeatherViewModel
import com.qw.recyclerview.core.BaseViewHolder
import com.qw.recyclerview.template.BaseListComponent
import unnamed.AppLogger
import unnamed.AdVideoListener
import unnamed.ControlRegistry
import unnamed.DateUtils
import unnamed.DialogHelper2
import unnamed.EdWeatherTracker
import unnamed.Resource
import unnamed.ThemeHelper
import unnamed.WeatherResourceMapper
import unnamed.WeatherVideoGate

/**
 * 45天天气预测
 **/
class DayWeatherActivity : BaseViewPagerActivity<D45WeatherX>(), AdVideoListener {
    private lateinit var mBinding: WeatherDayActivityBinding
    /**
     * Requested day in milliseconds, taken from the intent. It is matched exactly against each
     * item's date to find the first page to show.
     */
    private var mSelectDateMs: Long = 0
    private lateinit var mWeatherTabList: BaseListComponent<D45WeatherX>
    private val mViewModel: DayWeatherViewModel by viewModels()

    @JvmField
    var mIsNight = WeatherResourceMapper.isDarkMode()

    @JvmField
    var selectPosition = -1

    private fun onCityChanged(entity: AttentionCityEntity) {
        // The street is appended only for the location city. For example, a location city "A" with
        // street "B" gives the title "A B", and a null street gives "A ".
        val cityName = entity.cityName ?: ""
        mBinding.titleView.setTitle(buildString {
            append(cityName)
            if (entity.isLocationCity) {
                append(" ")
                append(entity.street ?: "")
            }
        })
        mBinding.titleView.setLocationIconVisible(entity.isLocationCity)
    }

    private fun onHomeWeatherResult(result: Resource<HomeWeatherEntity>) {
        // A success with a null or empty d45Weather list counts as a network failure. The dialog's
        // two actions retry loadWeather or close the screen.
        if (result.isSuccess()) {
            val data = result.data?.d45Weather
            if (data.isNullOrEmpty()) {
                DialogHelper2.showNetErrorDialog(
                    { mViewModel.loadWeather() },
                    { finish() }
                )
                return
            }
            DialogHelper2.dismissLoadingDialog()
            mBinding.pullRefresh.finishRefresh()

            if (selectPosition < 0) {
                // Every item is checked, so if several dates match mSelectDateMs, the last
                // matching index wins.
                data.forEachIndexed { index, item ->
                    if (item.date == mSelectDateMs) {
                        selectPosition = index
                        AppLogger.debug("DayWeatherActivity", "selectPosition:$selectPosition")
                    }
                }
            }
            // Both the strip and the pager are refilled from the same list, so a strip index and a
            // page index refer to the same day.
            mWeatherTabList.modules.clear()
            mWeatherTabList.modules.addAll(data)
            mWeatherTabList.adapter.notifyDataSetChanged()
            modules.clear()
            modules.addAll(data)
            adapter.notifyDataSetChanged()
            // Passing false jumps to the page without a scroll animation.
            mViewPager.setCurrentItem(selectPosition, false)
        } else if (result.isError()) {
            DialogHelper2.showRequestErrorDialog(
                { mViewModel.loadWeather() },
                { finish() }
            )
        }
    }

    private fun showCityChoice() {
        // Only the area code from the dialog is used. It is stored on the view model so that later
        // refreshes reload the chosen city.
        Day45SwitchCityDialog { _, areaCode, _ ->
            mViewModel.areaCode = areaCode
            mViewModel.loadWeather()
        }.show(supportFragmentManager, "切换城市")
    }

    override fun initData(savedInstanceState: Bundle?) {
        // If the caller gave no date, the current time is used. It will then only match an item
        // whose date is exactly that millisecond.
        mSelectDateMs = intent.getLongExtra(KEY_DATE, System.currentTimeMillis())
        AppLogger.debug("DayWeatherActivity", "date:$mSelectDateMs")
        mViewModel.areaCode = CurrentCity.areaCode
        mViewModel.homeWeatherEntity.observe(this) { result ->
            onHomeWeatherResult(result)
        }
        mViewModel.attentionCity.observe(this) { result ->
            onCityChanged(result)
        }
        mViewModel.loadWeather()
    }

    override fun initView() {
        super.initView()
        // Lets the content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        mBinding.titleView.setLocationIconVisible(CurrentCity.isLocationCity)
        mBinding.titleView.setTitle(CurrentCity.cityName)
        mBinding.titleView.setBackupCallback { finish() }
        mBinding.titleView.setSwitchCityCallback { showCityChoice() }
        mBinding.pullRefresh.setOnRefreshListener { mViewModel.loadWeather() }
        mWeatherTabList = object : BaseListComponent<D45WeatherX>(mBinding.recyclerFortyFive) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
                val bind = WeatherDayListItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return Holder(bind)
            }

            inner class Holder(val bind: WeatherDayListItemBinding) :
                BaseViewHolder(bind.root) {
                private lateinit var item: D45WeatherX

                init {
                    bind.root.setOnClickListener {
                        // Looks up the bound item's index at click time, so the index is current
                        // even if the list was refilled since the holder was bound.
                        mViewPager.setCurrentItem(modules.indexOf(item), false)
                    }
                }

                override fun initData(position: Int) {
                    item = modules[position]
                    val date = DateUtils.getDayLabel(item.date)
                    bind.tvFfDate.text = date

                    // Days more than two days ahead are shown locked, with a lock icon and "-",
                    // while WeatherVideoGate says to show the video. onAdVideoComplete refreshes
                    // the pager adapter afterwards.
                    val isAdPlus = DateUtils.daysUntil(item.date) > 2
                    if (isAdPlus && WeatherVideoGate.shouldShowWeatherVideo()) {
                        bind.ivFfIcon.setImageResource(R.drawable.weather_forty_five_lock)
                        bind.tvFfValue.text = "-"
                    } else {
                        val skycon = if (mIsNight) item.skycon?.night else item.skycon?.day
                        bind.ivFfIcon.setImageResource(
                            WeatherResourceMapper.getWeatherStateIconNow(skycon)
                        )
                        bind.tvFfValue.text = WeatherResourceMapper.getSkyconText(skycon)
                    }

                    // The day labelled 昨天 (yesterday) is dimmed to 0.6 alpha. Every other day is
                    // set back to full alpha, because holders are reused.
                    if (!TextUtils.equals("昨天", date)) {
                        bind.tvFfDate.alpha = 1f
                        bind.tvFfValue.alpha = 1f
                        bind.ivFfIcon.alpha = 1f
                    } else {
                        bind.tvFfDate.alpha = 0.6f
                        bind.tvFfValue.alpha = 0.6f
                        bind.ivFfIcon.alpha = 0.6f
                    }

                    // Only the item at selectPosition gets the highlight background. The
                    // background is cleared on every other item because recycled holders may still
                    // carry it.
                    if (position != selectPosition) {
                        bind.layFfItem.background = null
                    } else {
                        bind.layFfItem.setBackgroundResource(R.drawable.weather_45_detial_item_bg_select)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        DialogHelper2.releaseDialogs()
    }

    override fun onPageSelected(position: Int) {
        selectPosition = position
        // A full rebind moves the highlight to the new selectPosition.
        mWeatherTabList.adapter.notifyDataSetChanged()
        // For pages 1 to 4 the strip scrolls two items earlier, so page 3 scrolls to item 1. All
        // other pages scroll to their own index.
        if (position in 1..4) {
            mWeatherTabList.recyclerView.scrollToPosition(position - 2)
        } else {
            mWeatherTabList.recyclerView.scrollToPosition(position)
        }
    }

    override fun onPause() {
        super.onPause()
        EdWeatherTracker.endPage()
    }

    override fun onResume() {
        super.onResume()
        EdWeatherTracker.startPage()
    }

    override fun setContentView() {
        mBinding = WeatherDayActivityBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // The loading dialog is attached to this page's root here. onHomeWeatherResult dismisses
        // it on a non-empty success.
        DialogHelper2.disPlayLoadingDialog2Page(mBinding.root)
    }

    override fun getFragmentAtPosition(position: Int): Fragment {
        return DayWeatherFragment.newInstance(position)
    }

    override fun isLight(): Boolean {
        return ThemeHelper.isLight(ControlRegistry.getStatusBarControl())
    }

    companion object {
        private const val KEY_DATE = "key_date"
        /**
         * Entry point. dateMs is the day whose page should open first, and it must equal an item's
         * date exactly to be selected.
         */
        fun start(context: Context, dateMs: Long) {
            val intent = Intent(context, DayWeatherActivity::class.java)
            intent.putExtra(KEY_DATE, dateMs)
            context.startActivity(intent)
        }
    }

    override fun onAdVideoComplete() {
        adapter?.notifyDataSetChanged()
    }
}
