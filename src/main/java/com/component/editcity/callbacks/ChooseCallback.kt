package com.component.editcity.callbacks

/** The answer to a confirm dialog. */
interface ChooseCallback {
    fun clickConfirm()

    fun clickCancel()
}
