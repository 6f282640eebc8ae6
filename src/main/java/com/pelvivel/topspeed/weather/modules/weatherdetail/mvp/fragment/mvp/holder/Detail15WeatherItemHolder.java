/*
 * Fills one item of the daily weather detail list from a Detail15WeatherItemBean. Most values come
 * from its dayEntity, but when the type passed in is "1" the feels-like and temperature cells come
 * from its realtimeBean. The constructor binds every annotated view field through ButterKnife, so
 * all of them are set before bindData runs. bindData redraws only when it gets no payloads: it
 * sets texts and icons, shows or hides paired views such as the pressure unit, the AQI label and
 * the tips with their arrows, and makes the AQI label open the air quality screen.
 */
package com.pelvivel.topspeed.weather.modules.weatherdetail.mvp.fragment.mvp.holder;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.common_res.holder.CommItemHolder;
import com.fortyfivepre.weather.R2;
import com.pelvivel.topspeed.weather.app.MainApp;
import com.pelvivel.topspeed.weather.modules.airquality.mvp.ui.activity.AirQualityActivity;
import com.pelvivel.topspeed.weather.modules.weatherdetail.bean.Detail15WeatherItemBean;
import com.xiaoniu.statistic.xnplus.NPStatisticHelper;

import java.util.List;

import unnamed.AqiIconHelper;
import unnamed.AqiTextHelper;
import unnamed.DetailCallback;
import unnamed.FastClickHelper;

/**
 * 功能描述：每天天气详情 Item
 */
public class Detail15WeatherItemHolder extends CommItemHolder<Detail15WeatherItemBean> {

    @BindView(R2.id.iv_weather)
    public ImageView ivWeather;

    @BindView(R2.id.iv_weather_big)
    public ImageView ivWeatherBig;

    @BindView(R2.id.tv_weather_status)
    public TextView tvWeatherStatus;

    @BindView(R2.id.tv_wendu)
    public TextView tvWendu;

    @BindView(R2.id.tv_s1)
    public TextView tvS1;

    @BindView(R2.id.tv_s2)
    public TextView tvS2;

    @BindView(R2.id.tv_q1)
    public TextView tvQ1;

    @BindView(R2.id.tv_q2)
    public TextView tvQ2;

    @BindView(R2.id.tv_s3)
    public TextView tvS3;

    @BindView(R2.id.text_pressure_unit)
    public TextView tvPressureUnit;

    @BindView(R2.id.tv_s4)
    public TextView tvS4;

    @BindView(R2.id.tv_s5)
    public TextView tvS5;

    @BindView(R2.id.tv_s6)
    public TextView tvS6;

    @BindView(R2.id.tv_q4)
    public TextView tvQ4;

    @BindView(R2.id.text_publish)
    public TextView mPublishTime;
    @BindView(R2.id.text_top_tips)
    public TextView mTopInfoTips;

    @BindView(R2.id.iv_left_arrow)
    public ImageView ivLeftArrow;

    @BindView(R2.id.iv_right_arrow)
    public ImageView ivRightArrow;

    @BindView(R2.id.view_ranking_title)
    public TextView mRankTitle;

    @BindView(R2.id.view_ranking)
    public LinearLayout view_ranking;

    @BindView(R2.id.ll_sun_rise_set)
    public LinearLayout sunRiseSetLayout;

    @BindView(R2.id.tv_air_aqi)
    public TextView airAqi;

    @BindView(R2.id.weath_detail_detailsview)
    public LinearLayout detailsViewLlyt;

    public DetailCallback mCallback;

    /**
     * Display mode that the constructor replaces. "1" switches the wind cell and the temperature
     * to real-time values; null or any other value keeps the daily values.
     */
    public String mType = "0";

    public Detail15WeatherItemHolder(@NonNull View itemView, DetailCallback callback, String type) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mCallback = callback;
        mType = type;

    }

    @Override
    public void bindData(Detail15WeatherItemBean data, List payloads) {
        super.bindData(data, payloads);
        // Nothing is drawn when data or itemView is null. A non-empty payload list skips the whole
        // redraw block, so a partial update leaves the views as they were.
        if (data != null && itemView != null) {
            if (payloads == null || payloads.isEmpty()) {

                ivWeather.setImageResource(data.dayEntity.getWeatherIcon());
                //天气文字
                tvWeatherStatus.setText(data.dayEntity.getWeatherStatus());
                //湿度
                tvS2.setText(data.dayEntity.getHumidityValue());
                //风向，风速
                if (mType != null && mType.equals("1")) {
                    // With type "1" the first cell shows the real-time feels-like text under the
                    // fixed label "体感" instead of wind speed and direction, so realtimeBean must
                    // be non-null in this mode.
                    tvS1.setText(data.realtimeBean.getApparentTemperatureDesc());
                    tvQ1.setText("体感");
                } else {
                    tvS1.setText(data.dayEntity.getWindValue());
                    tvQ1.setText(data.dayEntity.getWindDirection());
                }
                //气压为"-"不显示单位
                if (TextUtils.equals(data.dayEntity.getPressureValue(), "-")) {
                    // Only a pressure value of exactly "-" hides the unit. Any other string,
                    // including an empty one, shows it.
                    tvPressureUnit.setVisibility(View.GONE);
                } else tvPressureUnit.setVisibility(View.VISIBLE);
                //气压
                tvS3.setText(data.dayEntity.getPressureValue());
                //日出日落
                tvS4.setText(String.format("%s/%s", data.dayEntity.getSunrise(), data.dayEntity.getSunset()));
                //温度
                if (mType != null && mType.equals("1")) {
                    // The real-time temperature is turned into text and drawn in the bundled round
                    // font, which is loaded from assets on every full bind.
                    tvWendu.setText(String.valueOf(data.realtimeBean.getTemperature()) + "");
                    tvWendu.setTypeface(Typeface.createFromAsset(tvWendu.getContext().getAssets(), "fonts/FuturaRound-Medium.ttf"));
                } else {
                    tvWendu.setText(data.dayEntity.getTempScopeValue());
                }

                if (!TextUtils.isEmpty(data.publishTime)) {
                    mPublishTime.setVisibility(View.VISIBLE);
                    mPublishTime.setText(data.publishTime);
                }

                // The same AQI number chooses both the label text and the icon. An empty label
                // hides the view, but the icon and the click listener are still set on it.
                double aqiValue = data.dayEntity.getAqiValue();

                String aqi = AqiTextHelper.getAqiText(aqiValue);


                if (TextUtils.isEmpty(aqi)) {
                    airAqi.setVisibility(View.GONE);
                } else {
                    airAqi.setVisibility(View.VISIBLE);
                }

                int aqiIcon = AqiIconHelper.getAqiIcon(aqiValue);

                // setCompoundDrawables draws a drawable at its own bounds, so the bounds are first
                // set to its minimum width and height; with the default empty bounds the icon
                // would not show. The icon goes on the right of the label.
                Drawable drawable = MainApp.getContext().getResources().getDrawable(aqiIcon);
                int imageWidth = drawable.getMinimumWidth();
                int imageHeight = drawable.getMinimumHeight();
                drawable.setBounds(0, 0, imageWidth, imageHeight);
                airAqi.setCompoundDrawables(null, null, drawable, null);
                // Clicks inside the FastClickHelper window are dropped. Otherwise the label's
                // current text is sent to statistics and the air quality screen is opened with the
                // holder's mContext.
                airAqi.setOnClickListener(v -> {

                    //快速点击处理
                    if (FastClickHelper.isFastClick()) {
                        return;
                    }

                    //统计
                    NPStatisticHelper.airQualityClick(airAqi.getText().toString());

                    AirQualityActivity.launch(mContext);
                });
                airAqi.setText(aqi);
                //主背景
                ivWeatherBig.setBackgroundResource(data.dayEntity.getWeatherIcon());

                // 展示天气提示信息
                if (!TextUtils.isEmpty(data.dayEntity.getWeatherTips())) {
                    // The tip text and both arrows are shown or hidden together, depending on
                    // whether the tip string is empty.
                    mTopInfoTips.setVisibility(View.VISIBLE);
                    ivLeftArrow.setVisibility(View.VISIBLE);
                    ivRightArrow.setVisibility(View.VISIBLE);
                    mTopInfoTips.setText(data.dayEntity.getWeatherTips());
                } else {
                    mTopInfoTips.setVisibility(View.GONE);
                    ivLeftArrow.setVisibility(View.GONE);
                    ivRightArrow.setVisibility(View.GONE);
                }

                //紫外线
                tvS5.setText(data.dayEntity.getUltravioletValue());
                //能见度
                tvS6.setText(data.dayEntity.getVisibleDistanceValue());


            }

            itemView.setOnClickListener(v -> {

            });
        }
    }


}
