/*
 * Wraps an activity's root view so that it contains a MaterialToolbar with id toolbar, installs
 * that toolbar as the support action bar, and can lay the window out edge to edge. The Builder
 * collects the wrapper layout and the edge-to-edge flag. build then creates the helper and runs
 * setupToolbar at once, so the activity's content view is replaced during build. The chained
 * setters afterwards change the installed toolbar, its title and the status bar look, and each
 * returns the same helper.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.WindowCompat
import com.comm.res.R
import com.google.android.material.appbar.MaterialToolbar

class ToolbarHelper private constructor(val activity: AppCompatActivity) {
    /**
     * Set by Builder.build before setupToolbar reads it, so it is always initialized by the time
     * any setter runs.
     */
    private lateinit var content: View

    @LayoutRes
    private var layoutRes = 0

    private var toolbar: MaterialToolbar? = null
    private var decorFitsSystemWindows = true
    /**
     * rootView is the page content. By default it is wrapped in base_title_layout and the window
     * keeps fitting system windows.
     */
    class Builder(private val rootView: View) {
        @LayoutRes
        private var layoutRes = R.layout.base_title_layout
        private var decorFitsSystemWindows = true
        fun build(activity: AppCompatActivity): ToolbarHelper {
            val toolbarHelper = ToolbarHelper(activity)
            toolbarHelper.layoutRes = layoutRes
            toolbarHelper.content = rootView
            toolbarHelper.decorFitsSystemWindows = decorFitsSystemWindows
            toolbarHelper.setupToolbar()
            return toolbarHelper
        }

        fun setDecorFitsSystemWindows(decorFitsSystemWindows: Boolean): Builder {
            this.decorFitsSystemWindows = decorFitsSystemWindows
            return this
        }

        fun setLayoutRes(@LayoutRes layout: Int): Builder {
            layoutRes = layout
            return this
        }
    }

    private fun setupToolbar() {
        // If the root view already has a toolbar, it is used as it is. Otherwise it is placed
        // inside a freshly inflated wrapper layout.
        toolbar = this.content.findViewById(R.id.toolbar)
        val content = if (toolbar != null) {
            this.content
        } else {
            // The wrapper is inflated without a parent and must be a ViewGroup, or the cast
            // throws. The root view gets the layout params of the activity's current content
            // frame.
            val child = LayoutInflater.from(activity).inflate(layoutRes, null) as ViewGroup
            // set toolbar content area
            child.addView(
                this.content, activity.findViewById<View>(android.R.id.content)!!.layoutParams
            )

            toolbar = child.findViewById(R.id.toolbar)
            child
        }
        // Throws when neither the root view nor the wrapper holds the toolbar id. In that case the
        // activity's content is left unchanged.
        if (toolbar == null) {
            throw IllegalArgumentException("please check content has a Toolbar id is toolbar?")
        }
        // content is whichever view holds the toolbar: the root view itself or the wrapper.
        activity.setContentView(content)
        activity.setSupportActionBar(toolbar)
        WindowCompat.setDecorFitsSystemWindows(activity.window, decorFitsSystemWindows)
        // Edge to edge makes both bars transparent. It also adds the status bar height to the
        // toolbar's existing top padding, so its contents stay clear of the status bar.
        if (!decorFitsSystemWindows) {
            activity.window.statusBarColor = Color.TRANSPARENT
            activity.window.navigationBarColor = Color.TRANSPARENT
            // shift the toolbar below the status bar when drawing edge to edge
            val toolbar = this.toolbar!!
            toolbar.setPadding(
                toolbar.paddingLeft,
                toolbar.paddingTop + getStatusBarHeight(activity),
                toolbar.paddingRight,
                toolbar.paddingBottom
            )
        }
    }

    fun setLightStatusBars(isLight: Boolean): ToolbarHelper {
        // Gets the insets controller for the activity window, passing a newly created View.
        val windowController = WindowCompat.getInsetsController(activity.window, View(activity))
        windowController?.isAppearanceLightStatusBars = isLight
        return this
    }

    fun setToolbarBackgroundColor(color: Int): ToolbarHelper {
        toolbar?.setBackgroundColor(color)
        return this
    }

    fun setNavigationIconRes(@DrawableRes icon: Int): ToolbarHelper {
        return setNavigationIcon(
            AppCompatResources.getDrawable(
                activity, icon
            )
        )
    }

    fun setNavigationIcon(drawable: Drawable?): ToolbarHelper {
        toolbar?.navigationIcon = drawable
        return this
    }

    fun setNavigationClickListener(listener: View.OnClickListener?): ToolbarHelper {
        toolbar?.setNavigationOnClickListener(listener)
        return this
    }

    fun setTitle(title: CharSequence): ToolbarHelper {
        // supportActionBar is only non-null after setupToolbar has called setSupportActionBar.
        activity.supportActionBar?.title = title
        return this
    }

    fun setTitleCentered(titleCentered: Boolean): ToolbarHelper {
        toolbar?.isTitleCentered = titleCentered
        return this
    }

    fun getStatusBarHeight(context: Context): Int {
        val resources = context.resources
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        var statusBarHeight = 0
        // getIdentifier returns 0 when the platform dimension is not found. In that case the
        // height stays 0.
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
        }
        // 如果无法通过资源ID获取，则使用默认值（25dp）
        if (statusBarHeight == 0) {
            val defaultHeightDp = 25f // 默认状态栏高度（单位：dp）
            val density = resources.displayMetrics.density // 获取屏幕密度
            // For example, at density 2.75 this gives 25 × 2.75 + 0.5 = 69.25, which truncates to
            // 69 px. Adding 0.5 before truncating rounds to the nearest pixel.
            statusBarHeight = (defaultHeightDp * density + 0.5f).toInt() // 转换为像素
        }
        return statusBarHeight
    }
}
