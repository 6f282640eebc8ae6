/*
 * Wraps the station card layout, giving typed access to its list, its map container and an image
 * view. bind resolves the three ids in order and only then builds the binding. A missing id raises
 * a NullPointerException that names it.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.comm.res.R;

/**
 * View binding of weather_air_quality_position.xml: the monitoring station card of the air quality
 * tab.
 */
public final class WeatherAirQualityPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only finds this RecyclerView; no adapter or layout manager is set here, so those come
   * from whoever uses the binding.
   */
  @NonNull
  public final RecyclerView adpositionRecyclerview;

  /**
   * Found as a FrameLayout only; the binding places nothing inside it.
   */
  @NonNull
  public final FrameLayout flMapViewLayout;

  @NonNull
  public final ImageView ivAqiMapFangda;

  private WeatherAirQualityPositionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView adpositionRecyclerview,
      @NonNull FrameLayout flMapViewLayout,
      @NonNull ImageView ivAqiMapFangda) {
    this.rootView = rootView;
    this.adpositionRecyclerview = adpositionRecyclerview;
    this.flMapViewLayout = flMapViewLayout;
    this.ivAqiMapFangda = ivAqiMapFangda;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherAirQualityPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherAirQualityPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs.
    // Attaching is done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.weather_air_quality_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherAirQualityPositionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If the root is not a ViewGroup, the first lookup returns null and the error names
    // adposition_recyclerview.
    missingId: {
      id = R.id.adposition_recyclerview;
      RecyclerView adpositionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (adpositionRecyclerview == null) {
        break missingId;
      }

      id = R.id.fl_map_view_layout;
      FrameLayout flMapViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (flMapViewLayout == null) {
        break missingId;
      }

      id = R.id.iv_aqi_map_fangda;
      ImageView ivAqiMapFangda = ViewBindings.findChildViewById(rootView, id);
      if (ivAqiMapFangda == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout fails this cast with ClassCastException.
      return new WeatherAirQualityPositionBinding((LinearLayout) rootView, adpositionRecyclerview, flMapViewLayout, ivAqiMapFangda);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
