/*
 * Logs each ad config load result code and tells WeatherVideoGate the load succeeded when the code
 * is 0 or -1.
 */
package com.quavemex.weather.vm

import android.util.Log
import com.selnolix.componentbase.http.callback.ConfigListener
import unnamed.AppLogger
import unnamed.WeatherVideoGate

class ConfigLoadCallback : ConfigListener {
    override fun result(code: Int) {
        AppLogger.e("ztx", "loadADConfig code:" + code)

        Log.i("ztx", "loadADConfig code:" + code)

        WeatherVideoGate.recordVideoResult(code == 0 || code == -1)
    }

}
