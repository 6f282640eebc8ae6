package com.comm.xn.libary.utils

import android.os.SystemClock

/** Tells a tap that comes too soon after the one before (a double tap), so that it is dropped. */
object XNDoubleClickUtils {
    private const val MIN_INTERVAL = 500L
    private var lastClickTime = -MIN_INTERVAL

    @JvmStatic
    fun isFastDoubleClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val fast = now - lastClickTime in 0 until MIN_INTERVAL
        lastClickTime = now
        return fast
    }
}
