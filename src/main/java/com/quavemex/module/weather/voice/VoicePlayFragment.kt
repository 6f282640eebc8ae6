/*
 * Shows a voice weather broadcast as a ViewFlipper of cards, one per cached VoicePlayEntity, kept
 * in step with VoicePlayer. initView registers mVoicePlayCallback and onDestroyView removes it.
 * onStart rebuilds the cards from the cached JSON and animates the first one. onNext flips forward
 * and animates the card at that index. onStop swaps the buttons back and re-adds the cards one
 * second later. childViews is shared state: loadView fills it, bindViews attaches it, and the
 * callbacks index into it. The main-looper handler holds only that delayed rebind, which is
 * cleared on a manual start and on destroy.
 */
package com.quavemex.module.weather.voice

import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.comm.res.R
import com.comm.res.databinding.WeatherFragmentVoicePlayBinding
import com.comm.res.databinding.WeatherFragmentVoicePlayListItemBinding
import com.component.voice.player.OnVoicePlayCallback
import com.component.voice.player.VoicePlayer
import com.quavemex.common.data.VoicePlayEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.library.framework.ui.BaseFragment

import unnamed.CacheStore
import unnamed.ThemeHelper
import unnamed.ActivityHelper
import unnamed.ControlRegistry
import unnamed.JsonUtils
import unnamed.ToastUtil
import unnamed.Logger2
import unnamed.PageTracker3
import unnamed.PlayState

class VoicePlayFragment : BaseFragment() {

    private lateinit var mBinding: WeatherFragmentVoicePlayBinding
    /**
     * Item bindings built by loadView in entity order, so an index from onNext selects the
     * matching card.
     */
    private val childViews: MutableList<WeatherFragmentVoicePlayListItemBinding> = mutableListOf()
    private var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * The last Lottie view created for a wind card, kept so onDestroyView can cancel it.
     */
    private var lottieView: LottieAnimationView? = null

    private val mVoicePlayCallback = object : OnVoicePlayCallback {
        override fun onStart() {
            Logger2.e("ztx", "======onStart====")
            updatePlayState(PlayState.PLAYING)
            // Cards are rebuilt from the cache on every start, so each run shows the entities
            // stored at that moment.
            loadView()
        }

        override fun onNext(index: Int) {
            Logger2.e("ztx", "======onNext====")
            // showNext advances one step. The visible card matches index only if onNext arrives
            // once per item in order, and indices with no card are ignored.
            if (index < childViews.size) {
                mBinding.voiceViewFlipper.showNext()
                startAnim(childViews[index])
            }
        }

        override fun onStop() {
            Logger2.e("ztx", "======onStop====")
            updatePlayState(PlayState.STOP)
            // One second after stopping, the cards are re-added with every card after the first
            // reset, ready for the next run.
            delayBindView()
        }
    }

    /**
     * Empties the flipper and re-adds each card in list order. With visibleFirst, each card after
     * the first gets alpha 0 and scale 0.85, the values its enter animators start from. loadView
     * passes false, so all cards keep their inflated values.
     */
    private fun bindViews(
        visibleFirst: Boolean = true,
        views: MutableList<WeatherFragmentVoicePlayListItemBinding> = childViews
    ) {
        if (mBinding.voiceViewFlipper.childCount > 0) {
            mBinding.voiceViewFlipper.removeAllViews()
        }
        views.forEachIndexed { index, binding ->
            if (visibleFirst && index != 0) {
                binding.tvWeatherType.alpha = 0f
                binding.tvWeatherDesc.alpha = 0f
                binding.tvWeatherOther.alpha = 0f
                binding.flWeatherImg.scaleX = 0.85f
                binding.flWeatherImg.scaleY = 0.85f
            }
            (binding.root.parent as? ViewGroup)?.removeAllViews()
            mBinding.voiceViewFlipper.addView(binding.root)
        }
    }

    private fun delayBindView() {
        handler.postDelayed({
            bindViews()
        }, (1000).toLong())
    }

    override fun getCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = WeatherFragmentVoicePlayBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        // The observer is bound to the view lifecycle, so a voicePlay event starts playback only
        // while this view exists.
        LiveEventBus.get<String>("voicePlay").observe(viewLifecycleOwner) {
            Logger2.e("ztx", "点击首页语音播报开始播报天气:$it")
            checkStorePermission()
        }
    }

    override fun initView(view: View) {
        mBinding.ivVoicePlaying.setOnClickListener {
            // Stopping triggers onStop, which swaps the buttons and schedules the rebind.
            VoicePlayer.stopPlay()
        }
        mBinding.ivStartPlay.setOnClickListener {
            // Drops any pending rebind so it cannot tear down the cards that onStart is about to
            // build.
            handler.removeCallbacksAndMessages(null)
            checkStorePermission()
        }
        Logger2.e("ztx", "VoicePlayFragment，注册语音播报监听")
        VoicePlayer.registerVoicePlayCallback(mVoicePlayCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ensures the delayed bindViews never runs against a destroyed binding.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, VoicePlayer callbacks no longer reach the released mBinding.
        VoicePlayer.removeVoicePlayCallback(mVoicePlayCallback)
        lottieView?.let {
            if (it.isAnimating) {
                it.cancelAnimation()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        PageTracker3.instance.onPause()
    }

    override fun onResume() {
        super.onResume()
        ActivityHelper.setStatusBarLightMode(
            requireActivity(),
            ControlRegistry.resourceControl2.isLight()
        )
        // When idle, show the start button and preload the cards. isPlaying is checked again
        // inside the callback because playback may have begun before it runs.
        if (!VoicePlayer.isPlaying) {
            updatePlayState(PlayState.STOP)
        }
        VoicePlayer.loadAnimData(isPlay = false) { _, _ ->
            if (!VoicePlayer.isPlaying) {
                loadView()
            }
        }
        PageTracker3.instance.onResume()
    }

    private fun loadView() {
        // An empty cache means there are no entities: the static header stays visible and a
        // failure toast is shown instead of cards.
        val voiceJson: String = CacheStore.getString("voicePlayEntity")
        if (voiceJson.isEmpty()) {
            mBinding.tvWeatherType.visibility = View.VISIBLE
            mBinding.ivVoiceImg.visibility = View.VISIBLE
            ToastUtil.showShortToast("语音播放失败~")
            return
        }
        val voiceEntities: List<VoicePlayEntity> =
            JsonUtils.fromJson(voiceJson, VoiceEntityListType().type)
        childViews.clear()
        // Skipped when detached, since loading animations and inflating cards need a context.
        context?.apply {
            val inAnim = AnimationUtils.loadAnimation(this, R.anim.right_in)
            val outAnim = AnimationUtils.loadAnimation(this, R.anim.left_out)
            mBinding.voiceViewFlipper.setInAnimation(inAnim)
            mBinding.voiceViewFlipper.setOutAnimation(outAnim)
            mBinding.tvWeatherType.visibility = View.GONE
            mBinding.ivVoiceImg.visibility = View.GONE
            voiceEntities.forEach {
                val weatherItem =
                    WeatherFragmentVoicePlayListItemBinding.inflate(layoutInflater, null, false)
                // Cards whose eventTypeName equals this wind label play a Lottie animation at 1.5x
                // speed instead of a static icon.
                if (it.eventTypeName == "风力风向") {
                    weatherItem.run {
                        ivVoiceImg.visibility = View.GONE
                        lottieView.visibility = View.VISIBLE
                        lottieView.setSpeed(1.5F)
                        this@VoicePlayFragment.lottieView = lottieView
                    }
                } else {
                    weatherItem.run {
                        ivVoiceImg.setImageResource(it.weatherImgResId)
                    }
                }
                weatherItem.run {
                    clRootView.setBackgroundResource(it.weatherBgResId)
                    tvWeatherType.text = it.eventTypeName
                    tvWeatherDesc.text = it.eventDesc
                    tvWeatherOther.text = it.other
                }
                childViews.add(weatherItem)
            }
            // Cards are attached without the reset, then the first one runs its enter animation
            // immediately.
            bindViews(visibleFirst = false)
            if (mBinding.voiceViewFlipper.childCount > 0) {
                startAnim(childViews[0])
            }
        }
    }

    private fun checkStorePermission() {
        // Starts playback only; all UI changes arrive through mVoicePlayCallback.
        VoicePlayer.startPlay()
    }

    /**
     * Staggers the enter effects. The background fades in over 0–500 ms and the icon scales from
     * 0.85 to 1 over 500–1200 ms. The three texts start at 200, 400 and 600 ms, so the last one
     * finishes at 1300 ms.
     */
    private fun startAnim(weatherItem: WeatherFragmentVoicePlayListItemBinding) {
        weatherBackgroundAnim(weatherItem.clRootView)
        weatherIconAnim(weatherItem.flWeatherImg)
        weatherDescAnim(weatherItem.tvWeatherType, 200, 1f)
        weatherDescAnim(weatherItem.tvWeatherDesc, 400, 1f)
        weatherDescAnim(weatherItem.tvWeatherOther, 600, 1f)
    }

    private fun weatherBackgroundAnim(bg: ConstraintLayout) {
        ObjectAnimator.ofFloat(bg, "alpha", 0f, 1f)
            .setDuration(500).start()
    }

    private fun weatherIconAnim(weatherImg: FrameLayout) {
        ObjectAnimator.ofFloat(weatherImg, "scaleX", 0.85f, 1f)
            .apply {
                duration = 700
                interpolator = DecelerateInterpolator()
                startDelay = 500
            }.start()
        ObjectAnimator.ofFloat(weatherImg, "scaleY", 0.85f, 1f)
            .apply {
                duration = 700
                interpolator = DecelerateInterpolator()
                startDelay = 500
            }.start()
    }

    /**
     * Slides the text up 80 px and fades it from 0 to endAlpha, both over 700 ms after
     * startDelayGap. Every caller here passes an endAlpha of 1.
     */
    private fun weatherDescAnim(tvDesc: TextView, startDelayGap: Long, endAlpha: Float) {
        ObjectAnimator.ofFloat(tvDesc, "translationY", 80F, 0F)
            .apply {
                duration = 700
                interpolator = DecelerateInterpolator()
                startDelay = startDelayGap
            }.start()
        ObjectAnimator.ofFloat(tvDesc, "alpha", 0f, endAlpha)
            .apply {
                duration = 700
                interpolator = DecelerateInterpolator()
                startDelay = startDelayGap
            }.start()
    }

    private fun updatePlayState(voicePlayState: PlayState) {
        // PLAYING shows the tappable stop icon loaded through Glide and hides the start button.
        // Any other state reverses this.
        if (voicePlayState == PlayState.PLAYING) {
            mBinding.ivVoicePlaying.visibility = View.VISIBLE
            mBinding.ivStartPlay.visibility = View.GONE
            context?.apply {
                Glide.with(this).load(R.drawable.weather_fragment_icon_voice_playing)
                    .into(mBinding.ivVoicePlaying)
            }
        } else {
            mBinding.ivVoicePlaying.visibility = View.GONE
            mBinding.ivStartPlay.visibility = View.VISIBLE
        }
    }
}
