/*
 * Shows one ad slot inside a list and keeps refreshing it. bindData sizes the container, installs
 * listeners and makes the first request once per holder. Later requests come from the repeating
 * timer, from ON_RESUME after the first one, and from AdItemEvent broadcasts. Attach and detach of
 * the container start or cancel the timer and add or drop the lifecycle observer and the EventBus
 * subscription. Shared flags (isExpose, hasRefresh, isFirstIn, isResetTimer) decide whether each
 * trigger really sends a request. Load errors and closes go to the callback stored by
 * setOnAdCloseListener.
 */
package com.pelvivel.topspeed.weather.main.holder.living

import android.app.Activity
import android.graphics.Rect
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.ads.lib.AdLibService
import com.comm.ads.lib.bean.AdCommModel
import com.comm.ads.lib.bean.AdRequestParams
import com.comm.ads.lib.listener.AdListener
import com.comm.common_res.config.AppConfigMgr
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.widget.AdRelativeLayoutContainer
import com.comm.xn.libary.utils.XNDisplayUtils
import com.comm.xn.libary.utils.log.XNLog
import com.pelvivel.topspeed.weather.databinding.ItemLivingHolderAdBinding
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AdItemEvent
import unnamed.AdLayoutUtils
import unnamed.AdTimerHelper
import unnamed.AdViewStatusListener
import unnamed.AnglingSiteItem

class LivingInnerItemAdHolder(
    val bindView: ItemLivingHolderAdBinding,
    val mLifecycle: Lifecycle
) : CommItemHolder<AnglingSiteItem>(bindView.root) {
    // 广告位
    private var mAdPosition = ""

    /**
     * Created by initTimer on the first requestAd; until then startTimer does nothing.
     */
    var mTimerHelper: AdTimerHelper? = null

    private var isFirst = true
    private var mViewGroup: AdRelativeLayoutContainer? = null
    /**
     * Allows one broadcast-triggered request; receiveItemEvent clears it and detach sets it again,
     * so at most one broadcast refresh happens per attachment.
     */
    private var hasRefresh = true;
    /**
     * True while the container is attached; resume and broadcast requests need it.
     */
    private var isExpose = true;
    /**
     * Makes bindData request only once per holder instance, even if it is rebound to another item.
     */
    private var isFirstLoadAd = true
    var isNeedBackRefresh: Boolean = true;
    /**
     * Skips the first ON_RESUME after attach, since addObserver on an already resumed lifecycle
     * replays ON_RESUME right away.
     */
    private var isFirstIn: Boolean = true
    /**
     * Last window visibility reported by the container; it starts as GONE, so a focus gain before
     * any report cancels the timer instead.
     */
    var visibility: Int = View.GONE;
    private var mLifecycleEventObserver: LifecycleEventObserver? = null


    /**
     * 广告控制Event
     */
    private var mState = 0


    private fun addListener() {
        // Built once and reused, so the remove-then-add on each attach never leaves two copies
        // observing.
        if (null == mLifecycleEventObserver) {
            mLifecycleEventObserver = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        // 点亮
                        XNLog.w("dkkk", "AdsHalfItemHolder  on resume : ${mAdPosition}")
                        if (isFirstIn) {
                            isFirstIn = false
                            return@LifecycleEventObserver
                        } else {
                            if (isExpose && isNeedBackRefresh) {
                                requestAd(mAdPosition)
                                XNLog.w("dkkk", "request1->adPosition:${mAdPosition}")
                            }
                        }
                        isOnResume = true
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        XNLog.w("dkkk", "AdsHalfItemHolder  on pause")
                        isOnResume = false
                    }
                    else -> {

                    }
                }
            }
        }
        // Rebuilt on every addListener call, that is on every bind, and handed to the current
        // container.
        mViewStatusListener = object : AdViewStatusListener {
            override fun onAttachToWindow() {
                isExpose = true
                XNLog.w(
                    "dkkkk", "定时器：====>>>> onAttachToWindow $mAdPosition == ${
                        mTimerHelper?.toString() ?: ""
                    }"
                )
                startTimer()
                // Re-armed so the replayed ON_RESUME from the addObserver below is ignored.
                isFirstIn = true
                // The subscription is renewed on each attach and dropped on detach, so broadcasts
                // reach only attached holders.
                EventBus.getDefault().unregister(this@LivingInnerItemAdHolder)
                EventBus.getDefault().register(this@LivingInnerItemAdHolder)
                mLifecycleEventObserver?.let {
                    mLifecycle.removeObserver(it)
                    mLifecycle.addObserver(it)
                }
            }

            override fun onDetachFromWindow() {
                // Re-arming here lets the first broadcast after the next attach refresh again.
                hasRefresh = true
                isExpose = false
                XNLog.w("dkkkk", "定时器： ====>>>> onDetachFromWindow $mAdPosition")
                if (mTimerHelper != null) {
                    XNLog.d("dkkkk", "=====>>> 取消定时器：-->>> $mAdPosition")
                    mTimerHelper?.cancel()
                }
                mLifecycleEventObserver?.let { mLifecycle.removeObserver(it) }
                EventBus.getDefault().unregister(this@LivingInnerItemAdHolder)
            }

            override fun onDispatchTouchEvent(ev: MotionEvent) {

            }

            override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
                // The timer runs only with window focus and last-reported visibility VISIBLE; any
                // other case stops it.
                if (hasWindowFocus && visibility == View.VISIBLE) {
                    startTimer()
                } else {
                    mTimerHelper?.cancel()
                }
            }

            override fun onWindowVisibilityChanged(visibility: Int) {
                this@LivingInnerItemAdHolder.visibility = visibility
            }

        }
        mViewGroup?.setViewStatusListener(mViewStatusListener)
    }

    private var mViewStatusListener: AdViewStatusListener? = null

    /**
     * Returns true to skip the request. With no helper it creates one and allows the request. With
     * isResetTimer set, it cancels a running timer, restarts it if the ad is visible, and allows
     * the request. Otherwise it refuses only when the ad is off-screen; for example, a timer tick
     * while scrolled away sends nothing.
     */
    private fun initTimer(adPosition: String, visibility: Boolean): Boolean {
        if (mTimerHelper != null) {
            XNLog.e(
                "dkkk",
                "定时器： 是否重置定时器：" + isResetTimer + " = " + adPosition + " visibility = " + visibility
            )
            if (isResetTimer) {
                if (mTimerHelper!!.isRunning()) {
                    XNLog.w("dkkk", "定时器：重置定时器：-->>> $adPosition")
                    mTimerHelper!!.cancel()
                    // 如果广告可见重新计时
                    if (visibility) {
                        startTimer()
                    }
                }
            } else {
                if (!visibility) {
                    XNLog.d("dkkk", "定时器： 广告不可见拒绝再次请求 $adPosition")
                    return true
                }
            }

        } else {
            mTimerHelper = AdTimerHelper(adPosition)
        }
        return false
    }


    private fun requestAd(adPosition: String) {
        // True when any part of the container is on screen; mViewGroup must have been set by
        // bindData first.
        val visibility = mViewGroup!!.getGlobalVisibleRect(Rect())
        XNLog.i("dkkk", "定时器：requestAd：visibility = " + mViewGroup!!.visibility)
        // 定时器处理
        if (initTimer(adPosition, visibility)) return
        // 定时器走完了，就要重新请求
        XNLog.w("dkkk", "定时器：请求新广告：$adPosition")

        // The holder's context must be an Activity, or this cast throws.
        val adParams =
            AdRequestParams().setActivity(mContext as Activity).setAdPosition(adPosition)
        val adLibService = ARouter.getInstance().navigation(
            AdLibService::class.java
        )
        // Without the service, no request is made and no callback fires.
        adLibService?.let { it ->
            it.loadAd(adParams, object : AdListener {
                override fun onAdExposed(adCommModel: AdCommModel<*>?) {
                }

                override fun onAdClicked(adCommModel: AdCommModel<*>?) {}

                // Closes from the "bxm" source are ignored; other closes notify the listener and
                // leave the container as it is.
                override fun onAdClose(adCommModel: AdCommModel<*>?) {
                    if (adCommModel != null && TextUtils.equals(
                            adCommModel.adSource,
                            "bxm"
                        )
                    ) {
                        return
                    }
                    onAdLoadErrorListener?.invoke()
                }

                override fun onAdError(
                    adCommModel: AdCommModel<*>?,
                    s: Int,
                    s1: String?
                ) {
                    if (adCommModel != null && TextUtils.equals(
                            adCommModel.adSource,
                            "bxm"
                        )
                    ) {
                        return
                    }
                    // Errors from sources other than "bxm" hide the slot and then notify the
                    // listener.
                    bindView.commAdContainer.visibility = View.GONE
                    onAdLoadErrorListener?.invoke()
                }

                override fun onAdSuccess(adCommModel: AdCommModel<*>?) {
                    // A missing model or view keeps the ad already shown.
                    if (adCommModel == null || adCommModel.adView == null) return
                    // Only one ad view is kept: the old one is removed before the new one is
                    // added.
                    bindView.commAdContainer.removeAllViews()
                    bindView.commAdContainer.visibility = View.VISIBLE
                    bindView.commAdContainer.addView(adCommModel.adView)
                }

            })
        }

    }

    private fun startTimer() {
        if (mTimerHelper != null) {
            // A non-positive config falls back to 15, and the same value is the first delay and
            // the period; for example, a config of 0 gives start(15, 15).
            var adRefeshTime: Int = AppConfigMgr.getAdRefeshTime()
            if (adRefeshTime <= 0) {
                adRefeshTime = 15
            }
            mTimerHelper!!.cancel()
            XNLog.w("dkkk", "定时器：-开启：-->>> " + mAdPosition + " adRefeshTime = " + adRefeshTime)
            mTimerHelper!!.start(
                adRefeshTime.toLong(),
                adRefeshTime.toLong()
            ) { adPosition ->
                XNLog.w(
                    "dkkk",
                    "定时器：-时间到了，请求新广告：$adPosition $mTimerHelper"
                )
                // A tick clears the reset flag, so initTimer refuses the request while the ad is
                // off-screen instead of restarting the timer.
                isResetTimer = false
                requestAd(adPosition)
            }
        }
    }

    private var onAdLoadErrorListener: (() -> Unit)? = null

    override fun bindData(k: AnglingSiteItem?, payloads: MutableList<Any>?) {
        super.bindData(k, payloads)
        // A null context or item returns before any listener or size is set.
        if (mContext == null || k == null) {return}
        mViewGroup = bindView.commAdContainer
        // Both the placeholder and the container get a 60dp height before any ad arrives.
        AdLayoutUtils.setViewHeight(mContext, bindView.viewDefault, XNDisplayUtils.dip2px(mContext, 60f))
        AdLayoutUtils.setContainerHeight(mContext, bindView.commAdContainer, XNDisplayUtils.dp2px(mContext, 60f))
        addListener()
        val adPosition = k!!.getAdPosition()
        // An empty position returns after the listeners are installed, so mAdPosition keeps its
        // earlier value.
        if (TextUtils.isEmpty(adPosition)) {
            return
        }
        mAdPosition = adPosition
        XNLog.w("dkkk", "定时器：bindview payloads = $payloads")
        if (isFirstLoadAd) {
            isFirstLoadAd = false
            requestAd(adPosition)
        }
    }

    /**
     * The stored callback runs on both ad close and ad error, not only on close.
     */
    fun setOnAdCloseListener(close: () -> Unit) {
        this.onAdLoadErrorListener = close
    }

    init {
        // Subscribes from construction on; later attach and detach renew or drop this
        // registration.
        EventBus.getDefault().register(this)
    }

    private var isOnResume = false
    /**
     * Set by a broadcast and cleared by a timer tick; while it is set, initTimer restarts a
     * running timer instead of refusing an off-screen request.
     */
    private var isResetTimer = false
    /*事件:通知广告的开启和关闭*/
    @Subscriber(mode = ThreadMode.MAIN)
    fun receiveItemEvent(adItemEvent: AdItemEvent) {
        mState = adItemEvent.state
        // For example, state 0 while attached with hasRefresh true sends one request; repeated 0
        // events are then ignored until the next detach.
        if (mState == 0 && hasRefresh && isExpose && mViewGroup != null) {
            hasRefresh = false
            isResetTimer = true
            XNLog.w("dkkk", "定时器：执行广播")
            requestAd(mAdPosition)
        }
    }
}
