/*
 * Holds typed references to the health card's nine child views, so callers can set text and show
 * or hide containers without repeated lookups. inflate produces the root and passes it to bind.
 * bind resolves each id in turn and constructs the binding only when all nine exist; otherwise it
 * throws, naming the first absent id.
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

/**
 * View binding of weather_air_quality_health.xml: the health advice card of the air quality tab.
 */
public final class WeatherAirQualityHealthBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same LinearLayout that inflate produced.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHealth;

  /**
   * llHealthy0 to llHealthy3 are four containers, each located by its own id, so their fields do
   * not depend on their position in the layout.
   */
  @NonNull
  public final LinearLayout llHealthy0;

  @NonNull
  public final LinearLayout llHealthy1;

  @NonNull
  public final LinearLayout llHealthy2;

  @NonNull
  public final LinearLayout llHealthy3;

  @NonNull
  public final TextView tvChenglian;

  @NonNull
  public final TextView tvGuomin;

  @NonNull
  public final TextView tvKongqi;

  @NonNull
  public final TextView tvKongtiao;

  private WeatherAirQualityHealthBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHealth,
      @NonNull LinearLayout llHealthy0,
      @NonNull LinearLayout llHealthy1,
      @NonNull LinearLayout llHealthy2,
      @NonNull LinearLayout llHealthy3,
      @NonNull TextView tvChenglian,
      @NonNull TextView tvGuomin,
      @NonNull TextView tvKongqi,
      @NonNull TextView tvKongtiao) {
    this.rootView = rootView;
    this.llHealth = llHealth;
    this.llHealthy0 = llHealthy0;
    this.llHealthy1 = llHealthy1;
    this.llHealthy2 = llHealthy2;
    this.llHealthy3 = llHealthy3;
    this.tvChenglian = tvChenglian;
    this.tvGuomin = tvGuomin;
    this.tvKongqi = tvKongqi;
    this.tvKongtiao = tvKongtiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherAirQualityHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherAirQualityHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false makes the inflater return the layout's root
    // instead of the parent, while still building its layout params for that parent. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.weather_air_quality_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherAirQualityHealthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The checks run from ll_health to tv_kongtiao, so with both ll_healthy2 and tv_guomin
    // missing, the exception names ll_healthy2.
    missingId: {
      id = R.id.ll_health;
      // A root that is not a ViewGroup makes every lookup return null, so the error would then
      // name ll_health.
      LinearLayout llHealth = ViewBindings.findChildViewById(rootView, id);
      if (llHealth == null) {
        break missingId;
      }

      id = R.id.ll_healthy0;
      LinearLayout llHealthy0 = ViewBindings.findChildViewById(rootView, id);
      if (llHealthy0 == null) {
        break missingId;
      }

      id = R.id.ll_healthy1;
      LinearLayout llHealthy1 = ViewBindings.findChildViewById(rootView, id);
      if (llHealthy1 == null) {
        break missingId;
      }

      id = R.id.ll_healthy2;
      LinearLayout llHealthy2 = ViewBindings.findChildViewById(rootView, id);
      if (llHealthy2 == null) {
        break missingId;
      }

      id = R.id.ll_healthy3;
      LinearLayout llHealthy3 = ViewBindings.findChildViewById(rootView, id);
      if (llHealthy3 == null) {
        break missingId;
      }

      id = R.id.tv_chenglian;
      TextView tvChenglian = ViewBindings.findChildViewById(rootView, id);
      if (tvChenglian == null) {
        break missingId;
      }

      id = R.id.tv_guomin;
      TextView tvGuomin = ViewBindings.findChildViewById(rootView, id);
      if (tvGuomin == null) {
        break missingId;
      }

      id = R.id.tv_kongqi;
      TextView tvKongqi = ViewBindings.findChildViewById(rootView, id);
      if (tvKongqi == null) {
        break missingId;
      }

      id = R.id.tv_kongtiao;
      TextView tvKongtiao = ViewBindings.findChildViewById(rootView, id);
      if (tvKongtiao == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException rather than the missing-view error.
      return new WeatherAirQualityHealthBinding((LinearLayout) rootView, llHealth, llHealthy0, llHealthy1, llHealthy2, llHealthy3, tvChenglian, tvGuomin, tvKongqi, tvKongtiao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
