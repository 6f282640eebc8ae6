/*
 * Connects HomeItemHolder's annotated view fields to the views of an item layout for ButterKnife,
 * which uses this class when the holder's constructors call ButterKnife.bind. The constructor
 * looks up each of the eighteen fields by resource ID and expected type and keeps the holder as
 * target. unbind later clears all eighteen and drops the target, so both lists must stay in step
 * with the annotated fields.
 */
package com.pelvivel.topspeed.weather.main.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fortyfivepre.weather.R;
import com.pelvivel.topspeed.weather.modules.widget.radius.RadiusTextView;

public class HomeItemHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  public HomeItemHolder target;

  @UiThread
  public HomeItemHolder_ViewBinding(HomeItemHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the view is absent from source or
    // has another type, so the item layout must contain every ID here.
    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_home_root, "field 'mLayoutRoot'", ConstraintLayout.class);
    target.flSmallIconAd = Utils.findRequiredViewAsType(source, R.id.flSmallIconAd, "field 'flSmallIconAd'", FrameLayout.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.home_item_viewflipper, "field 'viewFlipper'", ViewFlipper.class);
    target.typhoonIv = Utils.findRequiredViewAsType(source, R.id.icon_home_item_typhoon_iv, "field 'typhoonIv'", ImageView.class);
    target.playVoicePause = Utils.findRequiredViewAsType(source, R.id.play_voice, "field 'playVoicePause'", ImageView.class);
    target.playVoicePlay = Utils.findRequiredViewAsType(source, R.id.play_voice_play, "field 'playVoicePlay'", ImageView.class);
    target.updateTime = Utils.findRequiredViewAsType(source, R.id.update_time, "field 'updateTime'", TextView.class);
    target.mLayoutMiddle = Utils.findRequiredViewAsType(source, R.id.layout_middle, "field 'mLayoutMiddle'", LinearLayout.class);
    target.textTopWindLevel = Utils.findRequiredViewAsType(source, R.id.text_top_wind_level, "field 'textTopWindLevel'", TextView.class);
    target.textDirectionWind = Utils.findRequiredViewAsType(source, R.id.text_direction_wind, "field 'textDirectionWind'", TextView.class);
    target.textTopHumidity = Utils.findRequiredViewAsType(source, R.id.text_top_humidity, "field 'textTopHumidity'", TextView.class);
    target.airQualityDesc = Utils.findRequiredViewAsType(source, R.id.air_quality_desc, "field 'airQualityDesc'", TextView.class);
    target.feedBack = Utils.findRequiredViewAsType(source, R.id.feed_back, "field 'feedBack'", TextView.class);
    target.buttonMinutesCheck = Utils.findRequiredViewAsType(source, R.id.buttonMinutesCheck, "field 'buttonMinutesCheck'", RadiusTextView.class);
    target.motionTempTv = Utils.findRequiredViewAsType(source, R.id.home_item_top_realtime_temp, "field 'motionTempTv'", TextView.class);
    target.motionSkyconTv = Utils.findRequiredViewAsType(source, R.id.home_item_top_realtime_skycon, "field 'motionSkyconTv'", TextView.class);
    target.airQualityIcon = Utils.findRequiredViewAsType(source, R.id.air_quality_icon, "field 'airQualityIcon'", ImageView.class);
    target.currentWeatherIcon = Utils.findRequiredViewAsType(source, R.id.current_weather_icon, "field 'currentWeatherIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeItemHolder target = this.target;
    // A second unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After clearing, the holder no longer refers to its views, and any later use of these fields
    // sees null.
    target.mLayoutRoot = null;
    target.flSmallIconAd = null;
    target.viewFlipper = null;
    target.typhoonIv = null;
    target.playVoicePause = null;
    target.playVoicePlay = null;
    target.updateTime = null;
    target.mLayoutMiddle = null;
    target.textTopWindLevel = null;
    target.textDirectionWind = null;
    target.textTopHumidity = null;
    target.airQualityDesc = null;
    target.feedBack = null;
    target.buttonMinutesCheck = null;
    target.motionTempTv = null;
    target.motionSkyconTv = null;
    target.airQualityIcon = null;
    target.currentWeatherIcon = null;
  }
}
