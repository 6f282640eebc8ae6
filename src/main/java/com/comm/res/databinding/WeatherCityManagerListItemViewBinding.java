/*
 * Binds one city row of the weather_city_manager_list_item_view layout, a ConstraintLayout root
 * with ten required children. These children include an edit Group, a delete image, several text
 * views for address, city name and weather, and a bottom view. Both inflate overloads hand the new
 * root to bind. Bind looks up each child in declaration order and fails fast on the first one that
 * is absent. Holders can keep the binding and reuse its public fields instead of repeated view
 * searches.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R$id;
import com.comm.res.R$layout;
import com.comm.res.widget.MarqueeTextView;

public final class WeatherCityManagerListItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references, so toggling this one
   * shows or hides several row views together.
   */
  @NonNull
  public final Group groupEdit;

  @NonNull
  public final AppCompatImageView imgDel;

  @NonNull
  public final AppCompatTextView tvAddress;

  /**
   * Declared as the project's MarqueeTextView, so the layout must use that class for tv_city_name
   * or binding fails with ClassCastException.
   */
  @NonNull
  public final MarqueeTextView tvCityName;

  @NonNull
  public final AppCompatTextView tvSetCity;

  @NonNull
  public final AppCompatTextView tvWeatherSection;

  @NonNull
  public final AppCompatTextView tvWeatherStatus;

  @NonNull
  public final AppCompatTextView tvWeatherTemperature;

  /**
   * Declared as an image view, not a text view, so the layout element under this id must be an
   * AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView tvWeatherTemperatureUnit;

  /**
   * Typed as a plain View, so any widget class is accepted under v_bottom_del.
   */
  @NonNull
  public final View vBottomDel;

  private WeatherCityManagerListItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupEdit, @NonNull AppCompatImageView imgDel,
      @NonNull AppCompatTextView tvAddress, @NonNull MarqueeTextView tvCityName,
      @NonNull AppCompatTextView tvSetCity, @NonNull AppCompatTextView tvWeatherSection,
      @NonNull AppCompatTextView tvWeatherStatus, @NonNull AppCompatTextView tvWeatherTemperature,
      @NonNull AppCompatImageView tvWeatherTemperatureUnit, @NonNull View vBottomDel) {
    this.rootView = rootView;
    this.groupEdit = groupEdit;
    this.imgDel = imgDel;
    this.tvAddress = tvAddress;
    this.tvCityName = tvCityName;
    this.tvSetCity = tvSetCity;
    this.tvWeatherSection = tvWeatherSection;
    this.tvWeatherStatus = tvWeatherStatus;
    this.tvWeatherTemperature = tvWeatherTemperature;
    this.tvWeatherTemperatureUnit = tvWeatherTemperatureUnit;
    this.vBottomDel = vBottomDel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherCityManagerListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherCityManagerListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is left to the check
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R$layout.weather_city_manager_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherCityManagerListItemViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // Lookups run in field order: group_edit, img_del, tv_address, tv_city_name, tv_set_city,
    // tv_weather_section, tv_weather_status, tv_weather_temperature, tv_weather_temperature_unit
    // and v_bottom_del. If tv_set_city is absent, id is left at that id and the later five lookups
    // are skipped.
    missingId: {
      id = R$id.group_edit;
      Group groupEdit = ViewBindings.findChildViewById(rootView, id);
      if (groupEdit == null) {
        break missingId;
      }

      id = R$id.img_del;
      AppCompatImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R$id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R$id.tv_city_name;
      MarqueeTextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R$id.tv_set_city;
      AppCompatTextView tvSetCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSetCity == null) {
        break missingId;
      }

      id = R$id.tv_weather_section;
      AppCompatTextView tvWeatherSection = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherSection == null) {
        break missingId;
      }

      id = R$id.tv_weather_status;
      AppCompatTextView tvWeatherStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherStatus == null) {
        break missingId;
      }

      id = R$id.tv_weather_temperature;
      AppCompatTextView tvWeatherTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherTemperature == null) {
        break missingId;
      }

      id = R$id.tv_weather_temperature_unit;
      AppCompatImageView tvWeatherTemperatureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherTemperatureUnit == null) {
        break missingId;
      }

      id = R$id.v_bottom_del;
      View vBottomDel = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDel == null) {
        break missingId;
      }

      // All ten references are non-null at this point. The cast requires the row root to be a
      // ConstraintLayout.
      return new WeatherCityManagerListItemViewBinding((ConstraintLayout) rootView, groupEdit,
          imgDel, tvAddress, tvCityName, tvSetCity, tvWeatherSection, tvWeatherStatus,
          tvWeatherTemperature, tvWeatherTemperatureUnit, vBottomDel);
    }
    // getResourceName gives the readable name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
