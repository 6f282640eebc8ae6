/*
 * Lets the user pick one weather state from weatherStates and submit it. The selection lives both
 * in the isSelected flags on those items and in mSelectedData. A tap clears every other flag.
 * onResume rebuilds mSelectedData from the flags and enables submit to match. Submit clears the
 * flag and passes mSelectedData on, while cancel only dismisses.
 */
package com.quavemex.module.weather.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.comm.res.compat.BaseDialogCompat
import com.comm.res.databinding.WeatherHomeRealWeatherFeedBackDialogBinding
import com.quavemex.common.data.HomeFeedBackData
import unnamed.weatherStates

/**
 * 天气反馈弹窗
 *
 */
class WeatherFeedBackDialog(
    private val curWeatherDesc: String,
    private val submitCallback: (HomeFeedBackData?) -> Unit
) : BaseDialogCompat() {
    private lateinit var mBinding: WeatherHomeRealWeatherFeedBackDialogBinding

    /**
     * Stays null until a state is tapped or a set flag is found in onResume. Null is passed to
     * submitCallback as is.
     */
    private var mSelectedData: HomeFeedBackData? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = WeatherHomeRealWeatherFeedBackDialogBinding.inflate(layoutInflater)

        val adapter = ItemAdapter {
            // A tap on the state equal to the current weather description is ignored, so it can't
            // become the feedback.
            if (it.desc == curWeatherDesc) {
                return@ItemAdapter
            }
            weatherStates.forEach { stateData ->
                if (stateData.isSelected) {
                    stateData.isSelected = false
                }
            }
            it.isSelected = true
            mSelectedData = it
            // Always true here, because the tapped item was just flagged.
            mBinding.submit.isEnabled = weatherStates.any { it.isSelected }
        }
        mBinding.feedBackRecyclerView.adapter = adapter
        adapter.submitList(weatherStates)

        mBinding.cancel.setOnClickListener {
            dismiss()
        }

        mBinding.submit.setOnClickListener {
            dismiss()
            // Clearing the flag leaves mSelectedData unchanged, so the callback still receives the
            // chosen item.
            weatherStates.firstOrNull { it.isSelected }?.let { curData ->
                curData.isSelected = false
            }
            submitCallback(mSelectedData)
        }

        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Flags are stored on the weatherStates items, not in this dialog, so any flag still set
        // at resume pre-selects that item.
        mSelectedData = weatherStates.firstOrNull { it.isSelected }
        mBinding.submit.isEnabled = mSelectedData != null
    }

}
