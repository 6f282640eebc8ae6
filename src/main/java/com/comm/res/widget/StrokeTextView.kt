/*
 * Draws text with a dark outline by keeping a second TextView, built from the same attributes,
 * whose paint strokes the glyphs. That copy is drawn onto the canvas just before this view's own
 * fill text. Measure, layout and layout params are forwarded to the copy so both render at the
 * same size and place, and onMeasure copies this view's text into it whenever the two differ.
 */
package com.comm.res.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.comm.res.R
import unnamed.DisplayUtils

class StrokeTextView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attributeSet, defStyle) {

    /**
     * Never attached to a parent; it only draws when onDraw hands it this view's canvas.
     */
    private var mStrokeTextView: TextView? = null

    init {
        // 等同于描边文本 有个文本的底
        mStrokeTextView = TextView(context, attributeSet, defStyle)
        mStrokeTextView?.paint?.apply {
            strokeWidth = DisplayUtils.dpToPx(1f).toFloat()
            style = Paint.Style.STROKE
        }
        mStrokeTextView?.setTextColor(ContextCompat.getColor(context, R.color.black))
        // Gravity is copied once here, so later gravity changes on this view are not mirrored to
        // the outline.
        mStrokeTextView?.gravity = gravity
    }

    /**
     * Order matters: the outline goes down first and the fill text is drawn over it, so the stroke
     * shows only around the glyph edges.
     */
    override fun onDraw(canvas: Canvas) {
        // 绘制描边文本
        mStrokeTextView?.draw(canvas)
        // 绘制文本
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Uses the same bounds as this view so the outline lines up with the fill text.
        mStrokeTextView?.layout(left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // keep the outline copy's text in sync with this view's text
        val strokeText: CharSequence? = mStrokeTextView?.text
        // Text is synced here rather than in setText, so a text change reaches the outline at the
        // next measure pass.
        if (strokeText == null || strokeText != text) {
            mStrokeTextView?.text = text
            postInvalidate()
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mStrokeTextView?.measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        super.setLayoutParams(params)
        mStrokeTextView?.layoutParams = params
    }
}
