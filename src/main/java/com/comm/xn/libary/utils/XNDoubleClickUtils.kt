package com.comm.xn.libary.utils

/** Tells a tap that comes too soon (under half a second) after the last one. */
object XNDoubleClickUtils {
    private var lastClickTime = 0L

    @JvmStatic
    fun isFastDoubleClick(): Boolean {
        val now = System.currentTimeMillis()
        val fast = now - lastClickTime < 500
        lastClickTime = now
        return fast
    }
}
