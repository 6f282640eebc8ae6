/*
 * Adds a followed-city list, published through source, and a check for whether any positioned city
 * exists. Both load on a background dispatcher and deliver results back on the launching context.
 */
package com.quavemex.module.weather.home.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.quavemex.common.data.AttentionCityEntity
import unnamed.Dispatchers2
import unnamed.Logger2
import unnamed.launchTask
import unnamed.withContextTask

class HostViewModel : BaseViewModel() {

    /**
     * Set once the background query starts and cleared when its result arrives. A call made in
     * that window returns early.
     */
    @Volatile
    private var isRequesting: Boolean = false

    val source = MediatorLiveData<List<AttentionCityEntity>>()

    @Synchronized
    fun queryCityList() {
        if (isRequesting) {
            Logger2.d("ztx", "已经发起请求，无需重复发起....")
            return
        }
        viewModelScope.launchTask {
            val mutableList = withContextTask(Dispatchers2.io()) {
                isRequesting = true
                Logger2.d("ztx", "开始查询数据")
                repository.getAttentionCityList()
            }
            // The flag is cleared before source changes, so an observer reacting to the new list
            // can start another query.
            isRequesting = false
            source.value = mutableList
        }
    }

    // 回调中传的值代表是否存在定位城市
    fun queryLocationCity(block: (Boolean) -> Unit) {
        // Reads the same sorted list that getAreaCode treats as positioned cities, and reports
        // true when it has any entry.
        viewModelScope.launchTask {
            val isExist = withContextTask(Dispatchers2.io()) {
                val cityList = repository.getSortedAttentionCities()
                cityList.isNotEmpty()
            }
            block.invoke(isExist)
        }
    }


}
