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
 * before it runs.
 */
object DialogHelper2 {
    private var page: ViewGroup? = null
    private var overlay: View? = null

    @JvmStatic
    fun disPlayLoadingDialog2Page(root: View) {
        page = root.parent as? ViewGroup ?: root as? ViewGroup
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
        page = null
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
        page?.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        overlay = view
    }

    private fun removeOverlay() {
        overlay?.let { (it.parent as? ViewGroup)?.removeView(it) }
        overlay = null
    }
}
