/*
 * Renders the top weather card of the home page for one city from a HomeItemBean: current
 * temperature, sky condition, wind, humidity, air quality, update time, a flipping strip of
 * weather warnings, and either a typhoon-path icon or a small ad slot. bindData is the entry
 * point. A full bind runs only while the bean's refresh flag is set and then clears it, whereas
 * payload updates only redraw the real-time block. Clicks go through onClick to voice playback,
 * detail pages, air quality and a feedback popup whose choice is handed to a
 * WeatherFeedbackListener. The host must forward onPause, onResume and onDestroy so the flipper
 * stops and the EventBus registration made by the three-argument constructor is released.
 */
package com.pelvivel.topspeed.weather.main.holder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.comm.ads.lib.bean.AdCommModel;
import com.comm.ads.lib.bean.AdRequestParams;
import com.comm.ads.lib.listener.AdListener;
import com.comm.common_res.config.AppConfigMgr;
import com.comm.common_res.helper.FontSizeHelper;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.widget.popup.FeedBackPopupWindow;
import com.comm.xn.libary.utils.XNTimeUtils;
import com.fortyfivepre.weather.R;
import com.pelvivel.topspeed.weather.app.MainApp;
import com.pelvivel.topspeed.weather.databinding.LayoutItemTopWarningBinding;
import com.pelvivel.topspeed.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.topspeed.weather.main.adapter.MultiTypeAdapter;
import com.pelvivel.topspeed.weather.main.bean.FeedbackWeatherRequest;
import com.pelvivel.topspeed.weather.main.bean.item.HomeItemBean;
import com.pelvivel.topspeed.weather.modules.airquality.mvp.ui.activity.AirQualityActivity;
import com.pelvivel.topspeed.weather.modules.alertDetail.mvp.ui.activity.AlertWarnDetailActivity;
import com.pelvivel.topspeed.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.topspeed.weather.modules.weatherdetail.mvp.ui.activity.EverydayDetailActivity;
import com.pelvivel.topspeed.weather.modules.widget.radius.RadiusTextView;
import com.jess.arms.utils.DeviceUtils;
import com.xiaoniu.anim.manager.SkyconManager;
import com.xiaoniu.sgreendb.entity.AttentionCityEntity;
import com.xiaoniu.statistic.xnplus.NPStatisticHelper;
import com.xiaoniuhy.calendar.utils.GlideUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.simple.eventbus.EventBus;

import unnamed.AdManager;
import unnamed.AqiIconHelper;
import unnamed.AqiTextHelper;
import unnamed.AttentionCityManager;
import unnamed.DetailCallback;
import unnamed.FastClickHelper;
import unnamed.ItemStatistic;
import unnamed.PageJumper;
import unnamed.VoicePlayManager;
import unnamed.WarningStatusHelper;
import unnamed.WeatherFeedbackListener;

/**
 * ItemStatistic's three hooks are implemented as empty methods at the end of the class.
 */
public class HomeItemHolder extends CommItemHolder<HomeItemBean> implements View.OnClickListener, ItemStatistic {
    @BindView(R.id.layout_home_root)
    public ConstraintLayout mLayoutRoot;
    @BindView(R.id.flSmallIconAd)
    public FrameLayout flSmallIconAd;
    @BindView(R.id.home_item_viewflipper)
    public ViewFlipper viewFlipper;
    /**
     * Area code of the bound city. It is copied from the bean before isFirstCity runs, because
     * that check compares against it. It is also passed to every detail page and is the key for
     * the warning read status.
     */
    public String mAreaCode = "";
    /**
     * Never assigned in this class, so temperature and hourly pages receive an empty date unless a
     * caller sets this public field.
     */
    public String dayDate = "";
    /**
     * Sky description from the latest real-time data; the feedback popup shows it as the current
     * weather and sends it as curSkycon.
     */
    public String currentWeatherDesc = "";
    public HomeItemBean mHomeItemBean = null;
    public DetailCallback mFragmentCallback;
    /**
     * Only its pending callbacks are touched here, cleared in onDestroy.
     */
    public Handler mHadler;
    public View mSkyconView = null;
    public SkyconManager mSkyconManager = null;

    @BindView(R.id.icon_home_item_typhoon_iv)
    public ImageView typhoonIv;

    @BindView(R.id.play_voice)
    public ImageView playVoicePause;
    @BindView(R.id.play_voice_play)
    public ImageView playVoicePlay;
    @BindView(R.id.update_time)
    public TextView updateTime;
    @BindView(R.id.layout_middle)
    public LinearLayout mLayoutMiddle;

    /**
     * 风速
     */
    @BindView(R.id.text_top_wind_level)
    public TextView textTopWindLevel;
    /**
     * 风向
     */
    @BindView(R.id.text_direction_wind)
    public TextView textDirectionWind;
    /**
     * 湿度
     */
    @BindView(R.id.text_top_humidity)
    public TextView textTopHumidity;

    /**
     * 空气质量备注
     */
    @BindView(R.id.air_quality_desc)
    public TextView airQualityDesc;
    /**
     * 天气反馈
     */
    @BindView(R.id.feed_back)
    public TextView feedBack;
    @BindView(R.id.buttonMinutesCheck)
    public RadiusTextView buttonMinutesCheck;
    @BindView(R.id.home_item_top_realtime_temp)
    public TextView motionTempTv;
    @BindView(R.id.home_item_top_realtime_skycon)
    public TextView motionSkyconTv;
    @BindView(R.id.air_quality_icon)
    public ImageView airQualityIcon;
    @BindView(R.id.current_weather_icon)
    public ImageView currentWeatherIcon;

    public RealTimeWeatherBean mRealTimeBean;
    public String mCityName;

    public boolean isShowVoiceGuide = false;//语音播报引导

    /**
     * Choices shown by the feedback popup; only the three-argument constructor fills it, with
     * eleven entries.
     */
    public List<FeedBackPopupWindow.WeatherItem> weatherItemDataList = new ArrayList<>();

    /**
     * This constructor only binds views: it does not register on EventBus, create the skycon
     * manager or fill weatherItemDataList.
     */
    public HomeItemHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * 天气反馈数据
     */
    private void initWeatherItemData() {
        // Entries are appended, so the popup lists them in this order; the three-argument
        // constructor calls this once per holder.
        weatherItemDataList.add(new FeedBackPopupWindow.WeatherItem(R.mipmap.qingtian_day_big, "晴", false));
        weatherItemDataList.add(new FeedBackPopupWindow.WeatherItem(R.mipmap.duoyun_day_big, "多云", false));
        weatherItemDataList.add(new FeedBackPopupWindow.WeatherItem(R.mipmap.yin_big, "阴", false));
        weatherItemDataList.add(new FeedBackPopupWindow.WeatherItem(R.mipmap.dayu_big, "雨", false));
        weatherItemDataList.add(new FeedBackPopupWindow.WeatherItem(R.mipmap.leizhenyu_big, "雷阵雨", false));
        weatherItemDataList.add(new FeedBackPopupWindow.WeatherItem(R.mipmap.xiaoxue_big, "雪", false));
        weatherItemDataList.add(new FeedBackPopupWindow.WeatherItem(R.mipmap.yujiaxue_big, "雨夹雪", false));
        weatherItemDataList.add(new FeedBackPopupWindow.WeatherItem(R.mipmap.bingbao_big, "冰雹", false));
        weatherItemDataList.add(new FeedBackPopupWindow.WeatherItem(R.mipmap.shachen_big, "沙尘", false));
        weatherItemDataList.add(new FeedBackPopupWindow.WeatherItem(R.mipmap.wu_big, "雾", false));
        weatherItemDataList.add(new FeedBackPopupWindow.WeatherItem(R.mipmap.zhongduwumai_big, "霾", false));
    }

    @Override
    public void bindData(HomeItemBean bean, List<Object> payloads) {
        // A null bean leaves the previous content on screen untouched.
        if (bean == null) {
            return;
        }
        // mAreaCode must be set before isFirstCity, which compares the location or default city
        // against it.
        mHomeItemBean = bean;
        mAreaCode = bean.areaCode;

        mRealTimeBean = bean.realTime;

        // isFirstCity also refreshes mPositionCity, which the feedback request later reads for its
        // position.
        if (isFirstCity()){
            feedBack.setVisibility(View.VISIBLE);
        }else {
            feedBack.setVisibility(View.GONE);
        }

        // Both voice icons are loaded on every bind; which one is visible is decided at the end of
        // this method.
        GlideUtils.loadImage(itemView.getContext(), R.mipmap.icon_voice_play, playVoicePause);
        GlideUtils.loadImage(itemView.getContext(), R.drawable.icon_voice_playing, playVoicePlay);
        // A non-empty payload list means a partial update: only RealTime entries redraw the
        // real-time block, and warnings, typhoon and listeners stay as they were.
        if (payloads != null && !payloads.isEmpty()) {
            //刷新逻辑
            try {
                for (int i = 0; i < payloads.size(); i++) {
                    // A payload that is not an ItemType throws ClassCastException, which the catch
                    // below prints, ending the loop.
                    MultiTypeAdapter.ItemType itemType = (MultiTypeAdapter.ItemType) payloads.get(i);
                    // A null entry returns from the whole bind, so the voice icon state is not
                    // updated for this call.
                    if (itemType == null) {
                        return;
                    }
                    switch (itemType) {
                        case RealTime:
                            initRealTimeData(bean);
                            break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {

            // Without payloads the card is fully rebuilt only once per refreshed bean. Once the
            // flag is cleared below, later rebinds of the same bean return here and also skip the
            // voice icon update.
            if (bean.refresh == false) {
                return;
            }
            // mRealTimeBean is dereferenced without a check, so a full bind expects bean.realTime
            // to be present.
            AqiTextHelper.updateWeatherBackground(mRealTimeBean.skycon, mRealTimeBean.isNight);
            initRealTimeData(bean);
            initListener();
            initWarningInfo(bean.cityName, bean.warnList);
            initTyphoon(bean.typhoonJson);
            bean.refresh = false;
        }
        // The voice icons mirror the shared player: the playing icon while VoicePlayManager
        // reports playback, the pause icon otherwise.
        if (VoicePlayManager.getInstance().isPlaying()) {
            playVoice();
        } else {
            stopVoice();
        }
    }

    public HomeItemHolder(@NonNull View itemView, Fragment fragment, DetailCallback detailCallback) {
        super(itemView, fragment);
        mFragmentCallback = detailCallback;
        ButterKnife.bind(this, itemView);
        // Registration is undone only in onDestroy, so the host must call it to release this
        // holder.
        EventBus.getDefault().register(this);
        mHadler = new Handler();
        // The cast requires mContext to be an Activity.
        mSkyconManager = new SkyconManager((Activity) mContext);
        mSkyconView = mSkyconManager.getSkyconView();

        // With the large-font setting the minutes button text becomes 16 in unit 1, which is
        // TypedValue.COMPLEX_UNIT_DIP.
        if (FontSizeHelper.Companion.get().isBigFontSize()){
            buttonMinutesCheck.setTextSize(1,16);
        }
        initWeatherItemData();
    }

    /**
     * Runs on each full bind; each view keeps a single click listener, so repeat calls replace
     * rather than add.
     */
    private void initListener() {
        //语音播报暂停
        playVoicePause.setOnClickListener(this);
        //语音播报播放
        playVoicePlay.setOnClickListener(this);
        mLayoutMiddle.setOnClickListener(this);
        buttonMinutesCheck.setOnClickListener(this);
        feedBack.setOnClickListener(this);
        airQualityIcon.setOnClickListener(this);
        airQualityDesc.setOnClickListener(this);
        mLayoutRoot.setOnClickListener(this);
    }

    /**
     * 天气反馈
     */
    private void showFeedbackPopupWindow() {
        // A new popup is built on every tap from weatherItemDataList and the current description.
        new FeedBackPopupWindow(mContext, weatherItemDataList, currentWeatherDesc, new FeedBackPopupWindow.WeatherItemListener() {
            @Override
            public void onWeatherItemSelected(FeedBackPopupWindow.WeatherItem weatherItem, int position) {
                // Nothing is sent unless setOnFeedbackListener was called.
                if (onFeedbackWeatherListener != null){
                    FeedbackWeatherRequest request = new FeedbackWeatherRequest();
                    request.setFeedbackSkycon(weatherItem.name);
                    request.setCurSkycon(currentWeatherDesc);
                    request.setAreaInfo(mCityName);
                    // mPositionCity is filled by isFirstCity during bind; without a location city
                    // the request goes out with no position.
                    if (mPositionCity != null){
                        request.setPosition(mPositionCity.getDetailAddress());
                    }
                    onFeedbackWeatherListener.feedback(request);
                }
            }

            @Override
            public void onCancel() {

            }
        }).setShowPopupWindow();
    }

    /**
     * 加载实时天气
     */
    private void initRealTimeData(HomeItemBean homeItemBean) {
        RealTimeWeatherBean realtime = homeItemBean.realTime;
        if (realtime != null) {
            mCityName = realtime.cityName;
            // Math.round gives the nearest whole degree, e.g. 23.6 shows as 24 and -0.5 as 0.
            motionTempTv.setText(String.valueOf(Math.round(realtime.getTemperature())));
            // The typeface is loaded from assets again on every real-time redraw.
            Typeface fontFace = Typeface.createFromAsset(motionTempTv.getContext().getAssets(), "fonts/FuturaRound-Medium.ttf");
            motionTempTv.setTypeface(fontFace);
            currentWeatherDesc = realtime.getWeatherDesc();
            currentWeatherIcon.setImageResource(realtime.getWeatherIcon());
            motionSkyconTv.setText(currentWeatherDesc);
            airQualityIcon.setImageResource(AqiIconHelper.getIconRes(realtime.aqi));

            String updateTimeText = realtime.getPublishTime();
            // An empty publish time falls back to the current clock time from
            // XNTimeUtils.getHhMmByDate; either way the fixed suffix is appended.
            if (updateTimeText.isEmpty()) {
                updateTimeText = XNTimeUtils.getHhMmByDate(new Date());
            }
            updateTime.setText(updateTimeText + "更新");

            textTopWindLevel.setText(realtime.getWindSpeedDesc());
            textDirectionWind.setText(realtime.getWindDirectionDesc());
            textTopHumidity.setText(realtime.getHumidityDesc());
            airQualityDesc.setText(realtime.getAqiDesc());

        }
    }

    @Override
    public void onClick(View v) {
        // Taps inside FastClickHelper's interval are dropped before any branch runs.
        if (FastClickHelper.isFastClick()) {
            return;
        }
        int id = v.getId();
        // The city name falls back to empty when no real-time data has been bound.
        String cityName = "";
        if (mRealTimeBean != null) {
            cityName = mRealTimeBean.cityName;
        }
        // Both voice icons lead to the same callback; bindData later swaps the visible icon
        // according to VoicePlayManager.
        if (id == playVoicePause.getId() || id == playVoicePlay.getId()) {//播报
            Log.d(TAG, TAG + "->onClick()->voiceIv");
            if (mFragmentCallback != null) {
                mFragmentCallback.onVoiceClick(mAreaCode);
            }
            NPStatisticHelper.homeClick("5", "voice");
        } else if (id == mLayoutMiddle.getId()) {
            NPStatisticHelper.homeClick("4", "temperature");
            PageJumper.jumpToTemperature(mAreaCode, cityName, dayDate);
        } else if (id == buttonMinutesCheck.getId()) {
            NPStatisticHelper.homeClick("10", "hourly forecast");
            PageJumper.jumpToHourly(mAreaCode, cityName, dayDate, 2);
        } else if (id == feedBack.getId()) {//天气反馈
            showFeedbackPopupWindow();
        } else if (id == airQualityIcon.getId() || id == airQualityDesc.getId()) {//空气质量
            AirQualityActivity.launch(mContext);
        } else if (id == mLayoutRoot.getId()) {//45日
            Intent intent = new Intent(mContext, EverydayDetailActivity.class);
            intent.putExtra("areaCode", mAreaCode);
            intent.putExtra("cityName", cityName);
            mContext.startActivity(intent);
        }
    }



    /**
     * 初始化预警信息
     */
    private void initWarningInfo(String cityName, ArrayList<WarnWeatherPushEntity> warnWeatherPushEntities) {
        // Without a city name the flipper keeps whatever visibility and pages it already had.
        if (TextUtils.isEmpty(cityName)) {
            return;
        }
        //天气预警
        if (warnWeatherPushEntities == null || warnWeatherPushEntities.isEmpty()) {//没有预警
            viewFlipper.setVisibility(View.GONE);
        } else {//有预警
            viewFlipper.setVisibility(View.VISIBLE);
            showAlertData(warnWeatherPushEntities);
        }
    }

    /**
     * 台风路径
     *
     * @param typhoonJson 台风数据串
     */
    private void initTyphoon(String typhoonJson) {
        // Both slots start hidden, so a rebind never shows a stale typhoon icon or ad. Cached data
        // stops here with both still hidden.
        flSmallIconAd.setVisibility(View.GONE);
        typhoonIv.setVisibility(View.GONE);
        if (isCacheData) {
            return;
        }
        boolean typhoonSwitch = AppConfigMgr.getSwitchTyphoon();
        // The typhoon icon is used only when typhoon JSON exists and the remote switch is on;
        // otherwise the ad slot is loaded instead.
        if (!TextUtils.isEmpty(typhoonJson) && typhoonSwitch) {//有台风数据 && 开关开
            typhoonIv.setVisibility(View.VISIBLE);
            typhoonIv.setOnClickListener(v -> {
                if (FastClickHelper.isFastClick()) {
                    return;
                }
                String cityName = "台风路径";
                String typhoonPageLink = AppConfigMgr.getTyphoonPageLink();
                // The parameters are joined with '&' directly onto the configured link. Uri.encode
                // percent-encodes the fixed title as UTF-8.
                String url = typhoonPageLink + "&source=45day&cityName=" + Uri.encode(cityName) + "&versionCode=" + DeviceUtils.getVersionCode(mContext);
                PageJumper.jumpToWebPage(mContext, url);
                NPStatisticHelper.homeClick("6", "typhoon");
            });
        } else {
            typhoonIv.setVisibility(View.GONE);
            //无台风数据 || 开关关
            initSmallIconAd();
        }
    }


    /**
     * 加载45天小图标广告位
     */
    private void initSmallIconAd() {


        // The position key selects the ad slot; the cast again requires mContext to be an
        // Activity.
        AdRequestParams adRequestParams = new AdRequestParams()
                .setActivity((Activity) mContext)
                .setAdPosition("fortyfive_weather_icon");// 展示小图标广告位
        AdManager.getInstance().loadAd(adRequestParams, new AdListener() {
            @Override
            public void onAdSuccess(@Nullable AdCommModel<?> ad) {
                // removeAllViews keeps at most one ad view in the container across repeated loads.
                if (flSmallIconAd != null && ad != null && ad.getAdView() != null) {
                    flSmallIconAd.setVisibility(View.VISIBLE);
                    flSmallIconAd.removeAllViews();
                    flSmallIconAd.addView(ad.getAdView());
                }
            }

            @Override
            public void onAdError(@Nullable AdCommModel<?> ad, int errorCode, @Nullable String errorMsg) {
                // An error or a close hides the container, and the typhoon icon stays hidden too,
                // leaving neither slot visible.
                flSmallIconAd.setVisibility(View.GONE);
            }

            @Override
            public void onAdClicked(@Nullable AdCommModel<?> ad) {

            }

            @Override
            public void onAdExposed(@Nullable AdCommModel<?> ad) {

            }

            @Override
            public void onAdClose(@Nullable AdCommModel<?> ad) {
                flSmallIconAd.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 加载预警数据
     *
     * @param warnWeatherPushEntities 预警数据
     */
    private void showAlertData(ArrayList<WarnWeatherPushEntity> warnWeatherPushEntities) {
        try {
            // Old pages are cleared first, so each call builds exactly one page per warning in
            // list order.
            viewFlipper.removeAllViews();
            int size = warnWeatherPushEntities.size();
            for (int i = 0; i < size; i++) {
                WarnWeatherPushEntity weatherPushEntity = warnWeatherPushEntities.get(i);
                LayoutItemTopWarningBinding binding = LayoutItemTopWarningBinding.inflate(LayoutInflater.from(mContext), null, false);
                Glide.with(MainApp.getContext())
                        .load(weatherPushEntity.getIconSlicesUrl())
                        .error(R.mipmap.icon_warning_default)
                        .into(binding.imageIconWarning);
                // finalI captures the page index so the detail screen opens at the tapped warning.
                int finalI = i;
                binding.getRoot().setOnClickListener(v -> {
                    if (FastClickHelper.isFastClick()) {
                        return;
                    }
                    // The callback marks the area's warnings as read and logs the click; then the
                    // detail page opens with the whole list and the index.
                    if (mHomeItemCallback != null) {
                        mHomeItemCallback.onItemClick(finalI);
                    }
                    AlertWarnDetailActivity.launch(mContext, finalI, warnWeatherPushEntities, mAreaCode);
                });
                viewFlipper.addView(binding.getRoot());
            }
            // Unless the bean is flagged invalidate, showing the warnings resets the area's read
            // status to false.
            if (!mHomeItemBean.invalidate) {
                WarningStatusHelper.saveStatus(mAreaCode, false);
            }
            // onResume starts flipping only when there are two or more warning pages.
            onResume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the area matches the location city. Only when there is no location city
     * does it compare against the default city. E.g. a location city with another area code gives
     * false even if the default city matches. As a side effect mPositionCity is refreshed.
     */
    public boolean isFirstCity() {
        mPositionCity = AttentionCityManager.getInstance().getLocationCity();
        if (mPositionCity != null && TextUtils.equals(mPositionCity.getAreaCode(), mAreaCode)) {
            return true;
        }
        if(mPositionCity == null) {
            AttentionCityEntity defaultCity = AttentionCityManager.getInstance().getDefaultCity();
            return defaultCity != null && TextUtils.equals(defaultCity.getAreaCode(), mAreaCode);
        }
        return false;
    }

    /**
     * 定位
     */
    public AttentionCityEntity mPositionCity;
    /**
     * Stops flipping, drops pending Handler work and leaves EventBus; the host calls this when the
     * page is destroyed.
     */
    public void onDestroy() {
        if (viewFlipper != null) {
            viewFlipper.stopFlipping();
        }
        if (mHadler != null) {
            mHadler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
    }


    public void onPause() {
        if (viewFlipper != null) {
            viewFlipper.stopFlipping();
        }
    }


    /**
     * Zero or one page needs no animation, so flipping runs only with more than one child.
     */
    public void onResume() {
        if (viewFlipper != null) {
            if (viewFlipper.getChildCount() > 1) {
                viewFlipper.startFlipping();
            } else {
                viewFlipper.stopFlipping();
            }
        }
    }


    /****************************************  call back ****************************************/
    /**
     * item主页Callback
     */
    public final HomeItemCallback mHomeItemCallback = new HomeItemCallback() {
        @Override
        public void onItemClick(int position) {
            WarningStatusHelper.saveStatus(mAreaCode, true);
            NPStatisticHelper.homeClick("3", "warning");
        }
    };

    /**
     * Exactly one of the two voice icons is visible at a time; playVoice shows the playing one and
     * stopVoice the paused one.
     */
    public void playVoice() {
        playVoicePause.setVisibility(View.GONE);
        playVoicePlay.setVisibility(View.VISIBLE);
    }

    public void stopVoice() {
        playVoicePause.setVisibility(View.VISIBLE);
        playVoicePlay.setVisibility(View.GONE);
    }

    @Override
    public void showStatistic() {

    }

    @Override
    public void clickStatistic(int position) {

    }

    @Override
    public void slidStatistic() {

    }

    //天气反馈 监听
    public WeatherFeedbackListener onFeedbackWeatherListener;
    /**
     * Must be set before a feedback choice is made for that choice to be sent; a later call
     * replaces the listener for later choices.
     */
    public void setOnFeedbackListener(WeatherFeedbackListener listener){
        this.onFeedbackWeatherListener = listener;
    }

    /**
     * Single-method callback for warning page taps, receiving the page index.
     */
    public interface HomeItemCallback {
        void onItemClick(int pos);
    }
}
