package com.selnolix.componentbase.utils

/** Stand-in for the ad SDK's quick-app splash switch (the SDK is not served). */
class HWQuickObject {
    companion object {
        var enablePrivacy: Boolean = true
    }
}
