package com.base.framework

import android.app.Application

/**
 * Base of the app's Application. Work that needs the user's privacy consent goes into delayInit:
 * the app calls it from onCreate once consent is stored, and the consent dialogs call it when the
 * user agrees later.
 */
abstract class IBaseApplication : Application() {

    open fun delayInit() {
    }
}
