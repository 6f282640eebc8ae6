/*
 * Shows one life-index entry in a dialog. The entry and today's weather text live in the fragment
 * arguments written by newInstance and are re-read through getters. After the view is created, the
 * icon loads through Glide with one shared default drawable, and each text falls back to "--" when
 * missing. The city name comes from CurrentCity rather than the arguments. When no entry is
 * present only the OK button is wired, and it dismisses the dialog.
 */
package com.quavemex.module.weather.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.comm.res.R
import com.comm.res.compat.BaseDialogCompat
import com.comm.res.databinding.LifeIndexItemDialogViewBinding
import com.quavemex.common.data.CurrentCity
import com.quavemex.common.data.LifeIndexEntity

class LifeIndexItemDialog : BaseDialogCompat() {
    private lateinit var mBinding: LifeIndexItemDialogViewBinding
    /**
     * Re-reads the bundle on every access and yields null when the arguments or the key are
     * absent.
     */
    private val lifeIndexEntity: LifeIndexEntity? get() = arguments?.getSerializable(KEY_ENTITY) as LifeIndexEntity?
    private val todayWeather: String get() = arguments?.getString(KEY_TODAY_WEATHER) ?: ""
    /**
     * One default drawable covers the loading placeholder, a null URL (fallback) and a failed load
     * (error).
     */
    private val requestOptions = RequestOptions().apply {
        val errorResId = R.drawable.weather_live_index_default
        placeholder(errorResId)
        fallback(errorResId)
        error(errorResId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates through the fragment's own layoutInflater without attaching to the container;
        // the dialog attaches the returned root.
        mBinding = LifeIndexItemDialogViewBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the entity is null this whole block is skipped and the views keep their layout
        // defaults.
        lifeIndexEntity?.apply {
            Glide.with(mBinding.root.context).load(this.iconUrl)
                .apply(requestOptions)
                .into(mBinding.imageIcon)
            // A name "UV" shows as "UV: ", and a null name as "--: ".
            mBinding.dialogName.text = "${this.name ?: "--"}: "
            mBinding.dialogLocation.text = CurrentCity.cityName
            mBinding.dialogBrief.text = this.brief ?: "--"
            mBinding.dialogTips.text = this.details ?: "--"
            mBinding.dialogWeather.text = todayWeather
        }
        mBinding.dialogOk.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        private const val KEY_ENTITY = "life_index_entity"
        private const val KEY_TODAY_WEATHER = "today_weather"

        /**
         * Values go into the arguments, so a dialog that the system recreates (after a rotation)
         * shows the same entry.
         */
        fun newInstance(
            lifeIndexEntity: LifeIndexEntity,
            todayWeather: String
        ): LifeIndexItemDialog {
            return LifeIndexItemDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_ENTITY, lifeIndexEntity)
                    putString(KEY_TODAY_WEATHER, todayWeather)
                }
            }
        }
    }
}
