/*
 * Holds typed references to the views of the expanded notification layout: text and image views
 * for a weather panel, a no-data panel, a minute-rain section, and several icon and red-point
 * views. inflate loads the layout without attaching, optionally adds it to a parent, then calls
 * bind, which looks up each child by ID in a fixed order. The first ID that finds no view stops
 * the lookups and raises a NullPointerException naming that resource, so an instance exists only
 * when every lookup succeeded. The root is stored twice, as rootView and as notifyContent.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R;

public final class PermanetNotificationViewExpendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView notifyAirQualityIcon;

  @NonNull
  public final TextView notifyAirQualityText;

  @NonNull
  public final TextView notifyAppName;

  @NonNull
  public final TextView notifyCity;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout notifyContent;

  @NonNull
  public final ImageView notifyIcSynchronousData;

  @NonNull
  public final ImageView notifyIcon;

  @NonNull
  public final ImageView notifyIconNoData;

  @NonNull
  public final ImageView notifyLogo;

  @NonNull
  public final ImageView notifyMinuteIcon;

  @NonNull
  public final ImageView notifyMinuteRainBg;

  @NonNull
  public final RelativeLayout notifyMinuteRainContainer;

  @NonNull
  public final TextView notifyMinuteRainDecs;

  @NonNull
  public final ImageView notifyMinuteRainDecsBg;

  @NonNull
  public final LinearLayout notifyMinuteRainDecsContainer;

  @NonNull
  public final TextView notifyTempRange;

  @NonNull
  public final TextView notifyTextNoData1;

  @NonNull
  public final TextView notifyTextNoData2;

  @NonNull
  public final RelativeLayout notifyTitle;

  @NonNull
  public final ImageView notifyTo45;

  @NonNull
  public final TextView notifyTo45RedPoint;

  @NonNull
  public final ImageView notifyToListen;

  @NonNull
  public final TextView notifyToListenRedPoint;

  @NonNull
  public final TextView notifyWeather;

  @NonNull
  public final LinearLayout notifyWeatherInfo;

  @NonNull
  public final RelativeLayout notifyWeatherNoData;

  @NonNull
  public final TextView tvPubTime;

  /**
   * Private, so only bind creates instances; arguments follow the field order, so adding a view
   * means changing the field list, this signature and the call in bind together.
   */
  private PermanetNotificationViewExpendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView notifyAirQualityIcon, @NonNull TextView notifyAirQualityText,
      @NonNull TextView notifyAppName, @NonNull TextView notifyCity,
      @NonNull LinearLayout notifyContent, @NonNull ImageView notifyIcSynchronousData,
      @NonNull ImageView notifyIcon, @NonNull ImageView notifyIconNoData,
      @NonNull ImageView notifyLogo, @NonNull ImageView notifyMinuteIcon,
      @NonNull ImageView notifyMinuteRainBg, @NonNull RelativeLayout notifyMinuteRainContainer,
      @NonNull TextView notifyMinuteRainDecs, @NonNull ImageView notifyMinuteRainDecsBg,
      @NonNull LinearLayout notifyMinuteRainDecsContainer, @NonNull TextView notifyTempRange,
      @NonNull TextView notifyTextNoData1, @NonNull TextView notifyTextNoData2,
      @NonNull RelativeLayout notifyTitle, @NonNull ImageView notifyTo45,
      @NonNull TextView notifyTo45RedPoint, @NonNull ImageView notifyToListen,
      @NonNull TextView notifyToListenRedPoint, @NonNull TextView notifyWeather,
      @NonNull LinearLayout notifyWeatherInfo, @NonNull RelativeLayout notifyWeatherNoData,
      @NonNull TextView tvPubTime) {
    this.rootView = rootView;
    this.notifyAirQualityIcon = notifyAirQualityIcon;
    this.notifyAirQualityText = notifyAirQualityText;
    this.notifyAppName = notifyAppName;
    this.notifyCity = notifyCity;
    this.notifyContent = notifyContent;
    this.notifyIcSynchronousData = notifyIcSynchronousData;
    this.notifyIcon = notifyIcon;
    this.notifyIconNoData = notifyIconNoData;
    this.notifyLogo = notifyLogo;
    this.notifyMinuteIcon = notifyMinuteIcon;
    this.notifyMinuteRainBg = notifyMinuteRainBg;
    this.notifyMinuteRainContainer = notifyMinuteRainContainer;
    this.notifyMinuteRainDecs = notifyMinuteRainDecs;
    this.notifyMinuteRainDecsBg = notifyMinuteRainDecsBg;
    this.notifyMinuteRainDecsContainer = notifyMinuteRainDecsContainer;
    this.notifyTempRange = notifyTempRange;
    this.notifyTextNoData1 = notifyTextNoData1;
    this.notifyTextNoData2 = notifyTextNoData2;
    this.notifyTitle = notifyTitle;
    this.notifyTo45 = notifyTo45;
    this.notifyTo45RedPoint = notifyTo45RedPoint;
    this.notifyToListen = notifyToListen;
    this.notifyToListenRedPoint = notifyToListenRedPoint;
    this.notifyWeather = notifyWeather;
    this.notifyWeatherInfo = notifyWeatherInfo;
    this.notifyWeatherNoData = notifyWeatherNoData;
    this.tvPubTime = tvPubTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout object that notifyContent holds.
    return rootView;
  }

  @NonNull
  public static PermanetNotificationViewExpendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is returned unattached,
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermanetNotificationViewExpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent while still returning the layout's own top view; with attach set to true it would
    // return the parent instead.
    View root = inflater.inflate(R.layout.permanet_notification_view_expend, parent, false);
    // A true attachToParent requires a non-null parent, since it is used directly to add the view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown while the
    // root is already added to the parent.
    return bind(root);
  }

  @NonNull
  public static PermanetNotificationViewExpendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // id always holds the last ID tried, so at a break it is exactly the missing one. For example,
    // if notify_city is absent, the first three lookups succeed, id equals R.id.notify_city when
    // the block is left, and the message names that resource.
    missingId: {
      id = R.id.notify_air_quality_icon;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // which is why notifyContent is taken from the root below instead of looked up.
      ImageView notifyAirQualityIcon = ViewBindings.findChildViewById(rootView, id);
      if (notifyAirQualityIcon == null) {
        break missingId;
      }

      id = R.id.notify_air_quality_text;
      TextView notifyAirQualityText = ViewBindings.findChildViewById(rootView, id);
      if (notifyAirQualityText == null) {
        break missingId;
      }

      id = R.id.notify_app_name;
      TextView notifyAppName = ViewBindings.findChildViewById(rootView, id);
      if (notifyAppName == null) {
        break missingId;
      }

      id = R.id.notify_city;
      TextView notifyCity = ViewBindings.findChildViewById(rootView, id);
      if (notifyCity == null) {
        break missingId;
      }

      // The root is cast and reused here with no ID check, so a root that is not a LinearLayout
      // fails with a ClassCastException partway through the lookups, and no missing-ID message is
      // produced for it.
      LinearLayout notifyContent = (LinearLayout) rootView;

      id = R.id.notify_ic_synchronous_data;
      ImageView notifyIcSynchronousData = ViewBindings.findChildViewById(rootView, id);
      if (notifyIcSynchronousData == null) {
        break missingId;
      }

      id = R.id.notify_icon;
      ImageView notifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (notifyIcon == null) {
        break missingId;
      }

      id = R.id.notify_icon_no_data;
      ImageView notifyIconNoData = ViewBindings.findChildViewById(rootView, id);
      if (notifyIconNoData == null) {
        break missingId;
      }

      id = R.id.notify_logo;
      ImageView notifyLogo = ViewBindings.findChildViewById(rootView, id);
      if (notifyLogo == null) {
        break missingId;
      }

      id = R.id.notify_minute_icon;
      ImageView notifyMinuteIcon = ViewBindings.findChildViewById(rootView, id);
      if (notifyMinuteIcon == null) {
        break missingId;
      }

      id = R.id.notify_minute_rain_bg;
      ImageView notifyMinuteRainBg = ViewBindings.findChildViewById(rootView, id);
      if (notifyMinuteRainBg == null) {
        break missingId;
      }

      id = R.id.notify_minute_rain_container;
      // The lookup's result type comes from the declared variable, so a view of a different class
      // under this ID throws a ClassCastException instead of breaking out to the missing-ID
      // report.
      RelativeLayout notifyMinuteRainContainer = ViewBindings.findChildViewById(rootView, id);
      if (notifyMinuteRainContainer == null) {
        break missingId;
      }

      id = R.id.notify_minute_rain_decs;
      TextView notifyMinuteRainDecs = ViewBindings.findChildViewById(rootView, id);
      if (notifyMinuteRainDecs == null) {
        break missingId;
      }

      id = R.id.notify_minute_rain_decs_bg;
      ImageView notifyMinuteRainDecsBg = ViewBindings.findChildViewById(rootView, id);
      if (notifyMinuteRainDecsBg == null) {
        break missingId;
      }

      id = R.id.notify_minute_rain_decs_container;
      LinearLayout notifyMinuteRainDecsContainer = ViewBindings.findChildViewById(rootView, id);
      if (notifyMinuteRainDecsContainer == null) {
        break missingId;
      }

      id = R.id.notify_temp_range;
      TextView notifyTempRange = ViewBindings.findChildViewById(rootView, id);
      if (notifyTempRange == null) {
        break missingId;
      }

      id = R.id.notify_text_no_data_1;
      TextView notifyTextNoData1 = ViewBindings.findChildViewById(rootView, id);
      if (notifyTextNoData1 == null) {
        break missingId;
      }

      id = R.id.notify_text_no_data_2;
      TextView notifyTextNoData2 = ViewBindings.findChildViewById(rootView, id);
      if (notifyTextNoData2 == null) {
        break missingId;
      }

      id = R.id.notify_title;
      RelativeLayout notifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (notifyTitle == null) {
        break missingId;
      }

      id = R.id.notify_to_45;
      ImageView notifyTo45 = ViewBindings.findChildViewById(rootView, id);
      if (notifyTo45 == null) {
        break missingId;
      }

      id = R.id.notify_to_45_red_point;
      TextView notifyTo45RedPoint = ViewBindings.findChildViewById(rootView, id);
      if (notifyTo45RedPoint == null) {
        break missingId;
      }

      id = R.id.notify_to_listen;
      ImageView notifyToListen = ViewBindings.findChildViewById(rootView, id);
      if (notifyToListen == null) {
        break missingId;
      }

      id = R.id.notify_to_listen_red_point;
      TextView notifyToListenRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (notifyToListenRedPoint == null) {
        break missingId;
      }

      id = R.id.notify_weather;
      TextView notifyWeather = ViewBindings.findChildViewById(rootView, id);
      if (notifyWeather == null) {
        break missingId;
      }

      id = R.id.notify_weather_info;
      LinearLayout notifyWeatherInfo = ViewBindings.findChildViewById(rootView, id);
      if (notifyWeatherInfo == null) {
        break missingId;
      }

      id = R.id.notify_weather_no_data;
      RelativeLayout notifyWeatherNoData = ViewBindings.findChildViewById(rootView, id);
      if (notifyWeatherNoData == null) {
        break missingId;
      }

      // Last lookup; control reaches the constructor only when this one and every earlier one
      // found a view.
      id = R.id.tvPubTime;
      TextView tvPubTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPubTime == null) {
        break missingId;
      }

      // This cast repeats the one made for notifyContent, so rootView and notifyContent hold the
      // same object.
      return new PermanetNotificationViewExpendBinding((LinearLayout) rootView,
          notifyAirQualityIcon, notifyAirQualityText, notifyAppName, notifyCity, notifyContent,
          notifyIcSynchronousData, notifyIcon, notifyIconNoData, notifyLogo, notifyMinuteIcon,
          notifyMinuteRainBg, notifyMinuteRainContainer, notifyMinuteRainDecs, notifyMinuteRainDecsBg,
          notifyMinuteRainDecsContainer, notifyTempRange, notifyTextNoData1, notifyTextNoData2,
          notifyTitle, notifyTo45, notifyTo45RedPoint, notifyToListen, notifyToListenRedPoint,
          notifyWeather, notifyWeatherInfo, notifyWeatherNoData, tvPubTime);
    }
    // getResourceName turns the numeric ID into its full package:type/name form so the message
    // identifies the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so callers that catch it see that type
    // rather than an inflation exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
