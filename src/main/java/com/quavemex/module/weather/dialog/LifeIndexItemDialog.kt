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

/**
 * Shows one life index entry with today's weather. Build it through newInstance so both values are
 * set.
 */
class LifeIndexItemDialog : BaseDialogCompat() {
    private lateinit var mBinding: LifeIndexItemDialogViewBinding
    private var lifeIndexEntity: LifeIndexEntity? = null
    private var todayWeather: String = ""
    /**
     * One drawable serves as placeholder, null-URL fallback and error image, so the icon slot is
     * never empty.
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
        mBinding = LifeIndexItemDialogViewBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no entry, the text and icon keep their layout defaults. The OK button is still
        // wired below.
        lifeIndexEntity?.apply {
            Glide.with(mBinding.root.context).load(this.iconUrl)
                .apply(requestOptions)
                .into(mBinding.imageIcon)
            // A missing name shows as "--: ", matching the other "--" fallbacks.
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
        /**
         * Values go straight into fields before the dialog is shown, and onViewCreated reads them
         * from there.
         */
        fun newInstance(
            lifeIndexEntity: LifeIndexEntity,
            todayWeather: String
        ): LifeIndexItemDialog {
            val dialog = LifeIndexItemDialog()
            dialog.lifeIndexEntity = lifeIndexEntity
            dialog.todayWeather = todayWeather
            return dialog
        }
    }
}
