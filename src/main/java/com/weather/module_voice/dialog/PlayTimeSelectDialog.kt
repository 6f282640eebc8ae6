package com.weather.module_voice.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.weather.voice.databinding.VoiceDialogSelectTimeBinding

/**
 * Picks the time of day of the timed broadcast on an hour wheel and a minute wheel, starting at
 * [time] ("HH:mm"); confirming hands the picked time, in the same form, to [onSelect].
 */
class PlayTimeSelectDialog(context: Context, time: String, private val onSelect: (String) -> Unit) : Dialog(context) {
    private val binding = VoiceDialogSelectTimeBinding.inflate(layoutInflater)
    private val hour = wheel(23, time.substringBefore(":").toIntOrNull() ?: 0)
    private val minute = wheel(59, time.substringAfter(":").toIntOrNull() ?: 0)

    init {
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.wheelContainer.addView(LinearLayout(context).apply {
            gravity = Gravity.CENTER
            addView(hour)
            addView(minute)
        })
        binding.textCancel.setOnClickListener { dismiss() }
        binding.textConfirm.setOnClickListener {
            onSelect(String.format("%02d:%02d", hour.value, minute.value))
            dismiss()
        }
    }

    private fun wheel(max: Int, value: Int) = NumberPicker(context).apply {
        maxValue = max
        this.value = value
        setFormatter { String.format("%02d", it) }
    }
}
