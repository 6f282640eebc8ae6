package unnamed

import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.comm.res.databinding.WeatherDataEmptyViewBinding
import com.comm.res.databinding.WeatherLoadingViewBinding
import com.comm.res.databinding.WeatherNoNetworkErrorViewBinding

/**
 * Full-page states of one screen, drawn over its content: loading, no network, request failed.
 * disPlayLoadingDialog2Page attaches the helper to the page's root (after setContentView) and
 * shows loading; releaseDialogs, from onDestroy, lets go of the page. A retry shows loading again
 * before it runs. A screen opened over another attaches its own page; the states go to the newest
 * page, each page keeps its own overlay, and releasing the newest hands the states back to the one
 * below.
 */
object DialogHelper2 {
    private val pages = ArrayList<ViewGroup>()
    private val overlays = HashMap<ViewGroup, View>()
    private val page: ViewGroup? get() = pages.lastOrNull()

    @JvmStatic
    fun disPlayLoadingDialog2Page(root: View) {
        (root.parent as? ViewGroup ?: root as? ViewGroup)?.let { pages.add(it) }
        showLoading()
    }

    @JvmStatic
    fun dismissLoadingDialog() {
        removeOverlay()
    }

    @JvmStatic
    fun showNetErrorDialog(retry: () -> Unit, close: () -> Unit) {
        val container = page ?: return
        val binding = WeatherNoNetworkErrorViewBinding.inflate(LayoutInflater.from(container.context), container, false)
        binding.tvRetryRefresh.setOnClickListener { retry(retry) }
        binding.ivBackUp.setOnClickListener { close() }
        binding.ivClose.setOnClickListener { close() }
        binding.tvCheckNetworkSetting.setOnClickListener {
            container.context.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
        }
        show(binding.root)
    }

    @JvmStatic
    fun showRequestErrorDialog(retry: () -> Unit, close: () -> Unit) {
        val container = page ?: return
        val binding = WeatherDataEmptyViewBinding.inflate(LayoutInflater.from(container.context), container, false)
        binding.tvEmptyRetry.setOnClickListener { retry(retry) }
        binding.ivBackUp.setOnClickListener { close() }
        binding.ivClose.setOnClickListener { close() }
        show(binding.root)
    }

    @JvmStatic
    fun releaseDialogs() {
        removeOverlay()
        pages.removeLastOrNull()
    }

    private fun retry(retry: () -> Unit) {
        showLoading()
        retry()
    }

    private fun showLoading() {
        val container = page ?: return
        show(WeatherLoadingViewBinding.inflate(LayoutInflater.from(container.context), container, false).root)
    }

    private fun show(view: View) {
        removeOverlay()
        // The state view takes the whole page and catches the touches meant for the content.
        view.isClickable = true
        val container = page ?: return
        container.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        overlays[container] = view
    }

    private fun removeOverlay() {
        val container = page ?: return
        overlays.remove(container)?.let { container.removeView(it) }
    }
}
