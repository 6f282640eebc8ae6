package com.library.framework.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat

/**
 * Base of the app's screens. onCreate runs, in order: setContentView() (the subclass inflates its
 * binding), the status bar appearance from isLight(), initView(), initData(savedInstanceState).
 */
abstract class BaseActivity : AppCompatActivity() {

    companion object {
        private var debug = false

        @JvmStatic
        fun setDebug(debug: Boolean) {
            this.debug = debug
        }

        @JvmStatic
        fun isDEBUG(): Boolean = debug
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView()
        // A light status bar gets dark icons.
        WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = isLight()
        initView()
        initData(savedInstanceState)
    }

    protected abstract fun setContentView()

    open fun initView() {
    }

    open fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * True when the screen's status bar is light, so its icons are drawn dark.
     */
    open fun isLight(): Boolean = false
}
