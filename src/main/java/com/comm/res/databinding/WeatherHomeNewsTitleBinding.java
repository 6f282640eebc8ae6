/*
 * Binds the title bar layout that shows the weather icon, description and temperature, plus a
 * back-to-top image. Callers inflate through either overload, or pass an existing root to bind.
 * bind uses the root as clNewsTitleRoot, looks up five children in order, and throws a
 * NullPointerException naming the first one missing. The finished binding holds every view in
 * final fields.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R$id;
import com.comm.res.R$layout;

public final class WeatherHomeNewsTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clNewsTitleRoot;

  @NonNull
  public final ImageView ivBackupToTop;

  @NonNull
  public final ImageView ivWeatherIcon;

  @NonNull
  public final TextView tvBackupWeather;

  @NonNull
  public final TextView tvWeatherDesc;

  @NonNull
  public final TextView tvWeatherTemperature;

  private WeatherHomeNewsTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNewsTitleRoot, @NonNull ImageView ivBackupToTop,
      @NonNull ImageView ivWeatherIcon, @NonNull TextView tvBackupWeather,
      @NonNull TextView tvWeatherDesc, @NonNull TextView tvWeatherTemperature) {
    this.rootView = rootView;
    this.clNewsTitleRoot = clNewsTitleRoot;
    this.ivBackupToTop = ivBackupToTop;
    this.ivWeatherIcon = ivWeatherIcon;
    this.tvBackupWeather = tvBackupWeather;
    this.tvWeatherDesc = tvWeatherDesc;
    this.tvWeatherTemperature = tvWeatherTemperature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherHomeNewsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached root with no parent layout params; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherHomeNewsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root for bind; the parent only lends
    // layout params.
    View root = inflater.inflate(R$layout.weather_home_news_title, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherHomeNewsTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it identifies the child that was not
    // found.
    missingId: {
      // A root of another type throws ClassCastException before any lookup runs.
      ConstraintLayout clNewsTitleRoot = (ConstraintLayout) rootView;

      id = R$id.iv_backup_to_top;
      // Returns null when no descendant has this ID; a view of another type under the ID throws
      // ClassCastException.
      ImageView ivBackupToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackupToTop == null) {
        break missingId;
      }

      id = R$id.iv_weather_icon;
      ImageView ivWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherIcon == null) {
        break missingId;
      }

      id = R$id.tv_backup_weather;
      TextView tvBackupWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvBackupWeather == null) {
        break missingId;
      }

      id = R$id.tv_weather_desc;
      TextView tvWeatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDesc == null) {
        break missingId;
      }

      id = R$id.tv_weather_temperature;
      TextView tvWeatherTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherTemperature == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root fills both rootView and
      // clNewsTitleRoot.
      return new WeatherHomeNewsTitleBinding((ConstraintLayout) rootView, clNewsTitleRoot,
          ivBackupToTop, ivWeatherIcon, tvBackupWeather, tvWeatherDesc, tvWeatherTemperature);
    }
    // Converts the failing numeric ID to its resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
