/*
 * Shows one day's weather detail list, built by DayFragmentViewModel from the 45-day entry at
 * mPosition in the activity-scoped DayWeatherViewModel. showData is the only rebuild path. It runs
 * when the day's hourly list arrives and when the activity's weather reloads, and it asks for the
 * hours at most once per load, which isHourlyRequested tracks. showLockView covers the list with a
 * lock view. The watch-movie button loads a video ad, and the ad's callbacks decide whether to
 * unlock the day and tell the activity.
 */
package com.quavemex.module.weather.liveweather.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.comm.res.databinding.WeatherDayFragmentBinding
import com.quavemex.common.data.HourEntity
import com.quavemex.common.data.WeatherVO
import com.quavemex.module.weather.adapter.WeatherDetailMultiTypeAdapter
import com.quavemex.module.weather.liveweather.vm.DayFragmentViewModel
import com.quavemex.module.weather.liveweather.vm.DayWeatherViewModel
import com.library.framework.ui.BaseFragment
import com.selnolix.componentbase.abs.AbsAdBusinessCallback
import com.selnolix.componentbase.model.AdInfoModel
import unnamed.AdSdkManager
import unnamed.AdVideoListener
import unnamed.DateUtils
import unnamed.WeatherVideoGate

/**
 * One day of the 45-day pager: detail card, 24 hours and life index of the day at position in the
 * activity's forecast. Today uses the real-time weather and the loaded 24 hours; another day asks
 * for its own hours. Days more than two days ahead stay locked while the video gate is on.
 */
class DayWeatherFragment : BaseFragment() {
    private lateinit var mBinding: WeatherDayFragmentBinding
    /**
     * Shared by every page of the pager through the activity.
     */
    private val mWeatherViewModel: DayWeatherViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so each day keeps its own hourly list.
     */
    private val mViewModel: DayFragmentViewModel by viewModels()
    private val mDataList = mutableListOf<WeatherVO>()
    private var multiTypeAdapter: WeatherDetailMultiTypeAdapter? = null
    /**
     * Read from the arguments in initData. A missing value gives 0.
     */
    private var mPosition = 0
    /**
     * Hours of a day other than today. Null until loadHourly answers, and reset on each reload.
     */
    private var mHourly: ArrayList<HourEntity>? = null
    /**
     * Stops a loop: the hours arriving run showData again, and that second run must not ask for
     * them again.
     */
    private var isHourlyRequested = false

    override fun getCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = WeatherDayFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(view: View) {
        multiTypeAdapter = WeatherDetailMultiTypeAdapter(mDataList, requireActivity(), false, "45")
        mBinding.liveRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.liveRecyclerView.adapter = multiTypeAdapter
        mBinding.watchMovie.setOnClickListener { loadVideoAd() }
    }

    override fun initData() {
        // Set before the observers below, because each of them calls showData, which reads
        // mPosition.
        mPosition = arguments?.getInt(KEY_POSITION) ?: 0
        mViewModel.hourly24List.observe(viewLifecycleOwner) {
            mHourly = it
            showData()
        }
        mWeatherViewModel.homeWeatherEntity.observe(viewLifecycleOwner) {
            if (it.isSuccess()) {
                // A reload (refresh or another city) asks for the day's hours again.
                mHourly = null
                isHourlyRequested = false
                showData()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        showLockView()
    }

    private fun showData() {
        // Shows nothing when there is no 45-day entry at this position.
        val d45 = mWeatherViewModel.getD45(mPosition) ?: return
        val isToday = DateUtils.isToday(d45.date)
        // Today uses the 24 hours already loaded by the activity. Any other day uses the hours
        // fetched for it.
        val hourly = if (isToday) mWeatherViewModel.get24Weather() else mHourly
        // -1 marks today. Any other day passes its own date.
        multiTypeAdapter?.selectDayMs = if (isToday) -1L else d45.date
        multiTypeAdapter?.setData(
            mViewModel.loadDayWeatherData(
                d45, hourly, mWeatherViewModel.getLive(),
                if (isToday) mWeatherViewModel.getRealTime() else null
            )
        )
        // The first run for another day shows it without hours and then asks for them. When they
        // arrive, the observer runs showData again with the flag already set.
        if (!isToday && !isHourlyRequested) {
            isHourlyRequested = true
            mViewModel.loadHourly(mWeatherViewModel.areaCode, d45.date)
        }
        // The lock is worked out again after each rebuild.
        showLockView()
    }

    private fun showLockView() {
        val d45 = mWeatherViewModel.getD45(mPosition) ?: return
        // For example, a day 3 days ahead is locked while the gate is on, and a day 2 days ahead
        // never is.
        val isLock = DateUtils.daysUntil(d45.date) > 2 && WeatherVideoGate.shouldShowWeatherVideo()
        mBinding.layLockView.visibility = if (isLock) View.VISIBLE else View.GONE
        mBinding.watchMovie.visibility = if (isLock) View.VISIBLE else View.GONE
        // INVISIBLE keeps the list's space in the layout under the lock view.
        mBinding.liveRecyclerView.visibility = if (isLock) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Only runs showLockView again, which reads the gate once more, and then notifies the activity
     * if it implements AdVideoListener.
     */
    private fun onUnlocked() {
        showLockView()
        (activity as? AdVideoListener)?.onAdVideoComplete()
    }

    private fun loadVideoAd() {
        AdSdkManager.loadAd(
            "45day_weather_video",
            object : AbsAdBusinessCallback() {
                // Only a video played to the end and then closed unlocks the day.
                var videoComplete = false

                override fun onAdClose(adInfoModel: AdInfoModel?) {
                    super.onAdClose(adInfoModel)
                    // A video closed before it played to the end unlocks nothing.
                    if (videoComplete) {
                        // Recorded before onUnlocked, so that showLockView sees the new gate
                        // state.
                        WeatherVideoGate.recordVideoShown()
                        onUnlocked()
                    }
                }

                override fun onAdLoadError(errorCode: String?, errorMsg: String?) {
                    super.onAdLoadError(errorCode, errorMsg)
                    // No video to watch: the content is unlocked for the rest of the run.
                    AdSdkManager.setFormal(true)
                    onUnlocked()
                }

                override fun onAdVideoComplete(adInfoModel: AdInfoModel?) {
                    super.onAdVideoComplete(adInfoModel)
                    // Only sets the flag; the unlock waits for onAdClose.
                    videoComplete = true
                }
            }
        )
    }

    companion object {
        private const val KEY_POSITION = "key_position"

        /**
         * position is the index of the day in the activity's 45-day list.
         */
        fun newInstance(position: Int): DayWeatherFragment {
            return DayWeatherFragment().apply {
                arguments = Bundle().apply { putInt(KEY_POSITION, position) }
            }
        }
    }
}
