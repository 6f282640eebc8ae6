/*
 * Drives the home weather feed, a RecyclerView adapter over a list of WeatherVO cards.
 * getItemViewType maps each card to a view type by its runtime class, and onCreateViewHolder
 * inflates the matching binding and builds its holder. onBindViewHolder then casts the item at
 * that position back to the data class of that holder. Some holders are saved in fields as they
 * are created so the host can reach them later: the news category holder for its child list, the
 * realtime holder, and the trend and 45-day holders for lock-state refreshes. The news category
 * listener records the chosen channel, which exposure reporting sends when that holder attaches.
 */
package com.quavemex.module.weather.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.comm.res.databinding.CommHolderAdBinding
import com.comm.res.databinding.WeatherDayTempLayoutBinding
import com.comm.res.databinding.WeatherFutureCardTrendLayoutBinding
import com.comm.res.databinding.WeatherHour24ListBinding
import com.comm.res.databinding.WeatherLifeIndexLayoutBinding
import com.comm.res.databinding.WeatherMinuteRainBinding
import com.comm.res.databinding.WeatherNewsCategoryBinding
import com.comm.res.databinding.WeatherRealtimeWeatherBinding
import com.quavemex.common.data.AdCommonVO
import com.quavemex.common.data.D45FutureTrendVO
import com.quavemex.common.data.D45WeatherVO
import com.quavemex.common.data.HomeFeedBackData
import com.quavemex.common.data.Hour24WeatherVO
import com.quavemex.common.data.LifeIndexVO
import com.quavemex.common.data.MinuteRainVO
import com.quavemex.common.data.NewsCategoryData
import com.quavemex.common.data.RealWeatherVO
import com.quavemex.common.data.WeatherVO
import com.quavemex.module.weather.holder.AdCommonViewHolder
import com.quavemex.module.weather.holder.DayTempViewHolder
import com.quavemex.module.weather.holder.FutureTendencyViewHolder
import com.quavemex.module.weather.holder.HourTempViewHolder
import com.quavemex.module.weather.holder.LifeIndexViewHolder
import com.quavemex.module.weather.holder.MinuteRainViewHolder
import com.quavemex.module.weather.holder.NewsCategoryViewHolder
import com.quavemex.module.weather.holder.RealWeatherViewHolder
import com.quavemex.module.weather.home.view.ChildRecyclerView
import unnamed.ExposureTracker
import unnamed.WeatherKeyValueStore

/**
 * dataSet is the caller's list itself, not a copy, and no method here notifies the adapter of
 * changes, so callers that change the list must do that themselves.
 */
class HomeMultiTypeAdapter(
    private val fragmentActivity: FragmentActivity,
    private val dataSet: ArrayList<WeatherVO>,
    private val submitCallback: ((HomeFeedBackData?) -> Unit)? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds only the most recently created news category holder; creating that type again replaces
     * the reference.
     */
    private var mCategoryViewHolder: NewsCategoryViewHolder? = null

    private var mRealWeatherViewHolder: RealWeatherViewHolder? = null
    private var mDayTempViewHolder: DayTempViewHolder? = null
    private var mWeatherTrendItemHolder: FutureTendencyViewHolder? = null

    /**
     * These start as an empty name and position 0 and keep those values until the category
     * listener first fires, so an early exposure report sends those values.
     */
    private var mNewsChannelName = ""
    private var mNewsChannelPos = 0

    companion object {
        const val TYPE_REAL_TIME_WEATHER = 0
        const val TYPE_MINUTE_RAIN = 1
        const val TYPE_HOUR_TEMP = 2
        const val TYPE_DAY_TEMP = 3
        const val TYPE_NEWS_CATEGORY = 4
        const val TYPE_FUTURE_TENDENCY = 5
        const val TYPE_LIFE_INDEX = 6
        const val TYPE_AD = 7
    }

    /**
     * Returns null until a news category holder has been created.
     */
    fun getCurrentChildRecyclerView(): ChildRecyclerView? {
        return mCategoryViewHolder?.currentChildRecyclerView
    }

    override fun getItemViewType(position: Int): Int {
        // Any item that matches none of the listed classes falls to TYPE_NEWS_CATEGORY, so such
        // items must be NewsCategoryData for the cast in onBindViewHolder to succeed.
        return when (dataSet[position]) {
            is RealWeatherVO -> {
                TYPE_REAL_TIME_WEATHER
            }
            is MinuteRainVO -> {
                TYPE_MINUTE_RAIN
            }
            is Hour24WeatherVO -> {
                TYPE_HOUR_TEMP
            }
            is D45WeatherVO -> {
                TYPE_DAY_TEMP
            }
            is D45FutureTrendVO -> {
                TYPE_FUTURE_TENDENCY
            }
            is LifeIndexVO -> {
                TYPE_LIFE_INDEX
            }
            is AdCommonVO -> {
                TYPE_AD
            }
            else -> {
                TYPE_NEWS_CATEGORY
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        pos: Int
    ) {
        // The holder's class picks the cast, which depends on getItemViewType and
        // onCreateViewHolder pairing each data class with its holder; a holder of an unlisted type
        // is left unbound.
        when (holder) {
            is RealWeatherViewHolder -> {
                holder.bindData(dataSet[pos] as RealWeatherVO)
            }
            is MinuteRainViewHolder -> {
                holder.bindData(dataSet[pos] as MinuteRainVO)
            }
            is HourTempViewHolder -> {
                holder.bindData(dataSet[pos] as Hour24WeatherVO)
            }
            is DayTempViewHolder -> {
                holder.bindData(dataSet[pos] as D45WeatherVO)
            }
            is FutureTendencyViewHolder -> {
                holder.bindData(dataSet[pos] as D45FutureTrendVO)
            }
            is LifeIndexViewHolder -> {
                holder.bindData(dataSet[pos] as LifeIndexVO)
            }
            is NewsCategoryViewHolder -> {
                holder.bindData(dataSet[pos] as NewsCategoryData)
            }
            is AdCommonViewHolder -> {
                holder.bindData(dataSet[pos] as AdCommonVO)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // RecyclerView may call this more than once for the same type, and each call builds a
        // fresh holder.
        when (viewType) {
            TYPE_REAL_TIME_WEATHER -> {
                return RealWeatherViewHolder(
                    WeatherRealtimeWeatherBinding.inflate(
                        LayoutInflater.from(viewGroup.context), viewGroup, false
                    ), fragmentActivity, submitCallback
                ).also {
                    // Saved so that getRealTimeWeatherHolder can return it; a later realtime
                    // holder replaces it.
                    mRealWeatherViewHolder = it
                }
            }
            TYPE_MINUTE_RAIN -> {
                return MinuteRainViewHolder(
                    WeatherMinuteRainBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                )
            }
            TYPE_HOUR_TEMP -> {
                return HourTempViewHolder(
                    WeatherHour24ListBinding.inflate(
                        LayoutInflater.from(viewGroup.context), viewGroup, false
                    )
                )
            }
            TYPE_DAY_TEMP -> {
                return DayTempViewHolder(
                    WeatherDayTempLayoutBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false),
                    fragmentActivity
                ).also {
                    // Saved so that updateWeatherTrendButton can refresh its lock view.
                    mDayTempViewHolder = it
                }
            }
            TYPE_FUTURE_TENDENCY -> {
                return FutureTendencyViewHolder(
                    WeatherFutureCardTrendLayoutBinding.inflate(
                        LayoutInflater.from(viewGroup.context), viewGroup, false
                    )
                ).also {
                    // Saved so that updateWeatherTrendButton can refresh its look-over button.
                    mWeatherTrendItemHolder = it
                }
            }
            TYPE_LIFE_INDEX -> {
                return LifeIndexViewHolder(
                    WeatherLifeIndexLayoutBinding.inflate(
                        LayoutInflater.from(viewGroup.context), viewGroup, false
                    ), "home", fragmentActivity.supportFragmentManager
                )
            }
            TYPE_AD -> {
                return AdCommonViewHolder(CommHolderAdBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
            }
            else -> {
                // This branch handles TYPE_NEWS_CATEGORY and also any viewType not listed above.
                val newsCategoryViewHolder = NewsCategoryViewHolder(
                    fragmentActivity,
                    WeatherNewsCategoryBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false),
                    object : NewsCategoryViewHolder.OnCategorySelectedListener {
                        override fun onCategorySelected(categoryPos: Int, categoryName: String) {
                            // This only stores the selection, and nothing is reported here;
                            // onViewAttachedToWindow sends this name and position when the
                            // category holder next attaches.
                            mNewsChannelName = categoryName
                            mNewsChannelPos = categoryPos
                        }
                    }
                )
                this.mCategoryViewHolder = newsCategoryViewHolder
                return newsCategoryViewHolder

            }
        }
    }

    /**
     * This runs each time a holder's view is attached to the window, so a card that is attached
     * again reports its exposure again; other holder types report nothing.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when(holder) {
            is NewsCategoryViewHolder-> {
                ExposureTracker.exposeInfo(mNewsChannelName,mNewsChannelPos.toString())
            }
            is LifeIndexViewHolder->{
                ExposureTracker.exposeHomeLifeIndex()
            }
            is DayTempViewHolder->{
                // The 45-day card reports a label read from WeatherKeyValueStore under the key
                // "45_tread", with "趋势" as the default value.
                ExposureTracker.expose45(WeatherKeyValueStore.getString("45_tread", "趋势"))
            }
            is FutureTendencyViewHolder->{
                ExposureTracker.exposeTrends()
            }
        }
    }

    /**
     * 主动更新未来趋势中的查看按钮状态
     */
    fun updateWeatherTrendButton() {
        // Either holder is null until its card type has been created, so the safe calls skip it.
        // The catch prints any exception from the refresh calls instead of passing it to the
        // caller.
        try {
            // 更新首页未来趋势锁状态
            mWeatherTrendItemHolder?.updateLookOverButtonState()

            // 更新首页45天趋势锁状态
            mDayTempViewHolder?.showViewIsLock()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        // The count follows the live size of dataSet, so it agrees with getItemViewType only while
        // the list is unchanged or the adapter is notified of changes.
        return dataSet.size
    }

    /**
     * 获取新闻分类ViewHolder
     */
    fun getNewsCategoryViewHolder(): NewsCategoryViewHolder? {
        return mCategoryViewHolder
    }

    /**
     * Returns null until a realtime weather card has been created.
     */
    fun getRealTimeWeatherHolder(): RealWeatherViewHolder? {
        return mRealWeatherViewHolder
    }
}
