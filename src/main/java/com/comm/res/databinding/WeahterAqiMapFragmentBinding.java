/*
 * Binds the weahter_aqi_map_fragment layout: a FrameLayout root holding a TextureMapView and three
 * ImageViews, all found by ID. The inflate overloads inflate the layout and then hand the root to
 * bind. bind checks each child in a fixed order and builds the object only when all four are
 * present, otherwise it throws naming the first missing ID.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.comm.res.R$id;
import com.comm.res.R$layout;

public final class WeahterAqiMapFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The binding only stores this map view reference. Nothing in this class calls any of the map
   * view's own methods, so callers have to drive it themselves.
   */
  @NonNull
  public final TextureMapView aqiMapMapView;

  @NonNull
  public final ImageView imageMapSigns;

  @NonNull
  public final ImageView ivAqiMapLocation;

  @NonNull
  public final ImageView ivAqiMapRefresh;

  private WeahterAqiMapFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextureMapView aqiMapMapView, @NonNull ImageView imageMapSigns,
      @NonNull ImageView ivAqiMapLocation, @NonNull ImageView ivAqiMapRefresh) {
    this.rootView = rootView;
    this.aqiMapMapView = aqiMapMapView;
    this.imageMapSigns = imageMapSigns;
    this.ivAqiMapLocation = ivAqiMapLocation;
    this.ivAqiMapRefresh = ivAqiMapRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeahterAqiMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeahterAqiMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent is passed only for layout params. The
    // root is added to parent by hand afterwards, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R$layout.weahter_aqi_map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeahterAqiMapFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break out of this block it still holds the ID whose
    // view was not found.
    missingId: {
      id = R$id.aqi_map_map_view;
      TextureMapView aqiMapMapView = ViewBindings.findChildViewById(rootView, id);
      if (aqiMapMapView == null) {
        break missingId;
      }

      id = R$id.image_map_signs;
      ImageView imageMapSigns = ViewBindings.findChildViewById(rootView, id);
      if (imageMapSigns == null) {
        break missingId;
      }

      id = R$id.iv_aqi_map_location;
      ImageView ivAqiMapLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivAqiMapLocation == null) {
        break missingId;
      }

      id = R$id.iv_aqi_map_refresh;
      ImageView ivAqiMapRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivAqiMapRefresh == null) {
        break missingId;
      }

      // This line is reached only after all four lookups succeeded. The cast requires the layout's
      // root element to be a FrameLayout.
      return new WeahterAqiMapFragmentBinding((FrameLayout) rootView, aqiMapMapView, imageMapSigns,
          ivAqiMapLocation, ivAqiMapRefresh);
    }
    // Example: if aqi_map_map_view and image_map_signs are found but iv_aqi_map_location is not,
    // the lookup for iv_aqi_map_refresh never runs. The message names iv_aqi_map_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
