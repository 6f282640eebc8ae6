package com.service.editcity

import com.alibaba.android.arouter.facade.template.IProvider

/** What the city screens ask of the app through ARouter: the address of the location city. */
interface EditCityServerDelegateSub : IProvider {
    val locationDetailAddress: String?
}
