package unnamed

import android.view.View

/**
 * An ad view to show ("adLoad") or to remove ("adClose").
 */
data class AdViewEvent(val view: View, val action: String)
