package com.service.editcity.setting

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

/** What the settings panel tells its host through ARouter: the panel now shown. */
interface SettingTabDelegate : IProvider {
    fun setCurrentFragment(fragment: Fragment)
}
