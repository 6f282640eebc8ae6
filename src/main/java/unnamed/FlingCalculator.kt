/*
 * Converts between a fling's starting velocity and the distance it travels, using the platform
 * scroll friction and a density-scaled physical coefficient; getFlingVelocity reverses the formula
 * of getFlingDistance.
 */
package unnamed

import android.content.Context
import android.view.ViewConfiguration
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln

class FlingCalculator(context: Context) {
    private var physicalCoefficient = 0f

    init {
        // pixels per inch * gravity in inches/s² * 0.84
        physicalCoefficient = context.resources.displayMetrics.density * 160.0f * 386.0878f * 0.84f
    }

    private fun getSplineDeceleration(i: Int): Double {
        // abs makes the direction irrelevant. A zero velocity gives ln(0), which is negative
        // infinity, so getFlingDistance returns 0.
        return ln((0.35f * abs(i) / (scrollFriction * physicalCoefficient)).toDouble())
    }

    private fun getSplineFlingDuration(velocity: Double): Double {
        // Undoes the exponent step of getFlingDistance, turning a distance back into the log term
        // for the matching velocity.
        val l = (decelerationRate - 1.0) * ln(velocity / (scrollFriction * physicalCoefficient)) / decelerationRate
        return (l)
    }

    fun getFlingDistance(velocityY: Int): Double {
        val l = getSplineDeceleration(velocityY)
        return scrollFriction * physicalCoefficient * exp(decelerationRate / (decelerationRate - 1.0) * l)
    }

    fun getFlingVelocity(flingDistance: Double): Int {
        val l = getSplineFlingDuration(flingDistance)
        val result = (exp(l) * scrollFriction * physicalCoefficient / 0.35f).toInt()
        return abs(result)
    }


    companion object {
        val scrollFriction = ViewConfiguration.getScrollFriction()
        /**
         * This is about 2.358, so the distance exponent decelerationRate/(decelerationRate-1) is
         * about 1.736.
         */
        val decelerationRate = (ln(0.78) / ln(0.9)).toFloat()
    }
}
