/*
 * A bottom dialog lists the seven weekdays as check boxes built in code, one row per
 * RepeatTimeBean from RepeatTimeBean.week. Ticking a box writes straight into that row's bean, so
 * the beans hold the state. Cancel drops the beans with the dialog. Confirm reads the ticked beans
 * in list order. So selected [7, 1] starts with Monday and Sunday ticked and confirms as [1, 7]. A
 * null selected starts with none ticked.
 */
package com.weather.module_voice.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weather.module_voice.mvp.entity.RepeatTimeBean
import com.weather.voice.databinding.VoiceDialogSelectRepeatBinding

/**
 * Picks the weekdays the timed broadcast repeats on, [selected] (1 Monday .. 7 Sunday) ticked at
 * the start; confirming hands the ticked days, in week order, to [onSelect].
 */
class PlayTimeRepeatSelectDialog(context: Context, selected: List<Int>?, private val onSelect: (List<Int>) -> Unit) :
    Dialog(context) {
    private val binding = VoiceDialogSelectRepeatBinding.inflate(layoutInflater)
    /**
     * These are fresh beans for this dialog only, so ticks made before cancel never reach the
     * caller.
     */
    private val days = RepeatTimeBean.week(selected)

    init {
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.layoutRecyclerview.layoutManager = LinearLayoutManager(context)
        binding.layoutRecyclerview.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = days.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(CheckBox(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // This sets a 48 dp minimum row height in pixels; at density 3 that is 144 px.
                    minHeight = (48 * resources.displayMetrics.density).toInt()
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val day = days[position]
                (holder.itemView as CheckBox).run {
                    // The day's short name gets a fixed prefix; desc "一" shows as "周一".
                    text = "周" + day.desc
                    // Holders are recycled, so the tick is set from the bean on every bind.
                    isChecked = day.isSelect
                    // The CheckBox has toggled itself before this listener runs, so the bean takes
                    // the new state.
                    setOnClickListener { day.isSelect = isChecked }
                }
            }
        }
        binding.textCancel.setOnClickListener { dismiss() }
        binding.textConfirm.setOnClickListener {
            // With nothing ticked, an empty list is handed on.
            onSelect(days.filter { it.isSelect }.map { it.index })
            dismiss()
        }
    }
}
