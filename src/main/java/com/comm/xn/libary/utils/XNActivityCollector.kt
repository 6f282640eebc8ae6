package com.comm.xn.libary.utils

import android.app.Activity
import java.lang.ref.WeakReference

/** The app's main screens, one of each class, so that leaving the app can close them all. */
object XNActivityCollector {
    private val activities = LinkedHashMap<Class<*>, WeakReference<Activity>>()

    @JvmStatic
    fun addActivity(activity: Activity, type: Class<*>) {
        activities[type] = WeakReference(activity)
    }

    @JvmStatic
    fun finishAll() {
        activities.values.forEach { it.get()?.finish() }
        activities.clear()
    }
}
