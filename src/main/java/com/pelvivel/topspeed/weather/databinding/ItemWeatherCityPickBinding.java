/*
 * Binds the item_weather_city_pick layout: a ConstraintLayout root with five AppCompatTextViews
 * and one AppCompatImageView referenced by id. The root is also exposed as container, since bind
 * assigns it without a lookup. bind resolves the six children in order and stops at the first
 * absent one with a NullPointerException that names its id. The inflate methods create the tree
 * and then call bind, so every binding they return has all fields set.
 */
package com.pelvivel.topspeed.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fortyfivepre.weather.R;

public final class ItemWeatherCityPickBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView when created by bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCityName;

  @NonNull
  public final AppCompatTextView tvWeatherSection;

  @NonNull
  public final AppCompatTextView tvWeatherStatus;

  @NonNull
  public final AppCompatTextView tvWeatherTemperature;

  /**
   * Typed as AppCompatImageView, unlike the text fields beside it; its id must map to that class
   * in the layout or the lookup throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView tvWeatherTemperatureUnit;

  public ItemWeatherCityPickBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvCityName, @NonNull AppCompatTextView tvWeatherSection,
      @NonNull AppCompatTextView tvWeatherStatus, @NonNull AppCompatTextView tvWeatherTemperature,
      @NonNull AppCompatImageView tvWeatherTemperatureUnit) {
    this.rootView = rootView;
    this.container = container;
    this.tvAddress = tvAddress;
    this.tvCityName = tvCityName;
    this.tvWeatherSection = tvWeatherSection;
    this.tvWeatherStatus = tvWeatherStatus;
    this.tvWeatherTemperature = tvWeatherTemperature;
    this.tvWeatherTemperatureUnit = tvWeatherTemperatureUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherCityPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherCityPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the add below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_weather_city_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherCityPickBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, reported below.
    int id;
    missingId: {
      // Taken from the root before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing view can be reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run in constructor order: address, city name, section, status, temperature, then
      // unit; e.g. if both tv_city_name and tv_weather_status are missing, only tv_city_name is
      // named.
      AppCompatTextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        id = R.id.tv_address;
        break missingId;
      }

      AppCompatTextView tvCityName = rootView.findViewById(R.id.tv_city_name);
      if (tvCityName == null) {
        id = R.id.tv_city_name;
        break missingId;
      }

      AppCompatTextView tvWeatherSection = rootView.findViewById(R.id.tv_weather_section);
      if (tvWeatherSection == null) {
        id = R.id.tv_weather_section;
        break missingId;
      }

      AppCompatTextView tvWeatherStatus = rootView.findViewById(R.id.tv_weather_status);
      if (tvWeatherStatus == null) {
        id = R.id.tv_weather_status;
        break missingId;
      }

      AppCompatTextView tvWeatherTemperature = rootView.findViewById(R.id.tv_weather_temperature);
      if (tvWeatherTemperature == null) {
        id = R.id.tv_weather_temperature;
        break missingId;
      }

      AppCompatImageView tvWeatherTemperatureUnit = rootView.findViewById(R.id.tv_weather_temperature_unit);
      if (tvWeatherTemperatureUnit == null) {
        id = R.id.tv_weather_temperature_unit;
        break missingId;
      }

      // The first and second arguments are both the root.
      return new ItemWeatherCityPickBinding((ConstraintLayout) rootView, container, tvAddress,
          tvCityName, tvWeatherSection, tvWeatherStatus, tvWeatherTemperature,
          tvWeatherTemperatureUnit);
    }
    // Reached only by a break, so id always holds the first missing view's id when it is turned
    // into a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
