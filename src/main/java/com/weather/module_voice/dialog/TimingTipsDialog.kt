package com.weather.module_voice.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import com.weather.voice.databinding.VoiceDialogHomeShowVoiceBinding

/** Tells that the timed broadcast is on and what to set next; a tap anywhere closes it. */
class TimingTipsDialog(context: Context) : Dialog(context, android.R.style.Theme_Translucent_NoTitleBar) {
    init {
        val binding = VoiceDialogHomeShowVoiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.llytRegularRootview.setOnClickListener { dismiss() }
    }
}
