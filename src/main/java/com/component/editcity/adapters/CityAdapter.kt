/*
 * Flattens city groups into one list that holds title strings and cities, each shown with its own
 * layout. isSpan and getItemAreaEntity let callers tell a title position from a city position. A
 * tap on a city reports its adapter position to onCityClick. setSelected marks one position, which
 * is kept across initCity and so refers to whatever list is loaded.
 */
package com.component.editcity.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fortyfivepre.weather.R
import com.quavemex.common.data.CityCategoryEntity
import com.quavemex.common.data.CityEntity

/** The hot cities of the city search: each group's title across the grid, then its cities; followed and picked ones are marked. */
class CityAdapter(private val onCityClick: (Int) -> Unit) : RecyclerView.Adapter<CityAdapter.ViewHolder>() {
    /** A group's title (String) or a city (CityEntity). */
    private val rows = ArrayList<Any>()
    /**
     * NO_POSITION means nothing is picked.
     */
    private var selected = RecyclerView.NO_POSITION

    fun initCity(list: List<CityCategoryEntity>?) {
        rows.clear()
        // A group with a null tag still adds an empty title row; a null city list adds only the
        // title.
        list?.forEach { group ->
            rows.add(group.tag.orEmpty())
            group.recommendCityList?.let { rows.addAll(it) }
        }
        notifyDataSetChanged()
    }

    /**
     * Positions outside the list count as titles, because getOrNull returns null there.
     */
    fun isSpan(position: Int): Boolean = rows.getOrNull(position) !is CityEntity

    fun getItemAreaEntity(position: Int): CityEntity? = rows.getOrNull(position) as? CityEntity

    /**
     * Rebinds both the old and the new position so that only one picked city stays marked.
     */
    fun setSelected(position: Int) {
        val old = selected
        selected = position
        if (old != RecyclerView.NO_POSITION) notifyItemChanged(old)
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int = rows.size

    /**
     * The layout ids double as view types, so onCreateViewHolder can inflate viewType directly.
     */
    override fun getItemViewType(position: Int): Int = if (isSpan(position)) R.layout.item_city_hot_title else R.layout.item_city_hot

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false) as TextView)
        if (viewType == R.layout.item_city_hot) {
            // The position is read at tap time, so it reflects the current list; title holders get
            // no click handler.
            holder.itemView.setOnClickListener { onCityClick(holder.bindingAdapterPosition) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (val row = rows[position]) {
            is CityEntity -> {
                holder.text.text = row.name
                // A city is shown as selected when it is already followed or when it is the picked
                // position.
                holder.text.isSelected = row.isAttention || position == selected
            }
            else -> holder.text.text = row.toString()
        }
    }

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
