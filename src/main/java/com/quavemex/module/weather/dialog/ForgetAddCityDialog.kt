package com.quavemex.module.weather.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.comm.res.compat.BaseDialogCompat
import com.comm.res.databinding.WeatherCitySearchForgetAddCityDialogBinding

/**
 * Shown when the city search is left while no city is followed: the home page has nothing to
 * show, so the user is sent back to pick one. Closing it keeps the search page open.
 */
class ForgetAddCityDialog : BaseDialogCompat() {
    private lateinit var mBinding: WeatherCitySearchForgetAddCityDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = WeatherCitySearchForgetAddCityDialogBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.dialogTitle.text = "温馨提示"
        mBinding.dialogContent.text = "您还没有添加城市，请先选择一个城市"
        mBinding.btnSelectCity.text = "去选择城市"
        mBinding.btnSelectCity.setOnClickListener {
            dismiss()
        }
    }
}
