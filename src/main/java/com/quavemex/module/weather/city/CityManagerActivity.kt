/*
 * Shows the followed cities from CityViewModel.attentionCityList in a ListAdapter, reloading them
 * on each onResume and after every delete or default-city change. Edit mode is a single activity
 * flag that each row reads when it binds, so switching it rebinds every row. Changes go through
 * the view model with onCitiesChanged as the completion callback, which resets CurrentCityHolder
 * and reloads the list. Tapping a row outside edit mode writes its area code to CurrentCityHolder
 * and finishes the activity. The add buttons ask the view model for the city count before opening
 * the search page.
 */
package com.quavemex.module.weather.city

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.comm.res.databinding.WeatherActivityCityManagerBinding
import com.comm.res.databinding.WeatherCityManagerDeleteDefaultCityDialogBinding
import com.comm.res.databinding.WeatherCityManagerListItemViewBinding
import com.quavemex.common.data.AttentionCityEntity
import com.quavemex.module.weather.city.vm.CityViewModel
import com.library.framework.ui.BaseActivity
import unnamed.AttentionCityDiffCallback
import unnamed.ControlRegistry
import unnamed.CurrentCityHolder
import unnamed.ThemeHelper
import unnamed.ToastUtil
import unnamed.WeatherResourceMapper

/**
 * 城市管理: the followed cities with their weather. Tapping a city shows it on the home page;
 * in edit mode a city can be deleted or made the default; "+" opens the city search (at most
 * CitySearchActivity.MAX_CITY_NUMBER cities).
 */
class CityManagerActivity : BaseActivity() {
    private lateinit var mBinding: WeatherActivityCityManagerBinding
    private val mViewModel by viewModels<CityViewModel>()
    /**
     * Read in ViewHolder.bind at bind time, so a change needs the full rebind done in
     * switchEditMode.
     */
    private var isEditMode = false

    /**
     * An inner class instance, so its rows can reach isEditMode, mViewModel and deleteCity.
     */
    private val mAdapter = CityManagerAdapter()

    override fun setContentView() {
        mBinding = WeatherActivityCityManagerBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun isLight(): Boolean {
        return ThemeHelper.isLight(ControlRegistry.getStatusBarControl())
    }

    override fun initView() {
        mBinding.ryCityManager.layoutManager = LinearLayoutManager(this)
        mBinding.ryCityManager.adapter = mAdapter
        mBinding.imgBack.setOnClickListener { finish() }
        mBinding.tvEdit.setOnClickListener { switchEditMode(!isEditMode) }
        mBinding.ivAddCity.setOnClickListener { startCitySearch() }
        mBinding.tvCitySearch.setOnClickListener { startCitySearch() }
    }

    override fun initData(savedInstanceState: Bundle?) {
        mViewModel.attentionCityList.observe(this) {
            // A failed result keeps the rows shown now. A success with null data submits null,
            // which empties the list.
            if (it.isSuccess()) {
                // The view model fills the weather into the objects it published before, so the
                // list keeps copies: otherwise the diff sees no change and rows keep no weather.
                mAdapter.submitList(it.data?.filterNotNull()?.map { city -> city.copy() })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Also picks up a city added on the search page.
        mViewModel.loadAttentionCityList()
    }

    private fun switchEditMode(editMode: Boolean) {
        isEditMode = editMode
        // The button reads "完成" while editing and "编辑" otherwise.
        mBinding.tvEdit.text = if (editMode) "完成" else "编辑"
        // No item changed, only the flag, so a diff would find nothing. Every row has to be
        // rebound instead.
        mAdapter.notifyDataSetChanged()
    }

    private fun startCitySearch() {
        // The count arrives in a callback. A count equal to or above the maximum shows the toast
        // instead of opening the search page.
        mViewModel.getCityNumber { number ->
            if (number >= CitySearchActivity.MAX_CITY_NUMBER) {
                ToastUtil.showShortToast("最多只能添加${CitySearchActivity.MAX_CITY_NUMBER}个城市")
            } else {
                startActivity(Intent(this, CitySearchActivity::class.java))
            }
        }
    }

    /**
     * The home page reloads its cities on this notice; null keeps it on its first page.
     */
    private fun onCitiesChanged() {
        CurrentCityHolder.update(null)
        mViewModel.loadAttentionCityList()
    }

    private fun deleteCity(city: AttentionCityEntity) {
        // The default city goes through a confirmation dialog first. Any other city is deleted at
        // once.
        if (city.isDefaultCity) {
            showDeleteDefaultCityDialog(city)
        } else {
            mViewModel.deleteCity(city) { onCitiesChanged() }
        }
    }

    private fun showDeleteDefaultCityDialog(city: AttentionCityEntity) {
        val dialogBinding = WeatherCityManagerDeleteDefaultCityDialogBinding.inflate(layoutInflater)
        // The dialog uses a custom view, so its own buttons have to dismiss it.
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).create()
        dialogBinding.title.text = "删除默认城市"
        dialogBinding.textTips.text = "删除后，将把列表中第一个城市设为默认城市"
        dialogBinding.tvCityManagerCancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.tvCityManagerDelete.setOnClickListener {
            // The dialog closes before the delete starts, and the list reloads when the view model
            // calls back.
            dialog.dismiss()
            mViewModel.deleteCity(city) { onCitiesChanged() }
        }
        dialog.show()
    }

    inner class CityManagerAdapter :
        ListAdapter<AttentionCityEntity, CityManagerAdapter.ViewHolder>(AttentionCityDiffCallback()) {

        inner class ViewHolder(val binding: WeatherCityManagerListItemViewBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(city: AttentionCityEntity) {
                binding.tvCityName.text = city.cityName
                // The street shows only for the location city. Other rows set it blank, so a
                // recycled row does not keep a street from an earlier city.
                binding.tvAddress.text = if (city.isLocationCity) city.street else ""
                binding.tvWeatherTemperature.text = city.avgTemp
                binding.tvWeatherStatus.text = WeatherResourceMapper.getSkyconText(city.skycon)
                // For example, maxTemp "30" and minTemp "22" give "最高 30°  最低 22°".
                binding.tvWeatherSection.text = "最高 ${city.maxTemp}°  最低 ${city.minTemp}°"
                binding.root.setBackgroundResource(WeatherResourceMapper.getSkyconCode(city.skycon))

                // Set on every bind, which is why switchEditMode rebinds all rows.
                binding.groupEdit.visibility = if (isEditMode) View.VISIBLE else View.GONE
                binding.tvSetCity.text = if (city.isDefaultCity) "默认城市" else "设为默认"
                binding.tvSetCity.setOnClickListener {
                    // Tapping the label on the city that is already default does nothing.
                    if (!city.isDefaultCity) {
                        mViewModel.setDefaultCity(city) { onCitiesChanged() }
                    }
                }
                // The delete icon and the bottom delete area both go through deleteCity, so both
                // ask for confirmation on the default city.
                binding.imgDel.setOnClickListener { deleteCity(city) }
                binding.vBottomDel.setOnClickListener { deleteCity(city) }
                binding.root.setOnClickListener {
                    // In edit mode a tap on the row itself is ignored.
                    if (!isEditMode) {
                        // Hands the tapped city's area code to the holder before the activity
                        // closes.
                        CurrentCityHolder.update(city.areaCode)
                        finish()
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                WeatherCityManagerListItemViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(getItem(position))
        }
    }
}
