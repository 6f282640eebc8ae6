/*
 * Each page binds a fresh seven-column grid over its WeatherGroupData days, and all grids share
 * the outer selectedItem. A tap on a day sets that item and redraws the page's grid. It then
 * passes onDayClick the day's sky, the text formatYearMonth gives for the day's date, the page
 * index and the cell index. setSelectedItem and updateItem set the selection from outside.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.comm.res.R
import com.quavemex.common.data.DayTempData
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * Pages of the 45-day calendar: each page is a grid of seven columns whose cells are days (or
 * blanks before the first day). Tapping a day selects it and reports its sky, its month text,
 * the page and its cell position.
 */
class BannerAdapter(
    private val onDayClick: (iconName: String?, date: String, page: Int, position: Int) -> Unit
) : BaseBannerAdapter<WeatherGroupData>() {

    private var selectedItem: DayTempData? = null

    fun setSelectedItem(item: DayTempData) {
        selectedItem = item
    }

    /** Redraws the page so that its selection shows. */
    fun notifyPageChanged(page: Int, position: Int) {
        // Rebinding the page rebuilds its grid, which reads selectedItem again; a page index at or
        // beyond itemCount is ignored.
        if (page < itemCount) notifyItemChanged(page)
    }

    /** Makes item (at position of page) the selected day. */
    fun updateItem(item: DayTempData, page: Int, position: Int) {
        selectedItem = item
        notifyPageChanged(page, position)
    }

    override fun bindData(holder: BaseViewHolder<WeatherGroupData>, data: WeatherGroupData, position: Int, pageSize: Int) {
        holder.findViewById<RecyclerView>(R.id.d45_calendar_grid).apply {
            layoutManager = GridLayoutManager(context, COLUMNS)
            // position is the page index; it is passed on to the day cells for onDayClick.
            adapter = DayAdapter(data.list, position)
        }
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.weather_d45_calendar_page

    private inner class DayAdapter(
        private val days: List<DayTempData?>,
        private val page: Int
    ) : RecyclerView.Adapter<DayAdapter.DayHolder>() {

        inner class DayHolder(view: View) : RecyclerView.ViewHolder(view) {
            val date = view.findViewById<View>(R.id.tv_d45_calendar_date) as TextView
            val icon = view.findViewById<View>(R.id.iv_d45_calendar_icon) as ImageView
            val temp = view.findViewById<View>(R.id.tv_d45_calendar_temp) as TextView
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayHolder =
            DayHolder(LayoutInflater.from(parent.context).inflate(R.layout.weather_d45_calendar_day, parent, false))

        override fun getItemCount(): Int = days.size

        override fun onBindViewHolder(holder: DayHolder, position: Int) {
            val day = days[position]
            // INVISIBLE rather than GONE keeps the cell's slot, so later days stay under their
            // weekday column.
            holder.itemView.visibility = if (day == null) View.INVISIBLE else View.VISIBLE
            // Cleared first so a recycled blank cell does not keep the listener of the day it
            // showed before.
            holder.itemView.setOnClickListener(null)
            day ?: return
            holder.date.text = day.dateDesc
            holder.icon.setImageResource(day.weatherIcon)
            holder.temp.text = "${day.minTemp}/${day.maxTemp}°"
            // Compared with equals against the shared selection.
            holder.itemView.isSelected = day == selectedItem
            holder.itemView.setOnClickListener {
                selectedItem = day
                // Rebinds every cell of this grid so the old selection clears and the new one
                // shows.
                notifyDataSetChanged()
                onDayClick(day.skycon?.day, formatYearMonth(day.date), page, position)
            }
        }
    }

    companion object {
        private const val COLUMNS = 7
    }
}
