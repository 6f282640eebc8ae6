/*
 * The adapter keeps its own copy of the news items. setData swaps in a whole new list and redraws
 * every row. Each bind fills the title, the author and time line, and the Glide picture, then sets
 * the tap listener.
 */
package com.weather.module_voice.mvp.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fortyfivepre.weather.R
import com.quavemex.common.data.biz.HotInfo
import unnamed.DateFormatter

/**
 * As a fun interface, it can be passed as a Kotlin lambda.
 */
fun interface OnItemClickListener {
    fun onItemClick(item: HotInfo)
}

/** The news of the voice page: title, source and time, picture; a tap hands the row's item to [listener]. */
class NewsListAdapter(private val listener: OnItemClickListener) : RecyclerView.Adapter<NewsListAdapter.Holder>() {
    private val items = ArrayList<HotInfo>()

    fun setData(list: List<HotInfo>) {
        // Later changes to the caller's list show only after another setData.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.voice_item_news, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        // Null parts are dropped, so "A" and "B" give "A  B", one alone shows without a separator,
        // and none gives empty text.
        holder.source.text = listOfNotNull(item.authorName, DateFormatter.formatShowTime(item.showTime)).joinToString("  ")
        Glide.with(holder.itemView).load(item.icons).into(holder.picture)
        holder.itemView.setOnClickListener { listener.onItemClick(item) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws if the row layout lacks the id.
         */
        val title: TextView = view.requireViewById(R.id.tv_title)
        val source: TextView = view.requireViewById(R.id.tv_source_time)
        val picture: ImageView = view.requireViewById(R.id.img_one)
    }
}
