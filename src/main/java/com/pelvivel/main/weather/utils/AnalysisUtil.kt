package com.pelvivel.main.weather.utils

import unnamed.Tracker

/** Marks of the old home's start-up (when a step starts and ends) in the app's start-up trace. */
object AnalysisUtil {
    @JvmStatic
    fun print(tag: String) = Tracker.track(tag)

    @JvmStatic
    fun startTime(step: String) = Tracker.track("$step start")

    @JvmStatic
    fun endTime(step: String) = Tracker.track("$step end")
}
