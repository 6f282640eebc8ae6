/*
 * Binds the news list to a load-more wrapper around a child recycler view and a swipe refresh
 * layout, choosing a row layout for each item. getItemViewType returns each HotInfo's styleType.
 * createViewHolder turns that value into a binding inflated with the fragment's context and wraps
 * it in one of the fragment's inner holders, which read their data from the wrapper's items.
 */
package com.quavemex.module.weather.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.comm.res.databinding.CommHolderLineAdBinding
import com.comm.res.databinding.ItemInfoStreamOnePicBinding
import com.comm.res.databinding.ItemInfoStreamThreePic1Binding
import com.quavemex.common.data.biz.HotInfo
import com.quavemex.module.weather.home.view.ChildRecyclerView
import com.qw.recyclerview.core.BaseViewHolder
import unnamed.LoadMoreListWrapper

class NewsAdapter(
    private val fragment: NewsFragment,
    view: ChildRecyclerView,
    layout: SwipeRefreshLayout,
) : LoadMoreListWrapper<HotInfo>(
    view, layout
) {
    /**
     * Style type 3 builds a three-image holder and 99 an ad holder. Any other value, including
     * unlisted ones, falls back to the one-image layout, so every item still gets a row.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            3 -> {
                val binding = ItemInfoStreamThreePic1Binding.inflate(
                    LayoutInflater.from(fragment.context), parent, false
                )
                fragment.ThreeHolder(binding)
            }
            99 -> {
                val binding = CommHolderLineAdBinding.inflate(
                    LayoutInflater.from(fragment.context), parent, false
                )
                fragment.AdHolder(binding)
            }
            else -> {
                val binding = ItemInfoStreamOnePicBinding.inflate(
                    LayoutInflater.from(fragment.context), parent, false
                )
                fragment.OneHolder(binding)
            }
        }
    }

    /**
     * Reads styleType straight from the shared items list, so position must be within items.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].styleType
    }

}
