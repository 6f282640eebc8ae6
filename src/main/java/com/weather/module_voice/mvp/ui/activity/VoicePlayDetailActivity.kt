/*
 * Plays a spoken weather report for the area code passed in the launch intent, shows related news,
 * and lets the user set a playback time and repeat days. onCreate binds the layout to a
 * VoiceViewModel and registers observers. It then starts the weather icon animation and asks the
 * view model to start playback, refresh the speech text, load news and preload a video ad. Most
 * user actions arrive as LiveData flags from the view model, and most observers act on a true
 * value and then call a completion method to consume the flag. VoicePlaybackManager playback is
 * paused in onPause, resumed in onResume and released in onDestroy.
 */
package com.weather.module_voice.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_sdk.base.activity.BaseBusinessActivity
import com.comm.xn.libary.utils.XNDisplayUtils
import com.comm.xn.libary.utils.XNDoubleClickUtils
import com.weather.module_voice.dialog.PlayTimeRepeatSelectDialog
import com.weather.module_voice.dialog.PlayTimeSelectDialog
import com.weather.module_voice.dialog.TimingTipsDialog
import com.weather.module_voice.mvp.ui.adapter.NewsListAdapter
import com.weather.module_voice.mvp.ui.adapter.OnItemClickListener
import com.weather.module_voice.mvp.ui.vm.VoiceViewModel
import com.weather.module_voice.status.VoicePlayStatus
import com.weather.voice.databinding.ActivityVoicePlayDetailBinding
import com.xiaoniu.anim.manager.SkyconManager
import com.xiaoniu.statistic.xnplus.NPStatistic
import com.xiaoniu.statistic.xnplus.NPStatisticHelper
import com.xiaoniu.statistic.xnplus.PageIdInstance
import com.xiaoniu.weatherservice.service.WeatherServerDelegate
import unnamed.DisplayUtils
import unnamed.RouteUtils
import unnamed.VoicePlaybackManager

/**
 * Registered with ARouter under this path so other modules can open the screen by route.
 */
@Route(path = "/voiceplaydetail/VoicePlayDetailActivity")
class VoicePlayDetailActivity : BaseBusinessActivity() {
    /**
     * 当前地区code
     */
    private var areaCode: String? = null
    private lateinit var binding : ActivityVoicePlayDetailBinding
    /**
     * Activity-scoped view model, created on first access and also handed to the data-binding
     * layout in onCreate.
     */
    internal val viewModel by viewModels<VoiceViewModel>()

    /**
     * 选择的重复播报时间
     */
    private var selectRepeatTimeList: List<Int>? = null
    /**
     * 动画管理器
     */
    private val mSkyconManager: SkyconManager by lazy { SkyconManager(this) }
    /**
     * Nullable, and read with a safe call, so the icon animation is skipped when ARouter returns
     * no service.
     */
    private val weatherServer: WeatherServerDelegate? by lazy {
        ARouter.getInstance().navigation(WeatherServerDelegate::class.java)
    }
    /**
     * 新闻adapter
     */
    private val newsAdapter: NewsListAdapter by lazy {
        // News item click: taps that come too fast after the last one are dropped; otherwise the
        // item's url opens in the web page route with a title bar, and the click is logged.
        NewsListAdapter(OnItemClickListener() {
            if (XNDoubleClickUtils.isFastDoubleClick()) {
                return@OnItemClickListener
            }
            // setPageBackStatus() is called before each way of leaving this screen: news,
            // settings, back and finish.
            viewModel.setPageBackStatus()
            val params = Bundle()
            params.putString("key_url",it.url)
            params.putBoolean("isShowTitleBar", true)
            params.putBoolean("isDarkFont", false)
            params.putBoolean("isBlueStyle", true)
            RouteUtils.navigate(this, "/webPage/webpagenew/webpageactivity", params)
            NPStatisticHelper.voicePageOtherClick("今日热点")
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and must be assigned here before any init helper below reads it.
        binding= ActivityVoicePlayDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initStatusBar(binding)
        binding.viewModel = viewModel
        // Needed so LiveData referenced from the layout updates the views.
        binding.lifecycleOwner = this

        initRecyclerView(binding)
        initObserver(binding)
        initIconAnimation()

        // May be null when the extra is missing; it is handed to the view model before
        // startPlayVoice() so playback uses it.
        areaCode = intent.getStringExtra("areaCode")

        viewModel.areaCode = areaCode
        viewModel.startPlayVoice()

        viewModel.refreshCurrentSpeechContent()
        viewModel.requestNews()
        viewModel.preloadVideoAd(this)
    }

    private fun initStatusBar(binding:ActivityVoicePlayDetailBinding) {
        DisplayUtils.setStatusBarTransparent(this)
        DisplayUtils.setStatusBarLightMode(this)
        val iconBackLayoutParams = binding.iconBack.layoutParams as ConstraintLayout.LayoutParams
        // Puts the back icon 11dp below the transparent status bar, e.g. a 60 px bar plus 33 px
        // (11dp at density 3) gives a 93 px top margin.
        iconBackLayoutParams.topMargin = (DisplayUtils.getStatusBarHeight(this) + XNDisplayUtils.dip2px(this,11F))
        binding.iconBack.layoutParams = iconBackLayoutParams
    }

    private fun  initRecyclerView(binding: ActivityVoicePlayDetailBinding) {
        binding.layoutRecyclerviewNews.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.layoutRecyclerviewNews.adapter = newsAdapter

    }

    private fun initIconAnimation()  {
        // skycon and isNight come from the current weather info; nothing animates when that info
        // is null.
        weatherServer?.getCurrentWeatherInfo()?.apply {
            mSkyconManager.apply {
                repeat = true
                startFrame = 24F //改变 startFrame 以便于自定义起始帧
                startAnimation(skycon, isNight)
            }

        }
    }

    private fun initObserver(binding: ActivityVoicePlayDetailBinding) {
        // On true, logs a back click, finishes, then resets the flag through pageFinishComplete().
        viewModel.pageFinish.observe(this) {
            if(it != null && it){
                NPStatisticHelper.voicePageOtherClick("返回")
                viewModel.setPageBackStatus()
                finish()
                viewModel.pageFinishComplete()
            }
        }
        viewModel.toSettingPage.observe(this) {
            if(it != null && it){
                viewModel.setPageBackStatus()
                NPStatisticHelper.voicePageOtherClick("语音设置")
                viewModel.turnToSettingPageComplete()
            }
        }
         viewModel.newsList.observe(this) {
             // Null or empty lists are ignored, so the adapter keeps the last non-empty list.
             if(it != null && it.isNotEmpty()){
                 newsAdapter.setData(it)
             }
         }
        viewModel.pageFinish.observe(this) {
            if(it == true){
                finish()
                viewModel.pageFinishComplete()
            }
        }
        //是否开启定时播报
        viewModel.timingPlayChecked.observe(this) {
            // True shows the timing section and asks the view model for the timing dialog; false
            // hides it; null changes nothing.
            if(it != null) {
                if(it){
                    binding.layoutVoiceTiming.visibility = View.VISIBLE
                    viewModel.showTimingDialog()
                } else {
                    binding.layoutVoiceTiming.visibility = View.GONE
                }
            }
        }
        //定时播报的定时时间
        viewModel.onClickPlayTime.observe(this) {
            if(it != null && it){
                // The flag is cleared before the dialog opens, so a later emission does not reopen
                // it.
                viewModel.onPlayTimeClickFinish()
                // The dialog starts from the time shown on screen; the chosen time is displayed
                // and saved to VoicePlayStatus.
                PlayTimeSelectDialog(this,binding.textPlayTime.text.toString()){
                    binding.textPlayTime.text = it
                    VoicePlayStatus.get().setPlayVoiceTime(it)
                }.show()
            }
        }
        //重复播报天数
        viewModel.onClickRepeatTime.observe(this) {
            if(it != null && it){
                viewModel.onSetRepeatTimeClickFinish()
                // selectRepeatTimeList is null until voiceRepeatPlayTime first emits a non-empty
                // list.
                PlayTimeRepeatSelectDialog(this,selectRepeatTimeList){
                    // An empty selection only clears the label and saves nothing; a non-empty one
                    // goes to the view model and VoicePlayStatus.
                    if(it.isEmpty()){
                        val dayText = ""
                        binding.textRepeatTime.text = dayText
                    } else {
                        viewModel.setRepeatTime(it)
                        VoicePlayStatus.get().setRepeatTime(it)
                    }

                }.show()
            }
        }

        viewModel.voicePlayTime.observe(this) {
            if(it != null) {
                binding.textPlayTime.text = it
            }
        }
        //重复播报日期集合，筛选选中的时间，并赋值
        viewModel.voiceRepeatPlayTime.observe(this){
                // Null or empty lists leave the label and the stored selection unchanged.
                if(it == null || it.isEmpty()) return@observe
                val selectList = it.filter {
                    it.isSelect
                }
                //赋值给默认选中
                selectRepeatTimeList = selectList.map {
                    it.index
                }
                //展示在UI上
                val dayText = it.joinToString(separator = "、",prefix = "周",transform = {
                    it.desc
                })
                binding.textRepeatTime.text = dayText
        }

        // On true, shows the tips dialog and tells VoicePlayStatus it has been shown.
        viewModel.showTimingTipsDialog.observe(this) {
            if(it != null && it){
                TimingTipsDialog(this).show()
                VoicePlayStatus.get().showTimingDialogFinish()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // super.onBackPressed() normally finishes the activity; the back status is still set
        // afterwards.
        viewModel.setPageBackStatus()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Restarts playback with the area code the view model already holds; the new intent's
        // extras are not read here.
        startPlayVoice()
    }

    /**
     * 开始播放天气
     */
    fun startPlayVoice() {
        viewModel.startPlayVoice()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared playback manager when this screen is destroyed.
        VoicePlaybackManager.get().release()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onHomeClick()
        // Ends the page view under the last page id before pausing playback.
        NPStatistic.onViewPageEnd("voice_set_page", PageIdInstance.getInstance().lastPageId)
        VoicePlaybackManager.get().pause()
    }

    override fun onResume() {
        super.onResume()
        // The page id is set before the page view starts so the statistics use this page.
        PageIdInstance.getInstance().pageId = "voice_set_page"
        NPStatistic.onViewPageStart("voice_set_page")
        // Clears the back status set when the user left the screen, then resumes playback.
        viewModel.setPageBackStatus(false)
        VoicePlaybackManager.get().resume()
    }
}
