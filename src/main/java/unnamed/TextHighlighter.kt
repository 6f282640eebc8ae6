package unnamed

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.comm.res.R

object TextHighlighter {
    /**
     * Shows fullText in targetTextView with the characters from start to end in the theme colour.
     */
    fun highlight(
        context: Context,
        fullText: SpannableStringBuilder,
        start: Int,
        end: Int,
        targetTextView: TextView,
    ) {
        fullText.setSpan(
            ForegroundColorSpan(ThemeAttrs.getThemeColor(context, R.attr.colorTheme)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        targetTextView.text = fullText
    }
}
