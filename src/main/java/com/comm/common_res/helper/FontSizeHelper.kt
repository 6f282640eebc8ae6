package com.comm.common_res.helper

import unnamed.FontSizeManager

/** The font size the app's texts follow: the system's, large or standard (FontSizeManager). */
class FontSizeHelper {
    fun getCurrentFont(): String = if (FontSizeManager.getInstance().isLargeFont()) "大字体" else "标准"
}
