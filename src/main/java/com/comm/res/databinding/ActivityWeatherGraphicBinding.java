/*
 * Builds a typed holder for the weather map layout: a RelativeLayout root and fifteen required
 * descendants. They include a title RelativeLayout, the map view, a MinWaterGraphicSeekView,
 * several image views, a title text and a radio group with four radio buttons. inflate creates the
 * tree and hands its root to bind. bind resolves each id below the root and either returns a
 * binding with every field non-null or throws, naming the first id it could not find.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.amap.api.maps.MapView;
import com.comm.res.R;
import com.comm.res.widget.MinWaterGraphicSeekView;

/**
 * View binding of activity_weather_graphic.xml: the weather map screen (rain, temperature, wind,
 * humidity). The four radio buttons sit in the radio group.
 */
public final class ActivityWeatherGraphicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout below the root, not the root itself, found by id in bind.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView weatherGraphicBack;

  @NonNull
  public final ImageView weatherGraphicIvSeekbarStatus;

  @NonNull
  public final ImageView weatherGraphicLocation;

  @NonNull
  public final MapView weatherGraphicMap;

  @NonNull
  public final MinWaterGraphicSeekView weatherGraphicMinWaterSeekView;

  @NonNull
  public final ImageView weatherGraphicMinus;

  @NonNull
  public final ImageView weatherGraphicPlus;

  @NonNull
  public final RadioButton weatherGraphicRadioFengsu;

  /**
   * Each radio button is found by its own id search from the root, not through this group, so the
   * group and the four button fields are independent lookups.
   */
  @NonNull
  public final RadioGroup weatherGraphicRadioGroup;

  @NonNull
  public final RadioButton weatherGraphicRadioShidu;

  @NonNull
  public final RadioButton weatherGraphicRadioWater;

  @NonNull
  public final RadioButton weatherGraphicRadioWendu;

  @NonNull
  public final ImageView weatherGraphicRefresh;

  @NonNull
  public final TextView weatherGraphicTitle;

  /**
   * Private, so instances come only from bind, after all fifteen views have been found.
   */
  private ActivityWeatherGraphicBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlTitle,
      @NonNull ImageView weatherGraphicBack,
      @NonNull ImageView weatherGraphicIvSeekbarStatus,
      @NonNull ImageView weatherGraphicLocation,
      @NonNull MapView weatherGraphicMap,
      @NonNull MinWaterGraphicSeekView weatherGraphicMinWaterSeekView,
      @NonNull ImageView weatherGraphicMinus,
      @NonNull ImageView weatherGraphicPlus,
      @NonNull RadioButton weatherGraphicRadioFengsu,
      @NonNull RadioGroup weatherGraphicRadioGroup,
      @NonNull RadioButton weatherGraphicRadioShidu,
      @NonNull RadioButton weatherGraphicRadioWater,
      @NonNull RadioButton weatherGraphicRadioWendu,
      @NonNull ImageView weatherGraphicRefresh,
      @NonNull TextView weatherGraphicTitle) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.weatherGraphicBack = weatherGraphicBack;
    this.weatherGraphicIvSeekbarStatus = weatherGraphicIvSeekbarStatus;
    this.weatherGraphicLocation = weatherGraphicLocation;
    this.weatherGraphicMap = weatherGraphicMap;
    this.weatherGraphicMinWaterSeekView = weatherGraphicMinWaterSeekView;
    this.weatherGraphicMinus = weatherGraphicMinus;
    this.weatherGraphicPlus = weatherGraphicPlus;
    this.weatherGraphicRadioFengsu = weatherGraphicRadioFengsu;
    this.weatherGraphicRadioGroup = weatherGraphicRadioGroup;
    this.weatherGraphicRadioShidu = weatherGraphicRadioShidu;
    this.weatherGraphicRadioWater = weatherGraphicRadioWater;
    this.weatherGraphicRadioWendu = weatherGraphicRadioWendu;
    this.weatherGraphicRefresh = weatherGraphicRefresh;
    this.weatherGraphicTitle = weatherGraphicTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherGraphicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built for the root, so its own layout width and height
    // apply only once the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherGraphicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false sizes the root for that parent and returns the root
    // itself for bind. A true attachToParent needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_weather_graphic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherGraphicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookups run in this fixed order and stop at the first miss. If the radio group and its
      // buttons are removed together, the message names weather_graphic_radio_fengsu, because that
      // button is checked before weather_graphic_radio_group.
      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.weather_graphic_back;
      ImageView weatherGraphicBack = ViewBindings.findChildViewById(rootView, id);
      if (weatherGraphicBack == null) {
        break missingId;
      }

      id = R.id.weather_graphic_iv_seekbar_status;
      ImageView weatherGraphicIvSeekbarStatus = ViewBindings.findChildViewById(rootView, id);
      if (weatherGraphicIvSeekbarStatus == null) {
        break missingId;
      }

      id = R.id.weather_graphic_location;
      ImageView weatherGraphicLocation = ViewBindings.findChildViewById(rootView, id);
      if (weatherGraphicLocation == null) {
        break missingId;
      }

      id = R.id.weather_graphic_map;
      // A view that has this id but is not a MapView throws ClassCastException at this assignment
      // instead of being reported as missing.
      MapView weatherGraphicMap = ViewBindings.findChildViewById(rootView, id);
      if (weatherGraphicMap == null) {
        break missingId;
      }

      id = R.id.weather_graphic_min_water_seek_view;
      MinWaterGraphicSeekView weatherGraphicMinWaterSeekView = ViewBindings.findChildViewById(rootView, id);
      if (weatherGraphicMinWaterSeekView == null) {
        break missingId;
      }

      id = R.id.weather_graphic_minus;
      ImageView weatherGraphicMinus = ViewBindings.findChildViewById(rootView, id);
      if (weatherGraphicMinus == null) {
        break missingId;
      }

      id = R.id.weather_graphic_plus;
      ImageView weatherGraphicPlus = ViewBindings.findChildViewById(rootView, id);
      if (weatherGraphicPlus == null) {
        break missingId;
      }

      id = R.id.weather_graphic_radio_fengsu;
      RadioButton weatherGraphicRadioFengsu = ViewBindings.findChildViewById(rootView, id);
      if (weatherGraphicRadioFengsu == null) {
        break missingId;
      }

      id = R.id.weather_graphic_radio_group;
      RadioGroup weatherGraphicRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (weatherGraphicRadioGroup == null) {
        break missingId;
      }

      id = R.id.weather_graphic_radio_shidu;
      RadioButton weatherGraphicRadioShidu = ViewBindings.findChildViewById(rootView, id);
      if (weatherGraphicRadioShidu == null) {
        break missingId;
      }

      id = R.id.weather_graphic_radio_water;
      RadioButton weatherGraphicRadioWater = ViewBindings.findChildViewById(rootView, id);
      if (weatherGraphicRadioWater == null) {
        break missingId;
      }

      id = R.id.weather_graphic_radio_wendu;
      RadioButton weatherGraphicRadioWendu = ViewBindings.findChildViewById(rootView, id);
      if (weatherGraphicRadioWendu == null) {
        break missingId;
      }

      id = R.id.weather_graphic_refresh;
      ImageView weatherGraphicRefresh = ViewBindings.findChildViewById(rootView, id);
      if (weatherGraphicRefresh == null) {
        break missingId;
      }

      id = R.id.weather_graphic_title;
      TextView weatherGraphicTitle = ViewBindings.findChildViewById(rootView, id);
      if (weatherGraphicTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The arguments must match the constructor's
      // parameter order, and the four RadioButtons and several ImageViews share types, so a swap
      // would still compile.
      return new ActivityWeatherGraphicBinding((RelativeLayout) rootView, rlTitle, weatherGraphicBack, weatherGraphicIvSeekbarStatus, weatherGraphicLocation, weatherGraphicMap, weatherGraphicMinWaterSeekView, weatherGraphicMinus, weatherGraphicPlus, weatherGraphicRadioFengsu, weatherGraphicRadioGroup, weatherGraphicRadioShidu, weatherGraphicRadioWater, weatherGraphicRadioWendu, weatherGraphicRefresh, weatherGraphicTitle);
    }
    // id holds the id that failed. The message names it in the package:id/entry form, for example
    // ending in id/weather_graphic_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so nothing forces callers to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
