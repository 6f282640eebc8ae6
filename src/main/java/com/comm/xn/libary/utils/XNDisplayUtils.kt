package com.comm.xn.libary.utils

import android.content.Context

object XNDisplayUtils {
    /** [dp] in pixels of the context's screen, rounded. */
    @JvmStatic
    fun dip2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
