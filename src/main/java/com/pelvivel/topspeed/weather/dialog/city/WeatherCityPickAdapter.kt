/*
 * Shows followed cities as cards in a RecyclerView, each with its name, an optional location
 * address, the current temperature, sky text, a high/low line and a background chosen by skycon.
 * The host loads cities with initCity and temperatures keyed by area code with initCitiesRealTime.
 * A temperature update re-notifies rows with an "updateTemp" payload, which onBindViewHolder sends
 * to bindTemp instead of the full bindTo. Row taps go from the ViewHolder listener through
 * Callback as an adapter position, which the host resolves against list.
 */
package com.pelvivel.topspeed.weather.dialog.city

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Outline
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_sdk.base.response.CitiesRealTimeWeatherVO
import com.fortyfivepre.weather.R
import com.quavemex.common.data.AttentionCityEntity
import unnamed.DimenUtils
import unnamed.WeatherResourceMapper

class WeatherCityPickAdapter(private val callback: Callback) :
    RecyclerView.Adapter<WeatherCityPickAdapter.ViewHolder>() {

    interface Callback {
        fun onItemClick(position: Int)
    }

    /**
     * Looks up every child view once at creation; bindTo fills all of them and bindTemp fills only
     * the temperature pair.
     */
    class ViewHolder(itemView: View, private val callback: Callback) :
        RecyclerView.ViewHolder(itemView) {

        private val tvWeatherTemperatureUnit = itemView.findViewById<View>(R.id.tv_weather_temperature_unit)
        private val container = itemView.findViewById<View>(R.id.container)
        private val tvName = itemView.findViewById<AppCompatTextView>(R.id.tv_city_name)
        private val tvTemperature = itemView.findViewById<AppCompatTextView>(R.id.tv_weather_temperature)
        private val tvAddress = itemView.findViewById<AppCompatTextView>(R.id.tv_address)
        private val tvStatus = itemView.findViewById<AppCompatTextView>(R.id.tv_weather_status)
        private val tvSection = itemView.findViewById<AppCompatTextView>(R.id.tv_weather_section)

        /**
         * Read by the click listener: while true, taps on the row are not forwarded.
         */
        var isEditMode: Boolean = false

        init {
            itemView.setOnClickListener {
                if (!isEditMode) {
                    // bindingAdapterPosition can be RecyclerView.NO_POSITION (-1) while a row is
                    // being removed, so the receiver must tolerate it; the dialog's getOrNull
                    // does.
                    callback.onItemClick(bindingAdapterPosition)
                }
            }
        }

        /**
         * Several skycon codes share one drawable, and null or any unlisted code falls through to
         * bg_weather_un.
         */
        private fun getWeatherBg(skycon: String?): Int {
            return when (skycon) {
                "CLEAR_DAY" -> R.mipmap.bg_weather_qing
                "CLEAR_NIGHT" -> R.mipmap.bg_weather_qing
                "PARTLY_CLOUDY_NIGHT" -> R.mipmap.bg_weather_duoyun
                "PARTLY_CLOUDY_DAY" -> R.mipmap.bg_weather_duoyun
                "WIND" -> R.mipmap.bg_weather_dafeng
                "HAIL" -> R.mipmap.bg_weather_binbao
                "CLOUDY" -> R.mipmap.bg_weather_ying
                "SNOW" -> R.mipmap.bg_weather_xue
                "LIGHT_SNOW" -> R.mipmap.bg_weather_xue
                "MODERATE_SNOW" -> R.mipmap.bg_weather_xue
                "HEAVY_SNOW" -> R.mipmap.bg_weather_xue
                "STORM_SNOW" -> R.mipmap.bg_weather_xue
                "RAIN" -> R.mipmap.bg_weather_yu
                "LIGHT_RAIN" -> R.mipmap.bg_weather_yu
                "MODERATE_RAIN" -> R.mipmap.bg_weather_yu
                "HEAVY_RAIN" -> R.mipmap.bg_weather_yu
                "STORM_RAIN" -> R.mipmap.bg_weather_yu
                "THUNDER_SHOWER" -> R.mipmap.bg_weather_leiyu
                "SLEET" -> R.mipmap.bg_weather_yuxue
                "FOG" -> R.mipmap.bg_weather_wu
                "LIGHT_HAZE" -> R.mipmap.bg_weather_mai
                "MODERATE_HAZE" -> R.mipmap.bg_weather_mai
                "HEAVY_HAZE" -> R.mipmap.bg_weather_mai
                else -> R.mipmap.bg_weather_un
            }
        }

        private fun getWeatherStatus(bean: AttentionCityEntity): String {
            return WeatherResourceMapper.getSkyconText(bean.skycon)
        }

        /**
         * 绑定温度
         */
        fun bindTemp(temp: String?) {
            // 绑定天气温度
            if (temp.isNullOrEmpty()) {
                // Null or empty temp hides both the number and its unit view, so a city with no
                // real-time entry shows no leftover temperature from a recycled row.
                tvTemperature.visibility = View.GONE
                tvWeatherTemperatureUnit.visibility=View.GONE
            } else {
                tvWeatherTemperatureUnit.visibility=View.VISIBLE
                tvTemperature.visibility = View.VISIBLE
                tvTemperature.text = temp
                // The font is loaded from assets on every call that has a temperature.
                tvTemperature.typeface = Typeface.createFromAsset(
                    tvTemperature.context.assets,
                    "fonts/FuturaRound-Medium.ttf"
                )
            }
        }

        /**
         * Full bind: type only picks the card margins, and temp is the caller's lookup by area
         * code, null when none exists.
         */
        @SuppressLint("SetTextI18n")
        fun bindTo(bean: AttentionCityEntity, address: String?, temp: String?, type: Int) {
            (container.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Every branch sets both margins because holders are recycled; a holder last bound
                // as TYPE_FIRST (96dp top) would otherwise keep that margin when reused for a
                // middle row.
                when (type) {
                    TYPE_FIRST -> {
                        topMargin = DimenUtils.dpToPx(96f)
                        bottomMargin = DimenUtils.dpToPx(8f)
                    }

                    TYPE_LAST -> {
                        topMargin = DimenUtils.dpToPx(8f)
                        bottomMargin = DimenUtils.dpToPx(148f)
                    }

                    else -> {
                        topMargin = DimenUtils.dpToPx(8f)
                        bottomMargin = DimenUtils.dpToPx(8f)
                    }
                }
            }
            tvName.text = bean.cityName
            // Only entities with isPosition == 1 show an address, and each such row shows the same
            // adapter-wide mLocalAddress.
            if (bean.isPosition == 1) {
                tvAddress.visibility = View.VISIBLE
                tvAddress.text = address
            } else {
                tvAddress.visibility = View.GONE
            }
            // 绑定天气温度
            if (temp.isNullOrEmpty()) {
                tvTemperature.visibility = View.GONE
                tvWeatherTemperatureUnit.visibility=View.GONE
            } else {
                tvWeatherTemperatureUnit.visibility=View.VISIBLE
                tvTemperature.visibility = View.VISIBLE
                tvTemperature.text = temp
                tvTemperature.typeface = Typeface.createFromAsset(
                    tvTemperature.context.assets,
                    "fonts/FuturaRound-Medium.ttf"
                )
            }
            tvStatus.text = getWeatherStatus(bean)
            // Shows maxTemp and minTemp as stored, in a fixed-format line.
            tvSection.text =
                "最高 ${bean.maxTemp}° 最低 ${bean.minTemp}°"
            itemView.setBackgroundResource(
                getWeatherBg(bean.skycon)
            )
        }

        /**
         * Row kinds passed to bindTo; onBindViewHolder derives them from the position.
         */
        companion object {
            const val TYPE_FIRST = -1
            const val TYPE_CENTER = -2
            const val TYPE_LAST = -3
        }
    }

    /**
     * Card corner radius: 16dp converted with the system display metrics, e.g. 48px at a density
     * of 3.0.
     */
    private val mBgRound = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        16f, Resources.getSystem().displayMetrics
    )
    private val mList = ArrayList<AttentionCityEntity>()
    /**
     * Current temperature per areaCode, cleared and rebuilt on each initCitiesRealTime call, so a
     * city missing from the latest data loses its temperature.
     */
    private val mMap = HashMap<String, Int>()
    /**
     * Address shown on the rows with isPosition == 1; stored by initCity even when the list is
     * rejected.
     */
    private var mLocalAddress: String? = null
    private var mEditModel = false

    override fun getItemCount() = mList.size

    /**
     * Returns the backing list itself, so the host's lookups by position match the adapter's rows.
     */
    val list: ArrayList<AttentionCityEntity>
        get() = mList

    val isEditModel: Boolean
        get() = this.mEditModel

    fun initCitiesRealTime(list: List<CitiesRealTimeWeatherVO>?) {
        mMap.clear()
        list?.forEach {
            if (!it.areaCode.isNullOrEmpty()) {
                // A later entry with the same areaCode overwrites an earlier one; entries with
                // null or empty areaCode are skipped.
                mMap[it.areaCode!!] = it.temp.toInt()
            }
        }
        if (mList.isNotEmpty()) {
            // Partial rebind: the "updateTemp" payload makes onBindViewHolder refresh only the
            // temperature views.
            notifyItemRangeChanged(0, mList.size, "updateTemp")
        }
    }

    fun initCity(list: List<AttentionCityEntity>?, address: String?) {
        mLocalAddress = address
        // A null or empty list keeps the previous rows and sends no notification.
        if (list.isNullOrEmpty()) {
            return
        }
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    fun setDefault(position: Int) {
        // Out-of-range positions are ignored; the "defaultCity" payload has no branch of its own
        // in onBindViewHolder, so it leads to a full bind.
        if (position < 0 || position >= mList.size) return
        mList[position].isDefault = 1
        notifyItemChanged(position, "defaultCity")
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_weather_city_pick, parent, false)
        return ViewHolder(itemView, callback)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is read; if RecyclerView merged several, e.g. ["updateTemp",
        // "defaultCity"], only the temperature is refreshed.
        val payload = payloads.getOrNull(0)?.toString()
        when (payload) {
            "updateTemp" -> {
                val bean = mList[position]
                val temp = mMap[bean.areaCode]?.toString()
                holder.bindTemp(temp)
            }

            else -> {
                // No payload, or any other payload, goes through super, which calls the
                // two-argument onBindViewHolder for a full bind.
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = mList[position]
        val temp = mMap[bean.areaCode]?.toString()
        holder.bindTo(
            bean, mLocalAddress, temp,
            when (position) {
                // With 3 rows, 0 is FIRST, 1 CENTER and 2 LAST; a single row matches 0 first, so
                // it gets TYPE_FIRST.
                0 -> ViewHolder.TYPE_FIRST
                itemCount - 1 -> ViewHolder.TYPE_LAST
                else -> ViewHolder.TYPE_CENTER
            }
        )
        // A new outline provider is set on each full bind; it rounds the card to mBgRound and
        // turns on clipping so the background follows that shape.
        holder.itemView.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                if (view != null) {
                    outline?.setRoundRect(
                        0, 0, view.width, view.height, mBgRound
                    )
                    view.clipToOutline = true
                }
            }
        }
    }
}
