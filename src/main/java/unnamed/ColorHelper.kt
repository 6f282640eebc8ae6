package unnamed

import android.animation.ArgbEvaluator
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.comm.res.R

/**
 * Colours of the AQI dial. ratio is AQI / 500; each AQI level (优, 良, 轻度, 中度, 重度, 严重)
 * has a start and an end colour.
 */
class ColorHelper(private val context: Context) {

    private val levels = arrayOf(
        R.color.air_quality_progress_you_start to R.color.air_quality_progress_you_end,
        R.color.air_quality_progress_liang_start to R.color.air_quality_progress_liang_end,
        R.color.air_quality_progress_qingdu_start to R.color.air_quality_progress_qingdu_end,
        R.color.air_quality_progress_model_start to R.color.air_quality_progress_model_end,
        R.color.air_quality_progress_zhongdu_start to R.color.air_quality_progress_zhongdu_end,
        R.color.air_quality_progress_yanzhong_start to R.color.air_quality_progress_yanzhong_end,
    )

    private fun level(ratio: Float): Pair<Int, Int> {
        val aqi = ratio * 500
        val index = when {
            aqi <= 50 -> 0
            aqi <= 100 -> 1
            aqi <= 150 -> 2
            aqi <= 200 -> 3
            aqi <= 300 -> 4
            else -> 5
        }
        return levels[index]
    }

    /**
     * While the dial animates towards ratio, the colour moves from the level's start colour to its
     * end colour.
     */
    fun getProgressColor(animatedProgress: Float, ratio: Float): Int {
        val (start, end) = level(ratio)
        val fraction = if (ratio > 0) (animatedProgress / ratio).coerceIn(0f, 1f) else 1f
        return ArgbEvaluator().evaluate(
            fraction,
            ContextCompat.getColor(context, start),
            ContextCompat.getColor(context, end)
        ) as Int
    }

    fun getShadowColor(context: Context, ratio: Float): Int =
        ColorUtils.setAlphaComponent(ContextCompat.getColor(context, level(ratio).second), 0x66)

    fun getBackgroundColor(context: Context, ratio: Float): Int =
        ColorUtils.setAlphaComponent(ContextCompat.getColor(context, level(ratio).first), 0x33)
}
