/*
 * Holds typed references to the views of one inflated layout so callers reach them without
 * repeated lookups. Both inflate overloads inflate the layout unattached, add it to the parent
 * only on request, and hand the tree to bind. bind looks up eighteen required child views by id in
 * a fixed order, then either builds the binding or throws naming the first id it could not find.
 * Every field is set once in the private constructor, which only bind calls.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.comm.res.R;
import com.comm.res.widget.RadiusTextView;

/**
 * View binding of weather_live_air_quality_bottom_layout.xml: the six pollutant readings (PM2.5,
 * PM10, SO2, NO2, CO, O3) under the air quality gauge.
 */
public final class WeatherLiveAirQualityBottomLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives, so a root that is not a LinearLayout
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this is never null on a built binding, because bind only
   * constructs after each lookup has succeeded.
   */
  @NonNull
  public final RadiusTextView ivS1;

  @NonNull
  public final RadiusTextView ivS2;

  @NonNull
  public final RadiusTextView ivS3;

  @NonNull
  public final RadiusTextView ivS4;

  @NonNull
  public final RadiusTextView ivS5;

  @NonNull
  public final RadiusTextView ivS6;

  @NonNull
  public final LinearLayout llWindLevelLayout;

  @NonNull
  public final LinearLayout llShidu;

  @NonNull
  public final LinearLayout llFenli;

  @NonNull
  public final LinearLayout llSunRiseSet;

  @NonNull
  public final LinearLayout llSunRiseOne;

  @NonNull
  public final LinearLayout llSunRiseOneAir;

  @NonNull
  public final TextView tvS1;

  @NonNull
  public final TextView tvS2;

  @NonNull
  public final TextView tvS3;

  @NonNull
  public final TextView tvS4;

  @NonNull
  public final TextView tvS5;

  @NonNull
  public final TextView tvS6;

  /**
   * Private so that no instance exists without all eighteen views having been found.
   */
  private WeatherLiveAirQualityBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView ivS1,
      @NonNull RadiusTextView ivS2,
      @NonNull RadiusTextView ivS3,
      @NonNull RadiusTextView ivS4,
      @NonNull RadiusTextView ivS5,
      @NonNull RadiusTextView ivS6,
      @NonNull LinearLayout llWindLevelLayout,
      @NonNull LinearLayout llShidu,
      @NonNull LinearLayout llFenli,
      @NonNull LinearLayout llSunRiseSet,
      @NonNull LinearLayout llSunRiseOne,
      @NonNull LinearLayout llSunRiseOneAir,
      @NonNull TextView tvS1,
      @NonNull TextView tvS2,
      @NonNull TextView tvS3,
      @NonNull TextView tvS4,
      @NonNull TextView tvS5,
      @NonNull TextView tvS6) {
    this.rootView = rootView;
    this.ivS1 = ivS1;
    this.ivS2 = ivS2;
    this.ivS3 = ivS3;
    this.ivS4 = ivS4;
    this.ivS5 = ivS5;
    this.ivS6 = ivS6;
    this.llWindLevelLayout = llWindLevelLayout;
    this.llShidu = llShidu;
    this.llFenli = llFenli;
    this.llSunRiseSet = llSunRiseSet;
    this.llSunRiseOne = llSunRiseOne;
    this.llSunRiseOneAir = llSunRiseOneAir;
    this.tvS1 = tvS1;
    this.tvS2 = tvS2;
    this.tvS3 = tvS3;
    this.tvS4 = tvS4;
    this.tvS5 = tvS5;
    this.tvS6 = tvS6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the layout_* attributes of the XML root.
   */
  @NonNull
  public static WeatherLiveAirQualityBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherLiveAirQualityBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so that inflate returns the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.weather_live_air_quality_bottom_layout, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherLiveAirQualityBottomLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id;
    // only the return at its end leaves the method normally.
    missingId: {
      id = R.id.iv_s1;
      // findChildViewById searches the children of rootView and not rootView itself.
      RadiusTextView ivS1 = ViewBindings.findChildViewById(rootView, id);
      if (ivS1 == null) {
        break missingId;
      }

      id = R.id.iv_s2;
      RadiusTextView ivS2 = ViewBindings.findChildViewById(rootView, id);
      if (ivS2 == null) {
        break missingId;
      }

      id = R.id.iv_s3;
      RadiusTextView ivS3 = ViewBindings.findChildViewById(rootView, id);
      if (ivS3 == null) {
        break missingId;
      }

      id = R.id.iv_s4;
      RadiusTextView ivS4 = ViewBindings.findChildViewById(rootView, id);
      if (ivS4 == null) {
        break missingId;
      }

      id = R.id.iv_s5;
      RadiusTextView ivS5 = ViewBindings.findChildViewById(rootView, id);
      if (ivS5 == null) {
        break missingId;
      }

      id = R.id.iv_s6;
      RadiusTextView ivS6 = ViewBindings.findChildViewById(rootView, id);
      if (ivS6 == null) {
        break missingId;
      }

      id = R.id.ll_wind_level_layout;
      LinearLayout llWindLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (llWindLevelLayout == null) {
        break missingId;
      }

      id = R.id.ll_shidu;
      LinearLayout llShidu = ViewBindings.findChildViewById(rootView, id);
      if (llShidu == null) {
        break missingId;
      }

      id = R.id.ll_fenli;
      LinearLayout llFenli = ViewBindings.findChildViewById(rootView, id);
      if (llFenli == null) {
        break missingId;
      }

      id = R.id.ll_sun_rise_set;
      LinearLayout llSunRiseSet = ViewBindings.findChildViewById(rootView, id);
      if (llSunRiseSet == null) {
        break missingId;
      }

      id = R.id.ll_sun_rise_one;
      LinearLayout llSunRiseOne = ViewBindings.findChildViewById(rootView, id);
      if (llSunRiseOne == null) {
        break missingId;
      }

      id = R.id.ll_sun_rise_one_air;
      LinearLayout llSunRiseOneAir = ViewBindings.findChildViewById(rootView, id);
      if (llSunRiseOneAir == null) {
        break missingId;
      }

      id = R.id.tv_s1;
      TextView tvS1 = ViewBindings.findChildViewById(rootView, id);
      if (tvS1 == null) {
        break missingId;
      }

      id = R.id.tv_s2;
      TextView tvS2 = ViewBindings.findChildViewById(rootView, id);
      if (tvS2 == null) {
        break missingId;
      }

      id = R.id.tv_s3;
      TextView tvS3 = ViewBindings.findChildViewById(rootView, id);
      if (tvS3 == null) {
        break missingId;
      }

      id = R.id.tv_s4;
      TextView tvS4 = ViewBindings.findChildViewById(rootView, id);
      if (tvS4 == null) {
        break missingId;
      }

      id = R.id.tv_s5;
      TextView tvS5 = ViewBindings.findChildViewById(rootView, id);
      if (tvS5 == null) {
        break missingId;
      }

      id = R.id.tv_s6;
      TextView tvS6 = ViewBindings.findChildViewById(rootView, id);
      if (tvS6 == null) {
        break missingId;
      }

      // Argument order must match the constructor, since several parameters share a type and a
      // swap would still compile.
      return new WeatherLiveAirQualityBottomLayoutBinding((LinearLayout) rootView, ivS1, ivS2, ivS3, ivS4, ivS5, ivS6, llWindLevelLayout, llShidu, llFenli, llSunRiseSet, llSunRiseOne, llSunRiseOneAir, tvS1, tvS2, tvS3, tvS4, tvS5, tvS6);
    }
    // Example: if iv_s3 is absent, the first two lookups succeed, id holds R.id.iv_s3, and
    // getResourceName turns it into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a broken layout fail at bind time rather than at a later use of the
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
