package unnamed

import android.content.Context
import android.content.Intent

/**
 * Intents into the app's screens for code outside them (the permanent notification).
 */
interface AppRouterService : RouterService {
    /**
     * Opens the home screen on tab; from tells where the user came from.
     */
    fun getTabIntent(context: Context, tab: String, from: String): Intent

    /**
     * Like getTabIntent, carrying data for a screen that had nothing to show.
     */
    fun getNoDataIntent(context: Context, tab: String, from: String, data: String): Intent

    /**
     * Opens the minute-rain map.
     */
    fun getMinuteRainIntent(context: Context, from: String): Intent
}
