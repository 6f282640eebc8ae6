package com.quavemex.module.weather.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.comm.res.compat.BaseDialogCompat
import com.comm.res.databinding.WeatherD45SwitchCityLayoutBinding
import com.quavemex.module.weather.city.vm.CityViewModel
import unnamed.WeatherRepositoryFacade
import unnamed.sortAttentionCities

/**
 * Lists the followed cities (location city first, then the default one, then by follow time);
 * tapping one hands its name, area code and location flag to callback and closes the dialog.
 */
class Day45SwitchCityDialog(
    private val callback: (cityName: String, areaCode: String, isLocation: Boolean) -> Unit = { _, _, _ -> }
) : BaseDialogCompat() {
    private lateinit var mBinding: WeatherD45SwitchCityLayoutBinding
    private val repository by lazy { WeatherRepositoryFacade() }
    private val cityViewModel by viewModels<CityViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = WeatherD45SwitchCityLayoutBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = SwitchCityAdapter { city ->
            callback(city.cityName ?: "", city.areaCode, city.isLocationCity)
            dismiss()
        }
        mBinding.weatherCityRv.layoutManager = LinearLayoutManager(requireContext())
        mBinding.weatherCityRv.adapter = adapter
        mBinding.weatherCityClose.setOnClickListener { dismiss() }
        repository.observeAttentionCities().observe(viewLifecycleOwner) { list ->
            val cities = list.toMutableList()
            sortAttentionCities(cities)
            adapter.submitList(cities)
        }
        // the weather the city manager shows, written into the followed cities
        cityViewModel.loadAttentionCityList()
    }
}
