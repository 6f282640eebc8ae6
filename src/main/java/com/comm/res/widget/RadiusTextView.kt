package com.comm.res.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.comm.res.R
import unnamed.WeatherResourceMapper

/**
 * Text on a rounded, filled background. The air-quality cards use it as a grade badge: the grade
 * text on the colour of its AQI level.
 */
class RadiusTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    private val background = GradientDrawable()
    private var radius = 0f
    private var radiusHalfHeight = false

    /** Sets the fill of the rounded background; the air-quality cards colour it by the pollutant's level. */
    val delegate = Delegate()

    inner class Delegate {
        fun setSolidColor(color: Int) {
            background.setColor(color)
            invalidate()
        }

        fun setColor(color: Int) = setSolidColor(color)
    }

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RadiusTextView)
        background.setColor(ta.getColor(R.styleable.RadiusTextView_rv_backgroundColor, 0))
        val strokeWidth = ta.getDimensionPixelSize(R.styleable.RadiusTextView_rv_strokeWidth, 0)
        if (strokeWidth > 0) {
            background.setStroke(strokeWidth, ta.getColor(R.styleable.RadiusTextView_rv_strokeColor, 0))
        }
        if (ta.hasValue(R.styleable.RadiusTextView_rv_textColor)) {
            setTextColor(ta.getColor(R.styleable.RadiusTextView_rv_textColor, currentTextColor))
        }
        radius = ta.getDimension(R.styleable.RadiusTextView_rv_radius, 0f)
        radiusHalfHeight = ta.getBoolean(R.styleable.RadiusTextView_rv_radiusHalfHeightEnable, false)
        ta.recycle()
        background.cornerRadius = radius
        setBackground(background)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (radiusHalfHeight) {
            background.cornerRadius = h / 2f
        }
    }

    /**
     * Shows the grade of the AQI value (优, 良 … 严重; "--" for none) on the colour of its level.
     */
    fun setAirQualityGrade(aqi: Double?) {
        val value = (aqi ?: 0.0).toInt()
        gravity = Gravity.CENTER
        text = WeatherResourceMapper.getAqiLevelText(value)
        background.setColor(ContextCompat.getColor(context, WeatherResourceMapper.getAqiLevelColor(value)))
        invalidate()
    }
}
