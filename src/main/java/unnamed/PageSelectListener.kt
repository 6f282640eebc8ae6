/*
 * Callback receiving the selected page index, annotated to the range 0 through 4.
 */
package unnamed

import androidx.annotation.IntRange

/**
 * 页面选中监听
 */
interface PageSelectListener {
    fun onPageSelected(@IntRange(from = 0, to = 4) index: Int)
}
