package unnamed

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.comm.regular.DialogHelper
import com.comm.regular.RegularConfig
import com.comm.regular.bean.DialogBean
import com.comm.regular.bean.RegularBean
import com.comm.regular.listener.DialogCallback
import com.comm.res.LazyInitDialogFragment
import com.comm.res.R

/**
 * 隐私弹窗与协议辅助类
 * 负责显示隐私政策、用户协议弹窗及游客模式弹窗，并配置权限说明信息
 */
object PrivacyDialogHelper {

    // 初始化完成回调监听器
    private var listener: InitCallback? = null

    /**
     * 执行隐私协议初始化完成逻辑
     *
     * - 标记用户已同意协议
     * - 通知外部回调 [InitCallback.onInitialized]
     */
    fun onInitComplete() {
        // 写入协议同意状态
        WeatherSettings.acceptProtocol()
        // 通知外部初始化完成
        listener?.onInitialized()
    }

    /**
     * 启动协议初始化流程
     *
     * - 注册初始化回调
     * - 配置权限说明信息
     * - 绑定全局 Application 上下文
     *
     * @param listener 初始化完成回调
     */
    fun initRegularConfig(listener: InitCallback) {
        // Only one listener is kept. A later call replaces it, and onInitComplete notifies
        // whichever was set last; before any call it only records acceptance.
        this.listener = listener

        val regularBean = RegularBean().apply {
            permissionInfo = "1、存储：用于语音播报功能。 \n2、位置信息：提高定位准确度和天气预报准确性。"
            permissionShort = "相册（存储）、GPS"
            permissionName = "《隐私政策》、《用户协议》"
        }

        // The application and permission text go onto the instance returned by
        // RegularConfig.getInstance(), so a repeat call sets them again on that same instance.
        RegularConfig.getInstance()
            .setApplication(AppContextHolder.application)
            .setRegularBean(regularBean)
    }

    /**
     * 判断用户是否已同意隐私协议
     * @return 是否已同意
     */
    fun hasAgreedPolicy(): Boolean {
        return WeatherSettings.protocolAccepted
    }

    /**
     * 设置弹窗通用样式（背景色、文字颜色、按钮颜色等）
     * 根据游客/普通用户模式差异化配置
     */
    private fun applyDialogStyle(activity: FragmentActivity, bean: DialogBean, isVisitor: Boolean) {
        bean.bigBackground = R.color.black_70
        bean.smallBackground = R.drawable.common_bg_black_dark_corner_24

        bean.titleColor = resolveThemeAttrOther(activity, R.attr.colorStrongText)
        bean.contentColor = resolveThemeAttrOther(activity, R.attr.colorMainText)

        // Visitor dialogs show the cancel text in the weaker colour; the protocol dialog keeps it
        // at the main text colour.
        if (isVisitor) {
            bean.cancelColor = resolveThemeAttrOther(activity, R.attr.colorWeakText)
        } else {
            bean.cancelColor = resolveThemeAttrOther(activity, R.attr.colorMainText)
        }

        bean.isBlur = false
        bean.cancelNormalColor = resolveThemeAttrOther(activity, R.attr.colorMainText)
    }

    /**
     * 通过路由 /app/web 打开网页
     * @param title 页面标题
     * @param url 加载地址
     */
    private fun openWebPage(activity: FragmentActivity, title: String, url: String) {
        // The extra keys are case-sensitive and differ in case; they must stay exactly as the
        // /app/web target reads them.
        RouterFacade.buildRequest("/app/web")
            .putExtra("key_title", title)
            .putExtra("key_url", url)
            .start(activity)
    }

    /**
     * 显示《隐私政策》页面
     */
    fun showPrivacyPolicy(activity: FragmentActivity) {
        openWebPage(activity, "隐私政策条款", ApiManager.privacyNewestUrl)
    }

    /**
     * 显示《用户协议》页面
     */
    fun showUserAgreement(activity: FragmentActivity) {
        openWebPage(activity, "用户协议", ApiManager.userProtocolUrl)
    }

    /**
     * 展示普通用户隐私协议弹窗
     * 用户可选择“同意”或“不同意”
     */
    fun showProtocolDialog(activity: FragmentActivity, callback: DialogCallback) {
        val bean = DialogBean().apply {
            // The style is applied first so that the fields assigned below, such as isBlur,
            // override whatever it set.
            applyDialogStyle(activity, this, isVisitor = false)

            protocalShadowColor = R.drawable.bg_regular_black_gradient
            isBlur = false

            cancel = AppContextHolder.context.resources.getString(R.string.regular_protocal_disagree)
            ok = AppContextHolder.context.resources.getString(R.string.regular_protocal_agree_signin)
            content = AppContextHolder.context.resources.getString(R.string.regular_protocal_content)
            title = AppContextHolder.context.resources.getString(R.string.regular_protocal_title)
            okBgColor = R.drawable.protocal_dialog_ok_bg
        }

        DialogHelper.showProtocolDialog(activity, bean, callback)
    }

    /**
     * 展示游客模式弹窗
     */
    fun showVisitorDialog(activity: FragmentActivity, callback: DialogCallback) {
        val bean = DialogBean().apply {
            applyDialogStyle(activity, this, isVisitor = true)

            isBlur = false
            cancel = AppContextHolder.context.resources.getString(R.string.regular_visitor_use)
            ok = AppContextHolder.context.resources.getString(R.string.regular_protocol_agree_second)
            content = AppContextHolder.context.resources.getString(R.string.regular_protocol_content_visitor)
            title = AppContextHolder.context.resources.getString(R.string.dialog_title)
            okBgColor = R.drawable.protocal_dialog_ok_bg
        }

        DialogHelper.showProtocolVisitorDialog(activity, bean, callback)
    }

    /**
     * 展示游客模式下的授权提示弹窗
     */
    fun showVisitorAuthDialog(activity: FragmentActivity, callback: DialogCallback) {
        val bean = DialogBean().apply {
            applyDialogStyle(activity, this, isVisitor = true)

            isBlur = false
            cancel = AppContextHolder.context.resources.getString(R.string.regular_visitor_not_auth)
            ok = AppContextHolder.context.resources.getString(R.string.regular_visitor_auth)
            content = AppContextHolder.context.resources.getString(R.string.regular_visitor_content)
            title = AppContextHolder.context.resources.getString(R.string.dialog_title)
            okBgColor = R.drawable.protocal_dialog_ok_bg
        }

        // The authorisation prompt reuses the visitor dialog and differs only in its texts.
        DialogHelper.showProtocolVisitorDialog(activity, bean, callback)
    }

    /**
     * 初始化完成回调接口
     * 协议同意并完成初始化后触发
     */
    interface InitCallback {
        fun onInitialized()
    }

    /**
     * 协议弹窗回调基类：处理协议/政策链接点击，同意后延迟执行初始化
     */
    abstract class RegularDialogCallback(val activity: FragmentActivity) : DialogCallback {

        override fun onProtocalClick() {
            showUserAgreement(activity)
        }

        override fun onPolicyClick() {
            // Runs the DialogCallback default first, then opens the privacy policy page.
            super.onPolicyClick()
            showPrivacyPolicy(activity)
        }

        /**
         * Agreeing does not initialise directly. onLazyInit runs only after LazyInitDialogFragment
         * reports completion. show() commits a fragment transaction, which FragmentManager rejects
         * once the activity state is saved.
         */
        override fun onOkClick(okView: View?) {
            LazyInitDialogFragment().apply {
                setOnLazyInitListener(object : LazyInitDialogFragment.OnLazyInitListener {
                    override fun onInitComplete() {
                        // The label targets the outer callback, because the anonymous listener has
                        // its own onInitComplete.
                        this@RegularDialogCallback.onLazyInit()
                    }
                })
            }.show(activity.supportFragmentManager, "LazyInitDialogFragment")
        }

        /**
         * Override this to add work, and call super to keep the acceptance record and the listener
         * notification.
         */
        open fun onLazyInit() {
            // This resolves to PrivacyDialogHelper.onInitComplete, the enclosing object's member.
            onInitComplete()
        }
    }
}
