/*
 * Shows the alerts passed in the intent in a ViewPager2, one page per AlertEntity, bound by
 * AlertViewHolder. The alerts are kept in mAlerts, which the adapter reads directly. initData
 * fills it, notifies the adapter, jumps to the index extra without animation and sets the title,
 * and the page-change callback keeps the title in step after that. start builds the intent and
 * copies the alerts into an ArrayList so they can travel as a Serializable extra.
 */
package com.quavemex.module.weather.earlywarn

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.comm.res.R
import com.comm.res.databinding.EarlywarnFragmentBinding
import com.comm.res.databinding.WeatherActivityEarlyWarnBinding
import com.quavemex.common.data.AlertEntity
import com.library.framework.ui.BaseActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.ControlRegistry
import unnamed.ThemeHelper

/**
 * 气象预警: one page per alert of the city (title, publish time, description), opened at the
 * tapped alert.
 */
class EarlyWarnActivity : BaseActivity() {
    private lateinit var mBinding: WeatherActivityEarlyWarnBinding
    /**
     * Filled once in initData. The adapter reads its size and items straight from here, so it
     * keeps no copy of its own.
     */
    private val mAlerts = ArrayList<AlertEntity>()

    override fun setContentView() {
        mBinding = WeatherActivityEarlyWarnBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun isLight(): Boolean {
        return ThemeHelper.isLight(ControlRegistry.getStatusBarControl())
    }

    override fun initView() {
        mBinding.ivEarlyWarnBack.setImageResource(R.drawable.common_icon_back_white)
        mBinding.ivEarlyWarnBack.setOnClickListener { finish() }
        // The adapter is attached while the list is still empty. initData fills the list later.
        mBinding.vpEarlyWarn.adapter = AlertAdapter()
        mBinding.vpEarlyWarn.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateTitle(position)
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    override fun initData(savedInstanceState: Bundle?) {
        (intent.getSerializableExtra(KEY_ALERT_LIST) as? ArrayList<AlertEntity>)?.let {
            mAlerts.addAll(it)
        }
        // Needed because the list was filled after the adapter was attached. Without it the pager
        // would keep showing no pages.
        mBinding.vpEarlyWarn.adapter?.notifyDataSetChanged()
        val index = intent.getIntExtra(KEY_INDEX, 0)
        // false jumps straight to the page with no scroll animation.
        mBinding.vpEarlyWarn.setCurrentItem(index, false)
        // The title is set here as well, because no page-selected callback comes when the pager is
        // already on that index, for example 0.
        updateTitle(index)
    }

    /**
     * "气象预警" for one alert, "气象预警(2/3)" when there are several.
     */
    private fun updateTitle(position: Int) {
        mBinding.tvEarlyWarnTitle.text = if (mAlerts.size > 1) "气象预警(${position + 1}/${mAlerts.size})" else "气象预警"
    }

    /**
     * Inner, so it can read the activity's mAlerts.
     */
    private inner class AlertAdapter : RecyclerView.Adapter<AlertViewHolder>() {
        override fun getItemCount(): Int = mAlerts.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlertViewHolder {
            return AlertViewHolder(
                EarlywarnFragmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun onBindViewHolder(holder: AlertViewHolder, position: Int) {
            holder.bind(mAlerts[position])
        }
    }

    private class AlertViewHolder(val binding: EarlywarnFragmentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(alert: AlertEntity) {
            binding.tvAlertWarnDetailTitle.text = alert.title
            // Date(long) reads publishTime as epoch milliseconds in the device time zone. A value
            // of 0 or less leaves the time blank.
            binding.tvAlertWarnReleaseTime.text = if (alert.publishTime > 0) {
                SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(alert.publishTime)) + " 发布"
            } else {
                ""
            }
            binding.etvAlertWarnDetailContent.text = alert.description
            // Glide loads the icon into the page's own image view, tied to that view's context.
            Glide.with(binding.root.context).load(alert.homeIconSlicesUrl).into(binding.ivAlertWarnIcon)
            // The alert carries no source, grade table, guide or expiry, so those parts stay hidden.
            binding.tvAlertWarnDetailSource.visibility = View.GONE
            binding.llGrade.visibility = View.GONE
            binding.llGuide.visibility = View.GONE
            binding.llOverdue.visibility = View.GONE
        }
    }

    companion object {
        private const val KEY_ALERT_LIST = "key_alert_list"
        private const val KEY_INDEX = "key_index"

        /**
         * index is 0-based into alerts.
         */
        fun start(context: Context, alerts: List<AlertEntity>?, index: Int = 0) {
            val intent = Intent(context, EarlyWarnActivity::class.java)
            // A null list becomes an empty one. The entities have to be Serializable for this
            // extra to be written.
            intent.putExtra(KEY_ALERT_LIST, ArrayList(alerts ?: emptyList()))
            intent.putExtra(KEY_INDEX, index)
            // A context that is not an Activity has no task to start into, so the platform
            // requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
