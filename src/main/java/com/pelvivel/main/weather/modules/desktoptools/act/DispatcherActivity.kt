package com.pelvivel.main.weather.modules.desktoptools.act

/** The extras with which a desktop widget's tap opens the home: where it comes from and which day it shows. */
object DispatcherActivity {
    const val KEY_SOURCE = "key_source"
    const val KEY_INDEX = "key_index"
    const val fromDispatcherActivity = "from_dispatcher_activity"
}
