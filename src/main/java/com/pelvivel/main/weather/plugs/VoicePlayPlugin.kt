/*
 * Opens a city's voice report in a dialog. The shared instance's showDialog puts the area code
 * into a VoiceDialog's arguments and shows the dialog. Once the dialog's view exists, it adds
 * VoicePlayFragment to a frame it created and starts playback for that city. Nothing is shown when
 * the activity is not a FragmentActivity.
 */
package com.pelvivel.main.weather.plugs

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.component.voice.player.VoicePlayer
import com.quavemex.module.weather.voice.VoicePlayFragment

/** The voice report as the old home shows it: the app's voice page in a dialog, reading out a city's weather. */
class VoicePlayPlugin private constructor() {
    fun showDialog(activity: Activity?, areaCode: String) {
        val host = activity as? FragmentActivity ?: return
        VoiceDialog().apply { arguments = Bundle().apply { putString(KEY_AREA_CODE, areaCode) } }
            .show(host.supportFragmentManager, TAG)
    }

    /** Holds VoicePlayFragment and starts the city's report when first shown. */
    class VoiceDialog : DialogFragment() {
        /**
         * The frame gets a generated id so the child fragment transaction can target it.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply { id = View.generateViewId() }

        override fun onStart() {
            super.onStart()
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            // This runs only on first creation, so after a recreation the restored
            // VoicePlayFragment is kept and the report does not restart; commitNow adds the
            // fragment before playback begins.
            if (savedInstanceState == null) {
                childFragmentManager.beginTransaction().add(view.id, VoicePlayFragment()).commitNow()
                VoicePlayer.startPlay(requireArguments().getString(KEY_AREA_CODE).orEmpty())
            }
        }
    }

    companion object {
        const val TAG = "voice_dialog"
        private const val KEY_AREA_CODE = "areaCode"
        private val instance = VoicePlayPlugin()

        fun get(): VoicePlayPlugin = instance
    }
}
