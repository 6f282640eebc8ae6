package com.component.editcity.widget

import com.jess.arms.mvp.IPresenter

/** The settings panel's presenter: the panel reads and changes the cities itself, so it holds nothing. */
class SettingTabPresenter : IPresenter {
    override fun onDestroy() = Unit
}
