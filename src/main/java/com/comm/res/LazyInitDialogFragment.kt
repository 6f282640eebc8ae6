package com.comm.res

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.base.framework.IBaseApplication
import com.comm.res.databinding.ActivityLazyInitBinding
import unnamed.AppContext

/**
 * A non-cancelable dialog shown while the application's delayInit runs. It dismisses itself when
 * done.
 */
class LazyInitDialogFragment : DialogFragment() {
    private var listener: OnLazyInitListener? = null
    private var initialized = false
    private val handler = Handler(Looper.getMainLooper())

    interface OnLazyInitListener {
        fun onInitComplete()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After the fragment is recreated, it closes instead of running the initialization again.
        if (savedInstanceState != null) {
            dismiss()
        }
        isCancelable = false
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme)
    }

    override fun onResume() {
        super.onResume()
        if (!initialized) {
            // delayInit runs on the main thread. The listener is notified before dismiss, so it
            // sees initialization finished while the dialog is still attached.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                initialized = true
                (AppContext.getApplication() as IBaseApplication).delayInit()
                listener?.onInitComplete()
                dismiss()
            }, 100) // 延迟100ms后执行初始化并关闭对话框
        }
    }

    override fun onPause() {
        handler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = ActivityLazyInitBinding.inflate(inflater, container, false)

        return binding.root
    }

    fun setOnLazyInitListener(listener: OnLazyInitListener) {
        this.listener = listener
    }

}
