/*
 * Binds each banner page to a RecyclerView that shows the page's DayTempGroup items, and tapping
 * an item opens DayWeatherActivity for that item's date.
 */
package unnamed

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.comm.res.R
import com.quavemex.module.weather.adapter.DayTempListAdapter
import com.quavemex.module.weather.liveweather.DayWeatherActivity
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class DayTempBannerAdapter(
        private val activity: Activity
) : BaseBannerAdapter<DayTempGroup>() {

    override fun bindData(holder: BaseViewHolder<DayTempGroup>?, data: DayTempGroup?, position: Int, pageSize: Int) {
        holder ?: return
        holder.findViewById<RecyclerView>(R.id.day_temp_root).run {
            // Each bind creates a fresh list adapter, so no adapter is shared between pages; when
            // an item's date is null, the activity is started with 0.
            val listAdapter = DayTempListAdapter {
                DayWeatherActivity.start(activity, it.date?.time ?: 0)
            }
            adapter = listAdapter
            listAdapter.submitList(data?.getData())
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.weather_d45_type_list_layout
    }
}
