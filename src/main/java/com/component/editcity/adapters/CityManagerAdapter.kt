/*
 * Backs a RecyclerView list of followed cities: it holds the city entities, a map from area code
 * to current temperature, and an edit-mode flag. Callers fill it with initCity and
 * initCitiesRealTime, then change it through setDefault, setDefaultCityAndMove, deleteItem and
 * reversalEditModel. Small updates are sent as string payloads ("defaultCity", "cancelCity",
 * "editModel", "updateTemp"), which the payload overload of onBindViewHolder routes to narrow
 * ViewHolder binders; full binds go through bindTo. Each ViewHolder reports taps to Callback using
 * its bindingAdapterPosition, and row clicks are ignored while edit mode is on.
 */
package com.component.editcity.adapters

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_sdk.base.response.CitiesRealTimeWeatherVO
import com.fortyfivepre.weather.R
import com.quavemex.common.data.AttentionCityEntity
import unnamed.WeatherResourceMapper

class CityManagerAdapter(val callback: Callback) :
    RecyclerView.Adapter<CityManagerAdapter.ViewHolder>() {

    private val mList = ArrayList<AttentionCityEntity>()
    /**
     * Temperatures are truncated to Int by toInt, and each is looked up by a row's areaCode on
     * every bind.
     */
    private val mMap = HashMap<String, Int>() //areaCode & temp
    private var mEditModel = false //是否进入编辑模式

    private var mLocalAddress: String? = null

    /**
     * The 16dp corner radius is converted to pixels with the system display metrics and used by
     * each row's outline to clip rounded corners.
     */
    private val mBgRound =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics)

    /**
     * The address is stored even when the list is null or empty. In that case the old rows stay
     * and nothing is notified, so this call cannot clear the adapter.
     */
    fun initCity(list: List<AttentionCityEntity>?, address: String?) {
        mLocalAddress = address
        if (list.isNullOrEmpty()) {
            return
        }
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * The map is rebuilt from scratch, and entries with a null or empty areaCode are skipped. If
     * an areaCode repeats, the last value wins.
     */
    fun initCitiesRealTime(list: List<CitiesRealTimeWeatherVO>?) {
        mMap.clear()
        list?.forEach {
            val key = it.areaCode
            if (!key.isNullOrEmpty()) {
                mMap[key] = it.temp.toInt()
            }
        }
        if (mList.isNotEmpty()) {
            notifyItemRangeChanged(0, mList.size, "updateTemp")
        }
    }

    /**
     * Returns the backing list itself, so changes made by a caller bypass all notify calls.
     */
    fun getList(): ArrayList<AttentionCityEntity> {
        return mList
    }

    /**
     * Only sets the flag on this row and does not clear isDefault on any other row.
     */
    fun setDefault(position: Int) {
        val size = mList.size
        if (position !in 0 until size) {
            return
        }
        mList[position].isDefault = 1
        notifyItemChanged(position, "defaultCity")
    }

    /**
     * Swaps the default flag, then moves rows. If the old default is not the location city, it
     * moves back to the last index whose attentionTime is not earlier than its own (compareValues
     * ranks null first) or which is the location city. The new default then goes to index 1 if row
     * 0 is the location city, otherwise to index 0. Example: [A*, B, C, D] with A oldest, new
     * default C at 2: A moves to 3 giving [B, C, D, A], C is now at 1, and it moves to 0 giving
     * [C, B, D, A].
     */
    fun setDefaultCityAndMove(oldDefaultCity: AttentionCityEntity, newDefaultCity: AttentionCityEntity, oldPosition: Int, newPosition: Int) {
        oldDefaultCity.isDefault = 0
        notifyItemChanged(oldPosition, "cancelCity")
        // This stays 0 when the old default is the location city, because no move-back happens.
        var needExchangeIndex = 0
        newDefaultCity.isDefault = 1
        notifyItemChanged(newPosition, "defaultCity")
            if (!oldDefaultCity.isLocationCity) {
                mList.forEachIndexed { index, item ->
                    if (compareValues(oldDefaultCity.attentionTime?.toLongOrNull(), item.attentionTime?.toLongOrNull()) <= 0 || item.isLocationCity) {
                        needExchangeIndex = index
                    }
                }
            if (needExchangeIndex > oldPosition) {
                // Each notifyItemMoved is paired with the same remove/add on mList, so the adapter
                // and the view stay in step.
                notifyItemMoved(oldPosition, needExchangeIndex)
                mList.remove(oldDefaultCity)
                mList.add(needExchangeIndex, oldDefaultCity)
            }
        }

        // Example: old at 2, new at 3, exchange index 3. The old default moves to 3 and the new
        // one shifts into 2, so no further move is needed.
        if (needExchangeIndex - oldPosition  == 1 && needExchangeIndex == newPosition) { //老默认被更换成了新默认，且正好在下一个位置，所以不需要交换位置了，直接return
            return
        }

        // When the old default moved from before the new one to at or after it, the new default
        // shifted up by one index.
        val finalNewPosition = if (oldPosition <= newPosition && newPosition <= needExchangeIndex) {
            newPosition - 1
        } else {
            newPosition
        }

        if (mList[0].isLocationCity) { //确认第0个item是否是定位城市
            // If the new default is already at index 1, it stays where it is.
            if (finalNewPosition > 1) { //新默认城市移到定位城市之后
                notifyItemMoved(
                    finalNewPosition,
                    1
                )
                mList.remove(newDefaultCity)
                mList.add(1, newDefaultCity)
            }
        } else { //没有定位城市时，新默认城市移到最顶部
            // This runs even when finalNewPosition is already 0, which gives a move onto the same
            // index.
            notifyItemMoved(finalNewPosition, 0)
            mList.remove(newDefaultCity)
            mList.add(0, newDefaultCity)
        }
    }

    /**
     * Does nothing on an empty list. Otherwise it flips the flag and rebinds every row with only
     * the edit-mode views.
     */
    fun reversalEditModel() {
        if (mList.size == 0) {
            return
        }
        mEditModel = !mEditModel
        notifyItemRangeChanged(0, mList.size, "editModel")
    }

    fun isEditModel(): Boolean {
        return mEditModel
    }

    fun getItemData(position: Int): AttentionCityEntity? {
        return mList.getOrNull(position)
    }

    /**
     * Out-of-range positions are ignored. Only the removal is notified, so the rows after it shift
     * down by one.
     */
    fun deleteItem(position: Int) {
        val size = mList.size
        if (position !in 0 until size) {
            return
        }
        mList.removeAt(position)
        notifyItemRemoved(position)
    }



    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_city_manager, parent, false)
        return ViewHolder(view, callback)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only the first payload is checked. An empty or unknown payload falls through to super,
        // which performs the full two-argument bind.
        when(payloads.getOrNull(0)?.toString()) {
            "defaultCity" -> {
                holder.bindDefault(true)
            }
            "editModel" -> {
                holder.bindEditModel(mEditModel)
            }
            "cancelCity" -> {
                holder.bindDefault(false)
            }
            "updateTemp" -> {
                // Unlike bindTo, bindTemp does not set the custom typeface.
                val temperature = mList[position]
                val temp = temperature.areaCode?.let { mMap[it] }?.toString()
                holder.bindTemp(temp)
            }
            else -> {
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = mList[position]
        val temp = bean.areaCode?.let { mMap[it] }?.toString()
        holder.bindTo(bean, mLocalAddress, mEditModel, temp)
        // A fresh provider is set on every full bind. clipToOutline is turned on inside
        // getOutline, so the corners are clipped once the outline is computed.
        holder.itemView.outlineProvider = object :ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                view?.let {
                    outline?.setRoundRect(0, 0, it.width, it.height, mBgRound)
                    it.clipToOutline = true
                }
            }
        }
    }

    /**
     * Caches the row's views once and keeps isEditMode in sync with the last edit-mode bind.
     */
    class ViewHolder(itemView: View, val callback: Callback) : RecyclerView.ViewHolder(itemView) {

        val tvWeatherTemperatureUnit: View = itemView.findViewById(R.id.tv_weather_temperature_unit)
        val tvName: AppCompatTextView = itemView.findViewById(R.id.tv_city_name)
        val tvTemperature: AppCompatTextView = itemView.findViewById(R.id.tv_weather_temperature)
        val tvAddress: AppCompatTextView = itemView.findViewById(R.id.tv_address)
        val tvStatus: AppCompatTextView = itemView.findViewById(R.id.tv_weather_status)
        val tvSection: AppCompatTextView = itemView.findViewById(R.id.tv_weather_section)
        val groupEdit = itemView.findViewById<Group>(R.id.group_edit)
        val tvSetCity: AppCompatTextView = itemView.findViewById(R.id.tv_set_city)
        val imgDel: AppCompatImageView = itemView.findViewById(R.id.img_del)
        /**
         * Set only by bindEditModel; when true, it stops row clicks from reaching onItemClick.
         */
        var isEditMode = false //是否进入编辑模式

        /**
         * The listeners are attached once. Positions are read at click time, so they reflect
         * moves, but they can be RecyclerView.NO_POSITION (-1) when the holder is not bound.
         */
        init {
            itemView.setOnClickListener {
                if (!isEditMode) {
                    callback.onItemClick(bindingAdapterPosition)
                }
            }
            tvSetCity.setOnClickListener {
                callback.setDefaultCity(bindingAdapterPosition)
            }
            imgDel.setOnClickListener {
                callback.delCity(bindingAdapterPosition)
            }
        }

        private fun getWeatherStatus(bean: AttentionCityEntity): String {
            return WeatherResourceMapper.getSkyconText(bean.skycon)
        }

        /**
         * Maps a skycon code to a background image. Null or unlisted codes get bg_weather_un, the
         * same image as DUST and SAND.
         */
        private fun getWeatherBg(skycon: String?): Int {
            return when(skycon) {
                "FOG" -> R.mipmap.bg_weather_wu
                "DUST" -> R.mipmap.bg_weather_un
                "HAIL" -> R.mipmap.bg_weather_binbao
                "RAIN" -> R.mipmap.bg_weather_yu
                "SAND" -> R.mipmap.bg_weather_un
                "SNOW" -> R.mipmap.bg_weather_xue
                "WIND" -> R.mipmap.bg_weather_dafeng
                "SLEET" -> R.mipmap.bg_weather_yuxue
                "LIGHT_HAZE" -> R.mipmap.bg_weather_mai
                "LIGHT_RAIN" -> R.mipmap.bg_weather_yu
                "LIGHT_SNOW" -> R.mipmap.bg_weather_xue
                "PARTLY_CLOUDY_DAY" -> R.mipmap.bg_weather_duoyun
                "PARTLY_CLOUDY_NIGHT" -> R.mipmap.bg_weather_duoyun
                "MODERATE_HAZE" -> R.mipmap.bg_weather_mai
                "MODERATE_RAIN" -> R.mipmap.bg_weather_yu
                "MODERATE_SNOW" -> R.mipmap.bg_weather_xue
                "CLEAR_DAY" -> R.mipmap.bg_weather_qing
                "STORM_RAIN" -> R.mipmap.bg_weather_yu
                "STORM_SNOW" -> R.mipmap.bg_weather_xue
                "CLEAR_NIGHT" -> R.mipmap.bg_weather_qing
                "HEAVY_HAZE" -> R.mipmap.bg_weather_mai
                "HEAVY_RAIN" -> R.mipmap.bg_weather_yu
                "HEAVY_SNOW" -> R.mipmap.bg_weather_xue
                "THUNDER_SHOWER" -> R.mipmap.bg_weather_leiyu
                "CLOUDY" -> R.mipmap.bg_weather_ying
                else -> R.mipmap.bg_weather_un
            }
        }

        /**
         * Grey text marks the current reminder city; blue text offers to set this city as the
         * reminder city.
         */
        fun bindDefault(isDefault: Boolean) {
            if (isDefault) {
                tvSetCity.text = "当前提醒城市"
                tvSetCity.setTextColor(Color.parseColor("#B0B0B0"))
            } else {
                tvSetCity.text = "设为提醒城市"
                tvSetCity.setTextColor(Color.parseColor("#16ACFF"))
            }
        }

        /**
         * Shows either the high/low section or the edit group, never both.
         */
        fun bindEditModel(isEdit: Boolean) {
            if (isEdit) {
                tvSection.visibility = GONE
                groupEdit.visibility = VISIBLE
            } else {
                tvSection.visibility = VISIBLE
                groupEdit.visibility = GONE
            }
            this.isEditMode = isEdit
        }

        /**
         * A null or empty temperature hides both the number and its unit.
         */
        fun bindTemp(temp: String?) {
            if (temp.isNullOrEmpty()) {
                tvTemperature.visibility = GONE
                tvWeatherTemperatureUnit.visibility = GONE
            } else {
                tvWeatherTemperatureUnit.visibility = VISIBLE
                tvTemperature.visibility = VISIBLE
                tvTemperature.text = temp
            }
        }

        @SuppressLint("SetTextI18n")
        fun bindTo(bean: AttentionCityEntity, address: String?, isEdit: Boolean, temp: String?) {
            tvName.text = bean.cityName
            // The address line appears only for rows with isPosition == 1.
            if (bean.isPosition == 1) {
                tvAddress.visibility = VISIBLE
                tvAddress.text = address
            } else {
                tvAddress.visibility = GONE
            }

            if (temp.isNullOrEmpty()) {
                tvTemperature.visibility = GONE
                tvWeatherTemperatureUnit.visibility = GONE
            } else {
                tvWeatherTemperatureUnit.visibility = VISIBLE
                tvTemperature.visibility = VISIBLE
                tvTemperature.text = temp
                // The font is loaded from assets again on every full bind that has a temperature.
                tvTemperature.typeface = Typeface.createFromAsset(
                    tvTemperature.context.assets,
                    "fonts/FuturaRound-Medium.ttf"
                )
            }

            // Row clicks are gated by the edit mode set here, and the default label is set from
            // isDefault == 1.
            bindEditModel(isEdit)
            bindDefault(bean.isDefault == 1)

            tvStatus.text = getWeatherStatus(bean)
            // A null max or min temperature would be shown as the text "null".
            tvSection.text = "最高 ${bean.maxTemp}° 最低 ${bean.minTemp}°"

            itemView.setBackgroundResource(getWeatherBg(bean.skycon))
        }
    }

    /**
     * Every method receives the holder's bindingAdapterPosition at the moment of the tap.
     */
    interface Callback {
        fun onItemClick(position: Int)
        fun setDefaultCity(position: Int)
        fun delCity(position: Int)
    }

}
