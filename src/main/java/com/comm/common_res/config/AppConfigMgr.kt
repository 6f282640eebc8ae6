package com.comm.common_res.config

import unnamed.SwitchConfig

/** Settings of the app config that the old screens read. */
object AppConfigMgr {
    /** Whether the server lets the app ask for the floating-window permission. */
    @JvmStatic
    fun getSwitchSuspendedPermission(): Boolean = SwitchConfig.getInstance().isSwitchOn("switch_suspended_permission")
}
