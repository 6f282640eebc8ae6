package unnamed

import android.graphics.Typeface
import android.widget.TextView

object TextViewStyler {
    /**
     * Shows the text of a temperature in bold.
     */
    fun applyStyle(textView: TextView) {
        textView.setTypeface(textView.typeface, Typeface.BOLD)
    }
}
