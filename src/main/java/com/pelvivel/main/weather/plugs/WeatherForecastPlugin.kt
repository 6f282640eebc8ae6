package com.pelvivel.main.weather.plugs

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.quavemex.module.weather.home.HostWeatherFragment

/**
 * The weather-forecast module as the old home shell holds it: its home fragment is the app's home
 * weather fragment, which gets the shell's results and new intents.
 */
object WeatherForecastPlugin {
    private var fragment: Fragment? = null

    /** A new home starts: the fragment of an earlier home no longer gets its calls. */
    fun resetDialogManager() {
        fragment = null
    }

    fun newHomeMainFragment(activity: Activity): Fragment = HostWeatherFragment()

    fun setFragmentInstance(fragment: Fragment) {
        this.fragment = fragment
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    /** An intent that asks for the default city ("key_position_default", as the app's host reads it) shows it. */
    fun onNewIntent(intent: Intent) {
        if (intent.hasExtra("key_position_default")) {
            (fragment as? HostWeatherFragment)?.positionDefaultCity()
        }
    }
}
