package com.quavemex.module.weather.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quavemex.common.data.biz.NewsChannel
import com.quavemex.module.weather.home.NewsFragment

/**
 * News pager of the home feed: one NewsFragment per channel. Pages keep the default ids
 * (positions), so the activity's fragment manager tags them "f" + position.
 */
class NewsFragmentAdapter(
    fragmentActivity: FragmentActivity,
    private val channels: List<NewsChannel>
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = channels.size

    override fun createFragment(position: Int): Fragment {
        return NewsFragment.newInstance(channels[position])
    }
}
