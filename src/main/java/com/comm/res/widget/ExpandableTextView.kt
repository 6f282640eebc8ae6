/*
 * Shows text folded to a set number of lines with an ellipsis and toggles between folded and full
 * on each click. Styled attributes set the fold limit and optionally the text colour and size.
 */
package com.comm.res.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.comm.res.R

/**
 * Text that shows at most maxCollapsedLines lines (3 by default) until it is tapped; a tap shows it
 * whole, the next tap folds it again.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    private val maxCollapsedLines: Int
    private var expanded = false

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView)
        maxCollapsedLines = ta.getInt(R.styleable.ExpandableTextView_maxCollapsedLines, 3)
        if (ta.hasValue(R.styleable.ExpandableTextView_contentTextColor)) {
            setTextColor(ta.getColor(R.styleable.ExpandableTextView_contentTextColor, currentTextColor))
        }
        if (ta.hasValue(R.styleable.ExpandableTextView_contentTextSize)) {
            // getDimension already returns pixels, so the size is set with COMPLEX_UNIT_PX to
            // avoid scaling it twice.
            setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX,
                ta.getDimension(R.styleable.ExpandableTextView_contentTextSize, textSize))
        }
        // The TypedArray must be recycled after its last read.
        ta.recycle()
        maxLines = maxCollapsedLines
        ellipsize = android.text.TextUtils.TruncateAt.END
        setOnClickListener {
            expanded = !expanded
            // Int.MAX_VALUE lifts the line limit, and the end ellipsize then has nothing to cut.
            maxLines = if (expanded) Int.MAX_VALUE else maxCollapsedLines
        }
    }
}
