package unnamed

import android.content.res.Resources

class DisplayUtils private constructor() {
    companion object {
        /**
         * 根据手机的分辨率从 dp 的单位 转成为 px
         */
        fun dpToPx(dpValue: Float): Int {
            val scale = Resources.getSystem().displayMetrics.density
            return (dpValue * scale + 0.5f).toInt()
        }

        fun spToPx(spValue: Float): Int {
            val scale: Float = Resources.getSystem().displayMetrics.scaledDensity
            return (spValue * scale + 0.5f).toInt()
        }


    }


}
