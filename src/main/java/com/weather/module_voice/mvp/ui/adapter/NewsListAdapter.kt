package com.weather.module_voice.mvp.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.comm.res.databinding.ItemInfoStreamOnePicBinding
import com.quavemex.common.data.biz.HotInfo
import unnamed.DateFormatter

fun interface OnItemClickListener {
    fun onItemClick(item: HotInfo)
}

/** The news of the voice page, in the app's one-picture news row; a tap hands the row's item to [listener]. */
class NewsListAdapter(private val listener: OnItemClickListener) : RecyclerView.Adapter<NewsListAdapter.Holder>() {
    private val items = ArrayList<HotInfo>()

    fun setData(list: List<HotInfo>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemInfoStreamOnePicBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.run {
            Glide.with(root).load(item.icons).into(imgOne)
            tvTitle.text = item.title
            tvSourceTime.text = item.authorName
            tvGtime.text = DateFormatter.formatShowTime(item.showTime)
            line.visibility = if (position == items.size - 1) View.INVISIBLE else View.VISIBLE
            root.setOnClickListener { listener.onItemClick(item) }
        }
    }

    class Holder(val binding: ItemInfoStreamOnePicBinding) : RecyclerView.ViewHolder(binding.root)
}
