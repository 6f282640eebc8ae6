/*
 * Shows a 45-day forecast for one city. It reads the area code, city name and two
 * temperature-trend texts from the Intent, then asks the presenter for data. A successful
 * daily-list response sets the top background from today's entry, fills the temperature/rain
 * chart, and splits the days into pages of 21 cells (7 columns by 3 rows) in a non-looping banner.
 * Null cells at the front of the first page line each day up with its weekday column. Selection is
 * stored on the D45WeatherX objects themselves. Date labels are looked up asynchronously and kept
 * in a static map keyed by millisecond time, which cells check before starting a new lookup.
 */
package com.pelvivel.topspeed.weather.modules.weatherdetail.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_res.entity.D45RainTrend;
import com.quavemex.common.data.D45WeatherX;
import com.quavemex.common.data.Skycon;
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.comm.common_sdk.base.response.CitiesRealTimeWeatherVO;
import unnamed.DisplayUtils;
import com.comm.xn.libary.utils.XNTimeUtils;
import unnamed.DateUtils;
import com.fortyfivepre.weather.R;
import com.pelvivel.topspeed.weather.dialog.city.WeatherCityPickDialog;
import com.quavemex.common.data.D45TendencyData;
import com.pelvivel.topspeed.weather.modules.weatherdetail.mvp.presenter.FortyFiveDaysDetailPresenter;
import com.jess.arms.di.component.AppComponent;
import com.comm.res.widget.D45TendencyChartView;
import com.weather.module_days.mvp.entity.D45RainTrendTip;
import com.quavemex.common.data.AttentionCityEntity;
import com.xiaoniu.statistic.xnplus.NPStatistic;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;
import com.zhpan.indicator.IndicatorView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import unnamed.AttentionCityManager;
import unnamed.DaggerFortyFiveDaysComponent;
import unnamed.LunarDate;
import unnamed.LunarDateCallback;
import unnamed.LunarDateHelper;
import unnamed.ImmersiveHelper;
import unnamed.WeatherDetailContract;
import unnamed.WeatherBackgroundMapper;

/**
 * 45天预报详情
 */
@Route(path = "/app/FortyFiveDaysDetailActivity")
public class FortyFiveDaysDetailActivity extends BaseBusinessPresenterActivity<FortyFiveDaysDetailPresenter>
        implements WeatherDetailContract.View {
    public static final String TAG = "ztx";
    public static final String areaCodeKey = "areaCode";
    public static final String cityNameKey = "cityName";
    public static final String downTempDaysKey = "downTempDays";
    public static final String upTempDaysKey = "upTempDays";
    /**
     * A day counts as rainy when its day or its night skycon code is in this list; matching is
     * exact string equality through contains.
     */
    public static final List<String> RAIN_SNOW_SKYCON_LIST = Arrays.asList("LIGHT_RAIN", "THUNDER_SHOWER",
            "HAIL", "LIGHT_RAIN", "MODERATE_RAIN", "HEAVY_RAIN", "STORM_RAIN", "SLEET", "LIGHT_SNOW", "MODERATE_SNOW",
            "HEAVY_SNOW", "STORM_SNOW");
    @BindView(R.id.weather_container)
    public FrameLayout weatherContainer;
    @BindView(R.id.iv_back)
    public ImageView backIv;
    @BindView(R.id.tv_city_address)
    public TextView cityAddressTv;
    @BindView(R.id.iv_location)
    public ImageView locationIcon;
    @BindView(R.id.iv_change_city)
    public ImageView changeCityIv;
    @BindView(R.id.banner_view_pager)
    public BannerViewPager<WeatherBannerItem> bannerViewPager;
    @BindView(R.id.chart_view_container)
    public LinearLayoutCompat chartViewContainer;
    @BindView(R.id.calendar_view_container)
    public LinearLayoutCompat calendarViewContainer;
    @BindView(R.id.indicator_view)
    public IndicatorView indicatorView;
    @BindView(R.id.d45_rain_chart_view)
    public D45TendencyChartView d45RainChartView;
    @BindView(R.id.tv_current_date)
    public TextView tvCurrentDate;
    @BindView(R.id.tv_pre_page)
    public TextView tvPrePage;
    @BindView(R.id.tv_next_page)
    public TextView tvNextPage;
    @BindView(R.id.tv_rain_days)
    public TextView tvRainDays;
    @BindView(R.id.tv_heat_up_days)
    public TextView tvHeatUpDays;
    @BindView(R.id.tv_cool_days)
    public TextView tvCoolDays;
    /**
     * Set from the Intent in initData; areaCode also decides whether the location icon is shown.
     */
    public String areaCode;
    public String cityName;

    /**
     * Shown as-is in the chart summary; if the extra is missing, the value is null.
     */
    public String upTempDays;
    public String downTempDays;

    /**
     * Only reads the cool and heat tips of the temperature trend and writes them to the log; a
     * null trend is skipped.
     */
    private void bindChartViewData(D45RainTrendTip d45RainTrendTip) {
        D45RainTrend tempTrendList = d45RainTrendTip.getTempTrendList();
        if (tempTrendList != null) {
            String coolTip = tempTrendList.getCoolTip();
            String heatTip = tempTrendList.getHeatTip();
            Log.i(TAG, "bindChartViewData: coolTip：" + coolTip);
            Log.i(TAG, "bindChartViewData: heatTip：" + heatTip);
        }
    }

    /**
     * Builds one chart point per day and counts rainy days, then fills the three summary texts.
     */
    private void bindD45RainChartView(List<D45WeatherX> weatherXList) {
        List<D45TendencyData> d45RainBeans = new ArrayList<>();
        int rainDays = 0;
        for (D45WeatherX weatherX : weatherXList) {
            // The casts drop any fractional part, so a maximum of 23.7 would be charted as 23.
            int maxTemp = (int) weatherX.getTemp().getMax();
            int minTemp = (int) weatherX.getTemp().getMin();

            boolean isHasRain = false;
            Skycon skycon = weatherX.getSkycon();
            if (skycon != null) {
                // A day is counted at most once even if both halves match; for example, day CLOUDY
                // with night LIGHT_SNOW adds one to rainDays.
                if (RAIN_SNOW_SKYCON_LIST.contains(skycon.getDay()) || RAIN_SNOW_SKYCON_LIST.contains(skycon.getNight())) {
                    rainDays += 1;
                    isHasRain = true;
                }
            }

            // The tooltip text stays empty when the day has no skycon; the chart point is still
            // added.
            String floatWindowDesc = "";
            if (skycon != null) {
                floatWindowDesc = XNTimeUtils.getMmDdByDate(weatherX.getCurDate()) + " " + skycon.getWeatherDesc() + " " + minTemp + "~" + maxTemp + "°";
            }
            Log.i(TAG, "bindD45RainChartView: floatWindowDesc = " + floatWindowDesc);

            String mmDd3ByDate = XNTimeUtils.getMmDd3ByDate(weatherX.getCurDate());
            D45TendencyData d45RainBean = new D45TendencyData(maxTemp, minTemp, isHasRain, mmDd3ByDate, weatherX.getCurDate(), floatWindowDesc);
            d45RainBeans.add(d45RainBean);
            // setData runs on every pass with the growing list, so only the last pass hands over
            // all the days; the posted invalidate and requestLayout run after the current layout
            // pass.
            d45RainChartView.setData(d45RainBeans);
            d45RainChartView.post(() -> {
                d45RainChartView.invalidate();
                d45RainChartView.requestLayout();
            });
        }

        // The rainy-day count is joined to the 降水 suffix, for example "7天降水".
        tvRainDays.setText(rainDays + "天降水");
        tvHeatUpDays.setText(upTempDays);
        tvCoolDays.setText(downTempDays);
    }

    /**
     * Success needs both code 0 and a non-null tip; anything else is only logged.
     */
    @Override
    public void onChartViewResponse(D45RainTrendTip d45RainTrendTip, int code, String msg) {
        if (code == 0 && d45RainTrendTip != null) {
            bindChartViewData(d45RainTrendTip);
        } else {
            Log.e(TAG, "onResponse: code = " + code + ",errorMsg = " + msg);
        }
    }

    /**
     * Opens the city picker with the real-time list. The picked entity decides the location icon
     * and the title, and weather is requested again with the picked area code.
     */
    @Override
    public void citiesRealTime(List<CitiesRealTimeWeatherVO> citiesRealTimeWeatherVOList) {
        new WeatherCityPickDialog(this, attentionCityEntity -> {
            String cityName = attentionCityEntity.getCityName();
            if (attentionCityEntity.isLocationCity()) {
                locationIcon.setVisibility(View.VISIBLE);
            } else {
                locationIcon.setVisibility(View.GONE);
            }
            cityAddressTv.setText(cityName);
            requestWeatherData(attentionCityEntity.getAreaCode());
            // The picker callback must return a value, and null is returned here.
            return null;
        }).show(citiesRealTimeWeatherVOList);
    }

    /**
     * setupView runs before the request so the title and icon are set first; any exception is
     * printed and swallowed, which leaves the screen unfilled instead of crashing.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        try {
            cityName = getIntent().getStringExtra(cityNameKey);
            areaCode = getIntent().getStringExtra(areaCodeKey);
            downTempDays = getIntent().getStringExtra(downTempDaysKey);
            upTempDays = getIntent().getStringExtra(upTempDaysKey);
            setupView();
            requestWeatherData(areaCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Ends the page-view statistic started in onResume, under the same page name.
     */
    @Override
    public void onPause() {
        super.onPause();
        NPStatistic.onViewPageEnd("edweather_page", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        NPStatistic.onViewPageStart("edweather_page");
    }

    @Override
    public void setStatusBar() {
        ImmersiveHelper.Companion.getInstance().setup(this);
    }

    /**
     * Success needs code 0 and a non-null list; other results are logged and the screen is left as
     * it was.
     */
    @Override
    public void onResponse(List<D45WeatherX> D45WeatherList, int code, String errorMsg) {
        Log.i(TAG, "onResponse: code = " + code + ",errorMsg = " + errorMsg);
        if (code == 0 && D45WeatherList != null) {
            bindData(D45WeatherList);
        } else {
            Log.e(TAG, "onResponse: code = " + code + ",errorMsg = " + errorMsg);
        }
    }

    /**
     * Compares the entry's millisecond date with now and with tomorrow; it returns 今天 or 明天 on a
     * match, and otherwise the entry's own day text.
     */
    public static String getDateDesc(D45WeatherX d45WeatherX) {
        long time = d45WeatherX.getDate();
        if (DateUtils.INSTANCE.isSameDay(time, System.currentTimeMillis())) {
            return "今天";
        }
        if (DateUtils.INSTANCE.isSameDay(XNTimeUtils.getDateTomorrow().getTime(), time)) {
            return "明天";
        }
        return d45WeatherX.getCurrentDateForDay();
    }

    /**
     * 获取空view的位置，需要数据
     */
    private int getEmptyViewPosition(List<D45WeatherX> weatherXList) {
        //获取第一条数据的时间
        int position = 0;
        // Returns how many leading blank cells the first page needs so the first day sits in its
        // weekday column; a null or empty list or a null first entry gives 0.
        if (weatherXList != null && !weatherXList.isEmpty()) {
            D45WeatherX weatherX = weatherXList.get(0);
            if (weatherX != null) {
                //获取第一条数据是星期几
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(weatherX.getCurDate());
                int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
                // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so Sunday maps to column 0; a
                // Wednesday gives 4 - 1 = 3 blank cells. The modulo and the negative check keep
                // the result in 0..6.
                position = dayOfWeek - 1;
                position = (position + 7) % 7;
                if (position < 0) {
                    position = 0;
                }
            }
        }
        return position;
    }

    /**
     * Splits the days into pages of 21 cells. This modifies the caller's list: nulls are inserted
     * at its front, so the list must support add.
     */
    private List<WeatherBannerItem> getWeatherItemDataList(List<D45WeatherX> D45WeatherList) {
        final int GRID_COLUMN_COUNT = 7;
        final int GRID_ROW_COUNT = 3;
        final int WEATHER_ITEM_COUNT = GRID_COLUMN_COUNT * GRID_ROW_COUNT;
        int emptyViewPosition = 0;
        List<WeatherBannerItem> newList = new ArrayList<>();
        // Starts a date-label lookup for every day with no TextView, which only fills
        // DateDescCache for later cell binding.
        for (int i = 0; i < D45WeatherList.size(); i++) {
            //数据添加时间-公历或者节假日
            setCalendar(this, D45WeatherList.get(i), null);
        }
        emptyViewPosition = getEmptyViewPosition(D45WeatherList);

        //开始遍历数据，每 WEATHER_ITEM_COUNT 条数据为一页
        //在0-emptyViewPosition之间添加空view
        for (int i = 0; i < emptyViewPosition; i++) {
            // Inserting at index 0 once per blank moves every day right; with 45 days and 3 blanks
            // there are 48 entries, which gives pages of 21, 21 and 6 cells.
            D45WeatherList.add(0, null);
        }
        WeatherBannerItem weatherBannerItem = null;
        for (int i = 0; i < D45WeatherList.size(); i++) {
            // A new page starts at each multiple of 21, so weatherBannerItem is never null when
            // the add below runs.
            if (i % WEATHER_ITEM_COUNT == 0) {
                //一页数据
                weatherBannerItem = new WeatherBannerItem();
                WeatherBannerItem.assignDataList(weatherBannerItem, new ArrayList<>());
                newList.add(weatherBannerItem);
            }
            //每页数据
            D45WeatherX d45WeatherX = D45WeatherList.get(i);
            if (d45WeatherX != null) {
                // Today's entry is marked selected and sets the month header, for example 2024年5月.
                // Other entries are not cleared here.
                if (DateUtils.INSTANCE.isSameDay(d45WeatherX.getDate(), System.currentTimeMillis())) {
                    d45WeatherX.setSelected(true);
                    if (tvCurrentDate != null) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年M月");
                        tvCurrentDate.setText(simpleDateFormat.format(d45WeatherX.getDate()));
                    }
                }
            }
            WeatherBannerItem.extractDataList(weatherBannerItem).add(d45WeatherX);
        }
        return newList;
    }

    /**
     * The location icon shows only when this screen's area code equals the current city's;
     * TextUtils.equals also accepts nulls.
     */
    private void setupView() {
        AttentionCityEntity currentCity = AttentionCityManager.getInstance().getCurrentCity();
        if (currentCity != null && TextUtils.equals(currentCity.getAreaCode(), areaCode)) {
            locationIcon.setVisibility(View.VISIBLE);
        } else {
            locationIcon.setVisibility(View.GONE);
        }
        cityAddressTv.setText(cityName);
    }

    /**
     * Both requests are skipped when no presenter has been injected.
     */
    private void requestWeatherData(String areaCode) {
        if (mPresenter != null) {
            mPresenter.getDay45WeatherList(areaCode);
            mPresenter.getWeather45Days();
        }
    }

    /**
     * The first entry whose date is today sets the background; if no entry matches, the background
     * is not changed.
     */
    private void bindTopBackground(List<D45WeatherX> D45WeatherList) {
        for (D45WeatherX d45WeatherX : D45WeatherList) {
            Date curDate = d45WeatherX.getCurDate();
            Date dateToday = XNTimeUtils.getDateToday();
            if (XNTimeUtils.isSameDate(curDate, dateToday)) {
                setTopBackground(d45WeatherX);
                break;
            }
        }
    }

    private void bindData(List<D45WeatherX> D45WeatherList) {
        // The background and chart steps must run before getWeatherItemDataList, because they
        // dereference every entry and that method inserts null padding into this same list.
        bindTopBackground(D45WeatherList);
        bindD45RainChartView(D45WeatherList);
        List<WeatherBannerItem> weatherItemDataList = getWeatherItemDataList(D45WeatherList);
        Log.i(TAG, "bindData: weatherItemDataList.size = " + weatherItemDataList.size());
        // The adapter gets the month header so a cell click can update it.
        WeatherBannerAdapter adapter = new WeatherBannerAdapter(this, tvCurrentDate);
        //绑定PageViewer
        bannerViewPager.setAdapter(adapter)
                .setAutoPlay(false)
                .setCanLoop(false)
                .setIndicatorView(indicatorView)
                .setIndicatorSliderWidth(DisplayUtils.Companion.dpToPx(4.0F), DisplayUtils.Companion.dpToPx(6.0F))
                .setIndicatorSlideMode(4)
                .setIndicatorStyle(4)
                .setIndicatorSliderGap(DisplayUtils.Companion.dpToPx(5.0F))
                .setIndicatorHeight(DisplayUtils.Companion.dpToPx(4.0F))
                .setIndicatorSliderColor(ContextCompat.getColor(this, R.color.color_4D16ACFF), ContextCompat.getColor(this, R.color.color_16ACFF))
                .create(weatherItemDataList);

        //绑定点击事件，点击不同的item，会有不同的背景颜色，需要更新
        adapter.setOnItemClickListener((item, position) -> {
            // The list now holds null padding, so nulls are skipped. Selection is set by identity,
            // which leaves only the clicked day selected. notifyDataSetChanged rebinds the pages
            // with fresh inner adapters.
            for (D45WeatherX d45WeatherX : D45WeatherList) {
                if (d45WeatherX != null) {
                    d45WeatherX.setSelected(d45WeatherX == item);
                }
            }
            adapter.notifyDataSetChanged();
            setTopBackground(item);
        });

        //绑定PageViewer的OnPageChangeListener，用于更新“上一页”，“下一页”的可用状态
        bannerViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            // Page 0 disables "previous". The last page disables "next". With one page the first
            // branch leaves "next" enabled, but the click guard below keeps it from moving.
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == 0) {
                    tvPrePage.setEnabled(false);
                    tvNextPage.setEnabled(true);
                } else if (position > 0 && position < weatherItemDataList.size() - 1) {
                    tvPrePage.setEnabled(true);
                    tvNextPage.setEnabled(true);
                } else {
                    tvPrePage.setEnabled(true);
                    tvNextPage.setEnabled(false);
                }
            }
        });

        //绑定点击事件，点击“上一页”，“下一页”后，圆点指示器的可用状态需要更新
        tvPrePage.setOnClickListener(v -> {
            // The guards keep the current item within 0 to size - 1.
            if (bannerViewPager.getCurrentItem() > 0) {
                bannerViewPager.setCurrentItem(bannerViewPager.getCurrentItem() - 1);
            }
        });
        tvNextPage.setOnClickListener(v -> {
            if (bannerViewPager.getCurrentItem() < weatherItemDataList.size() - 1) {
                bannerViewPager.setCurrentItem(bannerViewPager.getCurrentItem() + 1);
            }
        });
    }

    /**
     * super is not called, so no view or fragment state is saved; the lint warning is suppressed
     * for that reason.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onSaveInstanceState(Bundle outState) {
        // 不保存页面状态
    }

    /**
     * These presenter-view callbacks do nothing on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onCompleted(boolean success) {

    }

    /**
     * Returns the layout id for the base class to inflate.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_forty_five_days_detail;
    }

    /**
     * Looks up the lunar date for the entry's millisecond time. The label is the festival, else
     * the solar term, else getDateDesc. A failed lookup also falls back to getDateDesc. A null
     * TextView only fills the cache, and exceptions raised while starting the lookup are printed
     * and swallowed.
     */
    public static void setCalendar(Context context, D45WeatherX d45WeatherX, TextView dateInfoTv) {
        try {
            long time = d45WeatherX.getDate();
            LunarDateHelper.requestLunarDate(context, new Date(time), new LunarDateCallback<LunarDate>() {
                @Override
                public void onSuccess(LunarDate data) {
                    String dateDesc = null;
                    if (!TextUtils.isEmpty(data.getFestival())) {
                        dateDesc = data.getFestival();
                    } else if (!TextUtils.isEmpty(data.getSolarTerm())) {
                        dateDesc = data.getSolarTerm();
                    }
                    if (!TextUtils.isEmpty(dateDesc)) {
                        setDateText(dateInfoTv, dateDesc);
                    } else {
                        setDateText(dateInfoTv, getDateDesc(d45WeatherX));
                    }
                }

                // The first label stored for a time is kept, and later results only update the
                // view. The cache key is getDate, the same key onBindViewHolder reads.
                private void setDateText(TextView dateInfoTv2, String dateDesc2) {
                    if (!DateDescCache.getCache().containsKey(time)) {
                        DateDescCache.getCache().put(time, dateDesc2);
                    }
                    if (dateInfoTv2 != null) {
                        dateInfoTv2.setText(dateDesc2);
                    }
                }

                @Override
                public void onFail(String code, String text) {
                    setDateText(dateInfoTv, getDateDesc(d45WeatherX));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the injection component from the app component and this activity, then injects this
     * activity's dependencies.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFortyFiveDaysComponent
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Buttons are told apart by id. A city change starts with a real-time info request, and the
     * picker itself is shown from citiesRealTime.
     */
    @OnClick({R.id.iv_back, R.id.iv_change_city})
    public void onClickView(View view) {
        if (view.getId() == backIv.getId()) {
            finish();
        } else if (view.getId() == changeCityIv.getId()) {
            mPresenter.getRealTimeInfo();
        }
    }

    /**
     * 设置不同天气之类型的背景图
     */
    private void setTopBackground(D45WeatherX item) {
        // The day tag is used unless it is empty; the night tag is used only then. Both tags set
        // picks the day tag. A null skycon leaves the background unchanged.
        Skycon skycon = item.getSkycon();
        if (skycon != null) {
            String dayWeatherTag = skycon.getDay();
            String nightWeatherTag = skycon.getNight();
            int weatherBgRes = 0;
            if (TextUtils.isEmpty(dayWeatherTag)) {
                weatherBgRes = new WeatherBackgroundMapper().getBackgroundRes(nightWeatherTag);
            } else if (TextUtils.isEmpty(nightWeatherTag)) {
                weatherBgRes = new WeatherBackgroundMapper().getBackgroundRes(dayWeatherTag);
            } else {
                weatherBgRes = new WeatherBackgroundMapper().getBackgroundRes(dayWeatherTag);
            }
            weatherContainer.setBackgroundResource(weatherBgRes);
        }
    }

    /**
     * One banner page of up to 21 day cells; null cells are layout padding.
     */
    public static class WeatherBannerItem {
        public List<D45WeatherX> dataList;
        /**
         * Read by getViewType. Nothing here calls setType, so every page reports 0.
         */
        public int type;

        public WeatherBannerItem() {
        }

        /**
         * These raw-typed static accessors are how the paging code and the banner adapter reach
         * the page's list.
         */
        public static List extractDataList(WeatherBannerItem item) {
            return item.dataList;
        }

        public static List assignDataList(WeatherBannerItem item, List dataList) {
            item.dataList = dataList;
            return dataList;
        }

        public List<D45WeatherX> getDataList() {
            return dataList;
        }

        public void setDataList(List<D45WeatherX> dataList) {
            this.dataList = dataList;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * A process-wide map from a day's millisecond time to its label, shared by setCalendar and
     * cell binding; nothing here clears it.
     */
    public static final class DateDescCache {
        public static final HashMap<Long, String> cache = new HashMap<>();

        public static HashMap getCache() {
            return cache;
        }
    }

    /**
     * Each banner page is a RecyclerView bound to a new WeatherItemAdapter. A cell click sets the
     * month header, then forwards to the activity's listener if one is set.
     */
    public static class WeatherBannerAdapter extends BaseBannerAdapter<WeatherBannerItem> {
        public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年M月");
        public WeatherItemAdapter.OnItemClickListener2 onItemClickListener;
        public final Context context;
        public final TextView dateView;

        public WeatherBannerAdapter(Context context, TextView dateView) {
            this.context = context;
            this.dateView = dateView;
        }

        public void setOnItemClickListener(WeatherItemAdapter.OnItemClickListener2 onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.list_item_weather_banner_view;
        }

        @Override
        public void bindData(BaseViewHolder<WeatherBannerItem> holder, WeatherBannerItem data, int position, int pageSize) {
            RecyclerView recyclerView = holder.findViewById(R.id.weather_recycler_view);
            // A new inner adapter on every bind also resets its lastPosition to -1.
            WeatherItemAdapter adapter = new WeatherItemAdapter(context, WeatherBannerItem.extractDataList(data));
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener((item, position1) -> {
                dateView.setText(dateFormat.format(item.getCurDate()));
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item, position1);
                }
            });
        }

        /**
         * Reads the page's type from the base adapter's list; as noted on the type field, this is
         * 0.
         */
        @Override
        public int getViewType(int position) {
            return mList.get(position).getType();
        }

        //单个adapter
        public static class WeatherItemAdapter extends RecyclerView.Adapter<WeatherItemAdapter.ItemViewHolder> {
            //tag上次点击的position
            public int lastPosition = -1;

            public interface OnItemClickListener2 {
                void onItemClick(D45WeatherX item, int position);
            }

            public OnItemClickListener2 onItemClickListener;

            public final List<D45WeatherX> dataList;
            public final Context context;

            public WeatherItemAdapter(Context context, List<D45WeatherX> dataList) {
                this.dataList = dataList;
                this.context = context;
            }

            @NonNull
            @Override

            public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_weather_detail, parent, false));
            }

            /**
             * All day cells share one view type.
             */
            @Override
            public int getItemViewType(int position) {
                return 1;
            }

            @Override
            public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
                // A null padding cell is hidden and gets no click handler.
                D45WeatherX item = dataList.get(position);
                if (item == null) {
                    holder.rootView.setVisibility(View.GONE);
                    return;
                }
                // A cached label is shown at once. Otherwise an async lookup writes the label into
                // this holder's TextView when it finishes.
                if (DateDescCache.getCache().containsKey(item.getDate())) {
                    holder.dateInfoTv.setText((CharSequence) DateDescCache.getCache().get(item.getDate()));
                } else {
                    setCalendar(context, item, holder.dateInfoTv);
                }
                holder.weatherIcon.setImageResource(item.getWeatherIcon());
                holder.maxTempTv.setText(item.getMaxTemp() + "°");
                holder.minTempTv.setText(item.getMinTemp() + "°");
                // The position is read at click time from the holder. lastPosition is updated even
                // when the listener is not called.
                holder.rootView.setOnClickListener(v -> {
                    int position1 = holder.getLayoutPosition();
                    Log.i(TAG, "onClick:position = " + position1 + ",lastPosition = " + lastPosition);
                    if (position1 != lastPosition && onItemClickListener != null) {
                        onItemClickListener.onItemClick(dataList.get(position1), position1);
                    }
                    lastPosition = position1;
                });

                //tag需要用于标记当前item的选中状态
                Boolean isSelected = item.isSelected();
                if (isSelected != null && isSelected) {
                    holder.rootView.setBackgroundResource(R.mipmap.icon_list_item_weather_bg);
                } else {
                    holder.rootView.setBackgroundResource(R.color.transparent);
                }

                //昨天及以前的数据，透明度为0.3
                if (DateUtils.INSTANCE.isSameDay(item.getDate(), XNTimeUtils.getYesterdayDateFromCurrent().getTime()) || XNTimeUtils.isOldDate(item.getCurDate(), XNTimeUtils.getYesterdayDateFromCurrent())) {
                    holder.rootView.setAlpha(0.3f);
                }
            }

            public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
                this.onItemClickListener = onItemClickListener;
            }

            @Override
            public int getItemCount() {
                return dataList.size();
            }

            /**
             * Views are looked up once per holder and reused on every rebind.
             */
            public static class ItemViewHolder extends RecyclerView.ViewHolder {
                public TextView dateInfoTv;
                public ImageView weatherIcon;
                public TextView maxTempTv, minTempTv;
                public ConstraintLayout rootView;

                public ItemViewHolder(@NonNull View itemView) {
                    super(itemView);
                    rootView = itemView.findViewById(R.id.item_root_view);
                    weatherIcon = itemView.findViewById(R.id.iv_weather);
                    maxTempTv = itemView.findViewById(R.id.tv_temp_max);
                    minTempTv = itemView.findViewById(R.id.tv_temp_min);
                    dateInfoTv = itemView.findViewById(R.id.tv_dateinfo);
                }
            }
        }
    }
}
