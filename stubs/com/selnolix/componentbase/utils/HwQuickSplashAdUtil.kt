package com.selnolix.componentbase.utils

import android.app.Application

/** Stand-in for the ad SDK's quick-app splash service (the SDK is not served): there is no service to bind. */
fun bindService(application: Application) {
}
