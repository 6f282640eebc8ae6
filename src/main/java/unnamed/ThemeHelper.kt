package unnamed

/**
 * Decides, per ui, whether it is drawn light (dark status-bar icons on a light background). The
 * one registered as status-bar control in ControlRegistry is asked for every screen.
 */
interface ThemeHelper {
    fun accept(ui: String): Boolean

    companion object {
        const val UI_STATUS_BAR = "status_bar"

        /**
         * True when control draws the status bar light.
         */
        @JvmStatic
        fun isLight(control: ThemeHelper): Boolean = control.accept(UI_STATUS_BAR)
    }
}
