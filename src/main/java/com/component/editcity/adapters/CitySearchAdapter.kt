/*
 * Holds the search results together with the text they matched. initLoad replaces both and redraws
 * every row. Each bind colours the first occurrence of that text in the city's name. Taps report
 * the adapter position, and getItemData turns a position back into its entity, returning null when
 * the position is out of range.
 */
package com.component.editcity.adapters

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fortyfivepre.weather.R
import com.quavemex.common.data.SearchCityEntity

/** The cities found for the search text, the text marked in each name. */
class CitySearchAdapter(private val onCityClick: (Int) -> Unit) : RecyclerView.Adapter<CitySearchAdapter.ViewHolder>() {
    private val cities = ArrayList<SearchCityEntity>()
    private var searchText = ""

    /**
     * A null list leaves the results empty, and null text turns highlighting off.
     */
    fun initLoad(list: List<SearchCityEntity>?, searchText: String?) {
        cities.clear()
        list?.let { cities.addAll(it) }
        this.searchText = searchText.orEmpty()
        notifyDataSetChanged()
    }

    fun getItemData(position: Int): SearchCityEntity? = cities.getOrNull(position)

    override fun getItemCount(): Int = cities.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_city_search, parent, false) as TextView)
        // The position is read at tap time rather than at creation, so it stays correct after the
        // list changes.
        holder.itemView.setOnClickListener { onCityClick(holder.bindingAdapterPosition) }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val name = SpannableString(cities[position].areaName.orEmpty())
        // Empty text is skipped because indexOf would return 0 and produce an empty span. For
        // example, the name 南京市 with the text 京 gives start 1 and a span from 1 to 2; the search
        // is case-sensitive and finds only the first match.
        val start = if (searchText.isEmpty()) -1 else name.indexOf(searchText)
        if (start >= 0) {
            // An exclusive-exclusive span colours exactly the matched characters.
            name.setSpan(ForegroundColorSpan(Color.parseColor("#16ACFF")), start, start + searchText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        holder.text.text = name
    }

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
