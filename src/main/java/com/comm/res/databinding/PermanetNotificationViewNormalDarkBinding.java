/*
 * Wraps one inflated copy of the permanet_notification_view_normal_dark layout and holds typed
 * references to its RelativeLayout root and to twenty-one descendant views found by ID. Callers
 * either inflate the layout through one of the two inflate overloads, both of which end in bind,
 * or pass an already-inflated view straight to bind. bind resolves every child in a fixed order
 * and builds the object only when all of them are found. Because the fields are final, every
 * public field stays non-null for the binding's whole life, and the first missing ID aborts with
 * an exception instead.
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

import com.comm.res.R$id;
import com.comm.res.R$layout;

public final class PermanetNotificationViewNormalDarkBinding implements ViewBinding {
  /**
   * The layout root itself is kept private and exposed through getRoot, which returns it typed as
   * RelativeLayout rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds the descendant of the root with the matching R$id. bind refuses
   * to build the object if any of them is absent, so none of them can be null.
   */
  @NonNull
  public final ImageView notifyAirQualityIcon;

  @NonNull
  public final TextView notifyAirQualityText;

  @NonNull
  public final TextView notifyAppName;

  @NonNull
  public final TextView notifyCity;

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
   * The constructor is private so that bind is the only way to create an instance. It stores the
   * already-checked views without validating them again, and its parameter order must match the
   * call at the end of bind.
   */
  private PermanetNotificationViewNormalDarkBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView notifyAirQualityIcon, @NonNull TextView notifyAirQualityText,
      @NonNull TextView notifyAppName, @NonNull TextView notifyCity,
      @NonNull LinearLayout notifyContent, @NonNull ImageView notifyIcSynchronousData,
      @NonNull ImageView notifyIcon, @NonNull ImageView notifyIconNoData,
      @NonNull ImageView notifyLogo, @NonNull TextView notifyTempRange,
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

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached.
   * The caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static PermanetNotificationViewNormalDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermanetNotificationViewNormalDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. A non-null
    // parent is still passed so the inflater can build layout params for the root from the
    // parent's LayoutParams type.
    View root = inflater.inflate(R$layout.permanet_notification_view_normal_dark, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Going through bind means a layout that lacks any required ID fails here at inflation rather
    // than later when a field is used.
    return bind(root);
  }

  @NonNull
  public static PermanetNotificationViewNormalDarkBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. It is set before each search, so after a break out of the
    // block it still names the ID that failed.
    int id;
    // Labeled block: each lookup that returns null breaks out to the error path below. Control
    // only reaches the code after the block through such a break, because the block ends in a
    // return.
    missingId: {
      id = R$id.notify_air_quality_icon;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // ID. Its generic result is checked against the declared type, so a view with this ID but a
      // different class throws ClassCastException instead of returning null.
      ImageView notifyAirQualityIcon = ViewBindings.findChildViewById(rootView, id);
      if (notifyAirQualityIcon == null) {
        break missingId;
      }

      id = R$id.notify_air_quality_text;
      TextView notifyAirQualityText = ViewBindings.findChildViewById(rootView, id);
      if (notifyAirQualityText == null) {
        break missingId;
      }

      id = R$id.notify_app_name;
      TextView notifyAppName = ViewBindings.findChildViewById(rootView, id);
      if (notifyAppName == null) {
        break missingId;
      }

      id = R$id.notify_city;
      TextView notifyCity = ViewBindings.findChildViewById(rootView, id);
      if (notifyCity == null) {
        break missingId;
      }

      id = R$id.notify_content;
      LinearLayout notifyContent = ViewBindings.findChildViewById(rootView, id);
      if (notifyContent == null) {
        break missingId;
      }

      id = R$id.notify_ic_synchronous_data;
      ImageView notifyIcSynchronousData = ViewBindings.findChildViewById(rootView, id);
      if (notifyIcSynchronousData == null) {
        break missingId;
      }

      id = R$id.notify_icon;
      ImageView notifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (notifyIcon == null) {
        break missingId;
      }

      id = R$id.notify_icon_no_data;
      ImageView notifyIconNoData = ViewBindings.findChildViewById(rootView, id);
      if (notifyIconNoData == null) {
        break missingId;
      }

      id = R$id.notify_logo;
      ImageView notifyLogo = ViewBindings.findChildViewById(rootView, id);
      if (notifyLogo == null) {
        break missingId;
      }

      id = R$id.notify_temp_range;
      TextView notifyTempRange = ViewBindings.findChildViewById(rootView, id);
      if (notifyTempRange == null) {
        break missingId;
      }

      id = R$id.notify_text_no_data_1;
      TextView notifyTextNoData1 = ViewBindings.findChildViewById(rootView, id);
      if (notifyTextNoData1 == null) {
        break missingId;
      }

      id = R$id.notify_text_no_data_2;
      TextView notifyTextNoData2 = ViewBindings.findChildViewById(rootView, id);
      if (notifyTextNoData2 == null) {
        break missingId;
      }

      id = R$id.notify_title;
      RelativeLayout notifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (notifyTitle == null) {
        break missingId;
      }

      id = R$id.notify_to_45;
      ImageView notifyTo45 = ViewBindings.findChildViewById(rootView, id);
      if (notifyTo45 == null) {
        break missingId;
      }

      id = R$id.notify_to_45_red_point;
      TextView notifyTo45RedPoint = ViewBindings.findChildViewById(rootView, id);
      if (notifyTo45RedPoint == null) {
        break missingId;
      }

      id = R$id.notify_to_listen;
      ImageView notifyToListen = ViewBindings.findChildViewById(rootView, id);
      if (notifyToListen == null) {
        break missingId;
      }

      id = R$id.notify_to_listen_red_point;
      TextView notifyToListenRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (notifyToListenRedPoint == null) {
        break missingId;
      }

      id = R$id.notify_weather;
      TextView notifyWeather = ViewBindings.findChildViewById(rootView, id);
      if (notifyWeather == null) {
        break missingId;
      }

      id = R$id.notify_weather_info;
      LinearLayout notifyWeatherInfo = ViewBindings.findChildViewById(rootView, id);
      if (notifyWeatherInfo == null) {
        break missingId;
      }

      id = R$id.notify_weather_no_data;
      RelativeLayout notifyWeatherNoData = ViewBindings.findChildViewById(rootView, id);
      if (notifyWeatherNoData == null) {
        break missingId;
      }

      id = R$id.tvPubTime;
      TextView tvPubTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPubTime == null) {
        break missingId;
      }

      // This line is reached only when all twenty-one lookups succeeded. The cast assumes the
      // layout's root element is a RelativeLayout and throws ClassCastException otherwise.
      return new PermanetNotificationViewNormalDarkBinding((RelativeLayout) rootView,
          notifyAirQualityIcon, notifyAirQualityText, notifyAppName, notifyCity, notifyContent,
          notifyIcSynchronousData, notifyIcon, notifyIconNoData, notifyLogo, notifyTempRange,
          notifyTextNoData1, notifyTextNoData2, notifyTitle, notifyTo45, notifyTo45RedPoint,
          notifyToListen, notifyToListenRedPoint, notifyWeather, notifyWeatherInfo,
          notifyWeatherNoData, tvPubTime);
    }
    // Example: if the lookups from notify_air_quality_icon through notify_app_name succeed but
    // notify_city is not found, id equals R$id.notify_city here. The message then ends with its
    // full resource name in the package:id/notify_city form that getResourceName returns. The
    // later lookups never run, so only the first missing ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
