/*
 * Fetches hot news for the chosen channel page by page from HotNewsRepository, inserts ad marker
 * items into each page, and publishes the list or an error through info. pullToDown rewinds page
 * to the first page and emits loading before fetching, while pullToUp advances the page and
 * fetches. channel is read on every fetch, so setChannel decides tabCode and source; if it is
 * unset, both are passed as null.
 */
package com.quavemex.module.weather.home

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.quavemex.common.data.biz.HotInfo
import com.quavemex.common.data.biz.NewsChannel
import unnamed.ApiResponse
import unnamed.HotNewsRepository
import unnamed.PageState
import unnamed.Resource

class NewsViewModel : ViewModel(){

    //包含了页码信息
    val page = PageState()

    private val repository = HotNewsRepository()

    val info = MediatorLiveData<Resource<List<HotInfo>>>()

    private var channel: NewsChannel? = null


    //添加广告位
    private fun addAdItem(list: ArrayList<HotInfo>) {
        // An empty page gets no ad items and stays empty.
        if (list.size == 0) return
        // Marker items (styleType 99) go in place at index 1, then at 5 if the list now has more
        // than 5 items, then at 9 if more than 9; a 10-item page grows to 11, 12 and then 13
        // items.
        for (i in 1..3) {
            val ad = HotInfo()
            ad.styleType = 99
            when(i){
                1 -> {
                    ad.adPosition = "45day_info_ad1"
                    list.add(1, ad)
                }
                2 -> {
                    if (list.size > 5) {
                        ad.adPosition = "45day_info_ad2"
                        list.add(5, ad)
                    }
                }
                3 -> {
                    if (list.size > 9) {
                        ad.adPosition = "45day_info_ad3"
                        list.add(9, ad)
                    }
                }
            }
        }
    }

    //添加广告位
    private fun addAdItemSecond(list: ArrayList<HotInfo>): ArrayList<HotInfo> {
        // Same slot rule as addAdItem, used for pages after the first, with the ad4 and ad5
        // position names; it returns the list it was given.
        if (list.size == 0) return list
        for (i in 1..3) {
            val ad = HotInfo()
            ad.styleType = 99
            when(i){
                1 -> {
                    ad.adPosition = "45day_info_ad4"
                    list.add(1, ad)
                }
                2 -> {
                    if (list.size > 5) {
                        ad.adPosition = "45day_info_ad5"
                        list.add(5, ad)
                    }
                }
                3 -> {
                    if (list.size > 9) {
                        ad.adPosition = "45day_info_ad5"
                        list.add(9, ad)
                    }
                }
            }
        }
        return list
    }

    private fun loadData() {
        // action is 2 when fetching page 1 and 1 otherwise.
        val refresh = if (page.firstPage == 1) 2 else 1
        repository.getHotNews(
            keyword = "",
            mNewsType = channel?.tabCode,
            days = 7,
            page = page.firstPage,
            pageSize =10,
            source = channel?.source,
            action = refresh
        ).observeForever {
            if (it.isSuccess()) {
                // A page with fewer than 10 items marks the end; the size is read before any ads
                // are inserted.
                page.resetPage((it.data as ArrayList<*>).size < 10)
                if (isFirstPage()) {
                    addAdItem(it.data as ArrayList<HotInfo>)
                } else {
                    addAdItemSecond(it.data as ArrayList<HotInfo>)
                }
                info.value = Resource.success(it.data)
            } else {
                info.value = Resource.error(it.code, it.message)
            }
        }
    }

    fun pullToDown() {
        page.resetFirstPage()
        // Only a refresh emits loading, so while pullToUp fetches, info keeps showing the current
        // list.
        info.value = Resource.loading()
        loadData()
    }

    fun pullToUp() {
        page.advanceFirstPage()
        loadData()
    }

    fun hasMore(): Boolean {
        return page.hasNext()
    }

    fun isFirstPage(): Boolean {
        return page.isFirstPage()
    }

    fun setChannel(channel: NewsChannel) {
        this.channel = channel
    }

}
