/*
 * Gives typed references to the views of the weather_live_real_bottom_layout resource, whose root
 * is a LinearLayout. Both inflate overloads end in bind, which finds five LinearLayout and
 * thirteen TextView descendants by id and passes them to the private constructor. A caller
 * therefore gets an instance only after every required view was found. The binding keeps nothing
 * but final references into the tree it was bound from.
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

public final class WeatherLiveRealBottomLayoutBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; weathDetailDetailsview refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFenli;

  @NonNull
  public final LinearLayout llShidu;

  @NonNull
  public final LinearLayout llSunRiseSet;

  @NonNull
  public final LinearLayout llWindLevelLayout;

  @NonNull
  public final TextView textPressureUnit;

  @NonNull
  public final TextView tvQ1;

  @NonNull
  public final TextView tvQ2;

  @NonNull
  public final TextView tvQ3;

  @NonNull
  public final TextView tvQ4;

  @NonNull
  public final TextView tvQ5;

  @NonNull
  public final TextView tvQ6;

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

  @NonNull
  public final LinearLayout txtPressureView;

  /**
   * Not looked up by id: bind assigns the bound root view itself here, so this is the same
   * instance that getRoot() returns.
   */
  @NonNull
  public final LinearLayout weathDetailDetailsview;

  private WeatherLiveRealBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFenli, @NonNull LinearLayout llShidu,
      @NonNull LinearLayout llSunRiseSet, @NonNull LinearLayout llWindLevelLayout,
      @NonNull TextView textPressureUnit, @NonNull TextView tvQ1, @NonNull TextView tvQ2,
      @NonNull TextView tvQ3, @NonNull TextView tvQ4, @NonNull TextView tvQ5,
      @NonNull TextView tvQ6, @NonNull TextView tvS1, @NonNull TextView tvS2,
      @NonNull TextView tvS3, @NonNull TextView tvS4, @NonNull TextView tvS5,
      @NonNull TextView tvS6, @NonNull LinearLayout txtPressureView,
      @NonNull LinearLayout weathDetailDetailsview) {
    this.rootView = rootView;
    this.llFenli = llFenli;
    this.llShidu = llShidu;
    this.llSunRiseSet = llSunRiseSet;
    this.llWindLevelLayout = llWindLevelLayout;
    this.textPressureUnit = textPressureUnit;
    this.tvQ1 = tvQ1;
    this.tvQ2 = tvQ2;
    this.tvQ3 = tvQ3;
    this.tvQ4 = tvQ4;
    this.tvQ5 = tvQ5;
    this.tvQ6 = tvQ6;
    this.tvS1 = tvS1;
    this.tvS2 = tvS2;
    this.tvS3 = tvS3;
    this.tvS4 = tvS4;
    this.tvS5 = tvS5;
    this.tvS6 = tvS6;
    this.txtPressureView = txtPressureView;
    this.weathDetailDetailsview = weathDetailDetailsview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherLiveRealBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view: with no parent there are no parent-derived layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherLiveRealBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent while keeping the view detached. The attach is done by hand below, so root is always
    // the inflated view and never the parent.
    View root = inflater.inflate(R.layout.weather_live_real_bottom_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach; if a required child is missing it throws and no binding
    // is returned.
    return bind(root);
  }

  @NonNull
  public static WeatherLiveRealBottomLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block is the error path. Each failed lookup breaks out with id still holding the
    // id that failed, and only a complete set of lookups reaches the return inside the block. The
    // order decides which id the message names: if both ll_shidu and tv_q3 are absent, ll_shidu is
    // checked first and is the one reported.
    missingId: {
      id = R.id.ll_fenli;
      LinearLayout llFenli = ViewBindings.findChildViewById(rootView, id);
      if (llFenli == null) {
        break missingId;
      }

      id = R.id.ll_shidu;
      LinearLayout llShidu = ViewBindings.findChildViewById(rootView, id);
      if (llShidu == null) {
        break missingId;
      }

      id = R.id.ll_sun_rise_set;
      LinearLayout llSunRiseSet = ViewBindings.findChildViewById(rootView, id);
      if (llSunRiseSet == null) {
        break missingId;
      }

      id = R.id.ll_wind_level_layout;
      LinearLayout llWindLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (llWindLevelLayout == null) {
        break missingId;
      }

      id = R.id.text_pressure_unit;
      TextView textPressureUnit = ViewBindings.findChildViewById(rootView, id);
      if (textPressureUnit == null) {
        break missingId;
      }

      id = R.id.tv_q1;
      TextView tvQ1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ1 == null) {
        break missingId;
      }

      id = R.id.tv_q2;
      TextView tvQ2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ2 == null) {
        break missingId;
      }

      id = R.id.tv_q3;
      TextView tvQ3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ3 == null) {
        break missingId;
      }

      id = R.id.tv_q4;
      TextView tvQ4 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ4 == null) {
        break missingId;
      }

      id = R.id.tv_q5;
      TextView tvQ5 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ5 == null) {
        break missingId;
      }

      id = R.id.tv_q6;
      TextView tvQ6 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ6 == null) {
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

      id = R.id.txtPressure_view;
      LinearLayout txtPressureView = ViewBindings.findChildViewById(rootView, id);
      if (txtPressureView == null) {
        break missingId;
      }

      // The cast here, like the one for rootView below, throws ClassCastException if the bound
      // view is not a LinearLayout, even when every child was found.
      LinearLayout weathDetailDetailsview = (LinearLayout) rootView;

      return new WeatherLiveRealBottomLayoutBinding((LinearLayout) rootView, llFenli, llShidu,
          llSunRiseSet, llWindLevelLayout, textPressureUnit, tvQ1, tvQ2, tvQ3, tvQ4, tvQ5, tvQ6,
          tvS1, tvS2, tvS3, tvS4, tvS5, tvS6, txtPressureView, weathDetailDetailsview);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks tv_s6, for example, fails here with a message ending in a name of the
    // form package:id/tv_s6.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
