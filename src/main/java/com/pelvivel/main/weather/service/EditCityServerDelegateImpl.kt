package com.pelvivel.main.weather.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.service.editcity.EditCityServerDelegateSub
import unnamed.AttentionCityManager

/** The app's answers to the city screens: the detailed address of the location city among the followed cities. */
@Route(path = "/main/editCityServerDelegate")
class EditCityServerDelegateImpl : EditCityServerDelegateSub {
    override fun init(context: Context?) = Unit

    override val locationDetailAddress: String?
        get() = AttentionCityManager.locationCity?.detailAddress
}
