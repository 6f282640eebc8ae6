/*
 * Connects Detail15WeatherItemHolder's view fields to the views of an inflated item and later lets
 * them go. ButterKnife.bind, called in the holder's constructor, finds this class by the holder's
 * class name plus "_ViewBinding" and runs its constructor. The constructor looks up each view by
 * resource id and assigns it to the matching public field. unbind clears those same fields and may
 * run only once per binding.
 */
package com.pelvivel.topspeed.weather.modules.weatherdetail.mvp.fragment.mvp.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fortyfivepre.weather.R;

public class Detail15WeatherItemHolder_ViewBinding implements Unbinder {

    /**
     * The holder being bound. It is set to null in unbind, which is how a second unbind call is
     * detected.
     */
    public Detail15WeatherItemHolder holder;

    @UiThread
    public Detail15WeatherItemHolder_ViewBinding(Detail15WeatherItemHolder holder, View source) {
        // Each lookup throws if source lacks the id or the view has the wrong type, and the quoted
        // field name appears in that error message. Lookups run in field order, so a failure
        // leaves the earlier fields assigned and the later ones untouched.
        this.holder = holder;
        holder.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
        holder.ivWeatherBig = Utils.findRequiredViewAsType(source, R.id.iv_weather_big, "field 'ivWeatherBig'", ImageView.class);
        holder.tvWeatherStatus = Utils.findRequiredViewAsType(source, R.id.tv_weather_status, "field 'tvWeatherStatus'", TextView.class);
        holder.tvWendu = Utils.findRequiredViewAsType(source, R.id.tv_wendu, "field 'tvWendu'", TextView.class);
        holder.tvS1 = Utils.findRequiredViewAsType(source, R.id.tv_s1, "field 'tvS1'", TextView.class);
        holder.tvS2 = Utils.findRequiredViewAsType(source, R.id.tv_s2, "field 'tvS2'", TextView.class);
        holder.tvQ1 = Utils.findRequiredViewAsType(source, R.id.tv_q1, "field 'tvQ1'", TextView.class);
        holder.tvQ2 = Utils.findRequiredViewAsType(source, R.id.tv_q2, "field 'tvQ2'", TextView.class);
        holder.tvS3 = Utils.findRequiredViewAsType(source, R.id.tv_s3, "field 'tvS3'", TextView.class);
        holder.tvPressureUnit = Utils.findRequiredViewAsType(source, R.id.text_pressure_unit, "field 'tvPressureUnit'", TextView.class);
        holder.tvS4 = Utils.findRequiredViewAsType(source, R.id.tv_s4, "field 'tvS4'", TextView.class);
        holder.tvS5 = Utils.findRequiredViewAsType(source, R.id.tv_s5, "field 'tvS5'", TextView.class);
        holder.tvS6 = Utils.findRequiredViewAsType(source, R.id.tv_s6, "field 'tvS6'", TextView.class);
        holder.tvQ4 = Utils.findRequiredViewAsType(source, R.id.tv_q4, "field 'tvQ4'", TextView.class);
        holder.mPublishTime = Utils.findRequiredViewAsType(source, R.id.text_publish, "field 'mPublishTime'", TextView.class);
        holder.mTopInfoTips = Utils.findRequiredViewAsType(source, R.id.text_top_tips, "field 'mTopInfoTips'", TextView.class);
        holder.ivLeftArrow = Utils.findRequiredViewAsType(source, R.id.iv_left_arrow, "field 'ivLeftArrow'", ImageView.class);
        holder.ivRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'ivRightArrow'", ImageView.class);
        holder.mRankTitle = Utils.findRequiredViewAsType(source, R.id.view_ranking_title, "field 'mRankTitle'", TextView.class);
        holder.view_ranking = Utils.findRequiredViewAsType(source, R.id.view_ranking, "field 'view_ranking'", LinearLayout.class);
        holder.sunRiseSetLayout = Utils.findRequiredViewAsType(source, R.id.ll_sun_rise_set, "field 'sunRiseSetLayout'", LinearLayout.class);
        holder.airAqi = Utils.findRequiredViewAsType(source, R.id.tv_air_aqi, "field 'airAqi'", TextView.class);
        holder.detailsViewLlyt = Utils.findRequiredViewAsType(source, R.id.weath_detail_detailsview, "field 'detailsViewLlyt'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The holder is copied to a local and the field is cleared before the view fields are
        // nulled. A repeat call therefore finds null and throws instead of clearing twice.
        Detail15WeatherItemHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;
        // Nulling every view field drops the holder's references to the item's views. Any use of
        // these fields after unbind fails with a null pointer.
        holder.ivWeather = null;
        holder.ivWeatherBig = null;
        holder.tvWeatherStatus = null;
        holder.tvWendu = null;
        holder.tvS1 = null;
        holder.tvS2 = null;
        holder.tvQ1 = null;
        holder.tvQ2 = null;
        holder.tvS3 = null;
        holder.tvPressureUnit = null;
        holder.tvS4 = null;
        holder.tvS5 = null;
        holder.tvS6 = null;
        holder.tvQ4 = null;
        holder.mPublishTime = null;
        holder.mTopInfoTips = null;
        holder.ivLeftArrow = null;
        holder.ivRightArrow = null;
        holder.mRankTitle = null;
        holder.view_ranking = null;
        holder.sunRiseSetLayout = null;
        holder.airAqi = null;
        holder.detailsViewLlyt = null;
    }
}
