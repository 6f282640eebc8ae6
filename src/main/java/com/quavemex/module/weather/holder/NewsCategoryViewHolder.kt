/*
 * Shows a paged news feed inside a list row: a TabLayout linked to a ViewPager2 whose pages come
 * from a channel list delivered through LiveData. Construction wires the listeners and starts
 * observing channels, but the pager adapter and tab mediator are built only after bindData has
 * run, and are rebuilt on each later channel emission. Selecting a page moves one shared scroll
 * listener onto that page's NewsFragment list, notifies the category listener and records a click
 * statistic. Scrolling that child list toggles the tab indicator state, and a popup of channel
 * names offers another way to jump to a page.
 */
package com.quavemex.module.weather.holder

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.comm.res.R
import com.comm.res.databinding.WeatherNewsCategoryBinding
import com.comm.res.databinding.WeatherNewsTabLayoutBinding
import com.quavemex.common.data.NewsCategoryData
import com.quavemex.common.data.biz.NewsChannel
import com.quavemex.module.weather.adapter.NewsFragmentAdapter
import com.quavemex.module.weather.home.NewsFragment
import com.quavemex.module.weather.home.view.ChildRecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import unnamed.AppLogger
import unnamed.DataRepository
import unnamed.InfoClickTracker
import unnamed.ThemeAttrs
import xiaoniu.basepopup.BasePopupWindow

class NewsCategoryViewHolder(
    private val fragmentActivity: FragmentActivity,
    binding: WeatherNewsCategoryBinding,
    mListener: OnCategorySelectedListener
) :
    BaseViewHolder<NewsCategoryData>(binding.getRoot()) {
    /**
     * Filtered channel list shared by the adapter, the tab titles, the page callback and the
     * popup, so a position in any of them indexes the same channel.
     */
    private val channels: ArrayList<NewsChannel>
    private var mTabLayout: TabLayout
    private var mViewPager: ViewPager2
    private var isInit = false

    //TabLayout是否处于展开状态
    private var isTabExpanded = false
    /**
     * Child list of the selected page that currently holds mChildScrollListener; it is swapped on
     * each page selection so only one list reports scrolls.
     */
    private var mCurrentRecyclerView: ChildRecyclerView? = null
    private var mMediator: TabLayoutMediator? = null
    private val mChildScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // canScrollVertically(-1) is false when the list cannot move further up, so true is
            // passed only while the child list sits at its top.
            dealWithChildScrollEvents(!recyclerView.canScrollVertically(-1))
        }
    }
    val currentChildRecyclerView: ChildRecyclerView?
        get() = mCurrentRecyclerView

    /**
     * 根据子列表是否滚动到顶部，切换TabLayout的展开状态
     */
    fun dealWithChildScrollEvents(scrollTop: Boolean) {
        // The state changes only on a transition, so repeated scroll events at the top, or
        // repeated events away from it, leave the indicator untouched.
        if (!isTabExpanded && scrollTop) {
            isTabExpanded = true
            // 展开tabLayout选中的下划线
            mTabLayout.setSelectedTabIndicatorColor(Color.TRANSPARENT);
        } else if (isTabExpanded && !scrollTop) {
            isTabExpanded = false
            mTabLayout.setSelectedTabIndicatorColor(Color.RED);
        }
    }

    private fun initData() {
        // Does nothing before the first bindData; channels that arrive earlier are kept in the
        // list and used when bindData calls this method.
        if (isInit) {
            // The previous mediator is detached before the new adapter is set, so the old tabs
            // stop following the pager before they are rebuilt.
            mMediator?.detach()
            mViewPager.setAdapter(NewsFragmentAdapter(fragmentActivity, channels))
            mViewPager.setOffscreenPageLimit(3)
            //数字越大，加载范围越大
            mTabLayout.setSelectedTabIndicatorHeight(0)
            // autoRefresh is true, so the tabs are regenerated whenever the adapter's data
            // changes; each tab gets its own inflated title view.
            mMediator = TabLayoutMediator(mTabLayout, mViewPager, true, true,
                { tab, position ->
                    val binding: WeatherNewsTabLayoutBinding = WeatherNewsTabLayoutBinding.inflate(
                        LayoutInflater.from(itemView.context)
                    )
                    binding.tvTabTitle.setText(channels[position].tabName)
                    // The last tab hides its divider, so with three channels only tabs 0 and 1
                    // show one.
                    if (position == channels.size - 1) {
                        binding.verticalDividerLine.setVisibility(View.GONE)
                    }
                    //首页时，tab选中是大字体
                    if (position == 0) {
                        binding.tvTabTitle.setTextColor(
                            ThemeAttrs.getThemeColor(
                                itemView.context,
                                R.attr.colorTheme
                            )
                        )
                        binding.tvTabTitle.setTypeface(Typeface.DEFAULT_BOLD)
                        binding.tvTabTitle.setTextSize(18f)
                    }

                    // The title view is stored as the tab tag so the tab selection listener can
                    // restyle it later without searching the custom view.
                    tab.setTag(binding.tvTabTitle)
                    tab.setCustomView(binding.getRoot())
                }).also { it.attach() }

        }
    }

    private fun onNewsChannelChanged(data: List<NewsChannel>) {
        channels.clear()
        for (item in data) {
            // Only channels whose source equals this fixed string are kept; the list is cleared
            // first, so each emission replaces the previous set rather than appending to it.
            if (item.source == "qihu_information") {
                channels.add(item)
            }
        }
        initData()
    }

    /**
     * true applies weather_shape_news_tab_bg, false the corner variant.
     */
    fun setTabLayBackground(isCeil: Boolean) {
        if (isCeil) {
            mTabLayout.setBackgroundResource(R.drawable.weather_shape_news_tab_bg)
        } else {
            mTabLayout.setBackgroundResource(R.drawable.weather_shape_news_tab_corner_bg)
        }
    }

    init {
        mTabLayout = binding.newsTabLayout
        mViewPager = binding.newsViewPager
        // Starts expanded with a transparent indicator, matching a child list that has not yet
        // been scrolled.
        isTabExpanded = true

        mTabLayout.setSelectedTabIndicatorColor(Color.TRANSPARENT);
        mTabLayout.setTabRippleColor(null);

        //viewpager滑动页面改变监听器
        mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                var fragment: Fragment? =
                    fragmentActivity.getSupportFragmentManager().findFragmentByTag("f" + position)
                if (fragment is NewsFragment) {
                    mCurrentRecyclerView?.removeOnScrollListener(mChildScrollListener)
                    mCurrentRecyclerView = fragment.getChildRecyclerView()
                    mCurrentRecyclerView?.let { view ->
                        // 子列表滚动时，根据是否回到顶部更新tab状态
                        view.addOnScrollListener(mChildScrollListener)
                    }
                    //切换新闻源
                    mListener.onCategorySelected(
                        position,
                        channels[position].tabName
                    )
                    //上报频道点击统计
                    InfoClickTracker.reportInfoClickPage(channels[position].tabName)
                }
            }
        })
        // The popup is built fresh on each click from the current channel names, with the pager's
        // current page passed in as the initial selection.
        binding.mMoreTabImg.setOnClickListener { view: View? ->
            //显示频道的悬浮列表
            val channelsName: MutableList<String?> = ArrayList()
            for (item in channels) {
                channelsName.add(item.tabName)
            }
            val popup = SelectPopup(
                itemView.context,
                channelsName,
                binding.newsViewPager.currentItem,
                { value, pos ->
                    if (pos != -1) {
                        // A position of -1 means nothing was picked, so the pager stays where it
                        // is.
                        mViewPager.setCurrentItem(pos)
                    }
                },
                0
            )
            // The button icon shows the close image while the popup is open and returns to the add
            // icon when it is dismissed.
            popup.setOnPopupWindowShowListener {
                binding.mMoreTabImg.setImageResource(R.drawable.icon_pop_close_black)
            }
            popup.setOnDismissListener(object : BasePopupWindow.OnDismissListener {
                override fun onDismiss() {
                    binding.mMoreTabImg.setImageResource(R.drawable.icon_add_more)
                }
            })
            popup.setShowPopupWindow(binding.newsTabLayout)
        }
        mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Only tabs whose tag holds a TextView, as set in initData, are restyled: 18sp
                // bold in the theme colour when selected, 16sp normal in the unselected colour
                // otherwise.
                if (tab != null && tab.getTag() is TextView) {
                    val textView: TextView = tab.getTag() as TextView
                    textView.setTextColor(ThemeAttrs.getThemeColor(itemView.context, R.attr.colorTheme))
                    textView.setTypeface(Typeface.DEFAULT_BOLD)
                    textView.setTextSize(18f)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null && tab.getTag() is TextView) {
                    val textView: TextView = tab.getTag() as TextView
                    textView.setTextColor(itemView.context.resources.getColor(R.color.color_news_tab_unselected))
                    textView.setTypeface(Typeface.DEFAULT)
                    textView.setTextSize(16f)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        // The progress bar stays visible until the first emission, and is hidden whether the load
        // succeeded or failed.
        binding.mProgressBar.setVisibility(View.VISIBLE)
        DataRepository().newsChannelsLiveData.observe(fragmentActivity, Observer { result ->
            binding.mProgressBar.setVisibility(View.GONE)
            // On failure the existing channels and pages are kept, and only the message and code
            // are logged.
            if (result.isSuccess()) {
                onNewsChannelChanged(result.data)
            } else {
                //加载失败，记录日志
                AppLogger.log(
                    "loadNewsChannel " + result.message
                            + " " + result.code
                )
            }
        })

        channels = ArrayList<NewsChannel>()
    }

    /**
     * The incoming data is not read; the first call only opens the gate that lets initData build
     * the pager, and later calls do nothing.
     */
    override fun bindData(data: NewsCategoryData) {
        if (!isInit) {
            isInit = true
            initData()
        }
    }

    /**
     * 切换RecyclerView时回调
     *
     */
    interface OnCategorySelectedListener {
        /**
         * @param position 当前显示的是哪个tab
         * @param name     新闻源
         */
        fun onCategorySelected(position: Int, name: String)
    }
}
