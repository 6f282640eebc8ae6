/*
 * Collects fifteen typed view references for the zx_main_titleview layout, whose root is a
 * RelativeLayout. The inflate overloads inflate that layout, optionally add it to a parent, and
 * pass it to bind. bind resolves thirteen children with findViewById in a fixed order. It takes
 * weatherMainTitleRlyt from the root itself, so that field and rootView are one object. The first
 * absent child stops binding with a NullPointerException naming its ID. Otherwise the constructor
 * stores every reference, and the holder carries no other state.
 */
package com.pelvivel.topspeed.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.comm.widget.marqueeview.HomeMarqueeView;
import com.fortyfivepre.weather.R;
import com.pelvivel.topspeed.weather.main.view.MarqueeTextView;
import com.pelvivel.topspeed.weather.tips.TipsTextView;

public final class ZxMainTitleviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout lineTitbar;

  @NonNull
  public final LinearLayout llyBottom;

  @NonNull
  public final LinearLayout llyTitle;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final RelativeLayout rlyTop;

  @NonNull
  public final HomeMarqueeView weatherMainCity;

  @NonNull
  public final ImageView weatherMainMore;

  @NonNull
  public final MarqueeTextView weatherMainNewstitleTop;

  @NonNull
  public final LinearLayout weatherMainPointLlyt;

  @NonNull
  public final ImageView weatherMainSetting;

  @NonNull
  public final ImageView weatherMainShare;

  @NonNull
  public final TipsTextView weatherMainStatus;

  /**
   * Identical to rootView; no ID lookup fills this field.
   */
  @NonNull
  public final RelativeLayout weatherMainTitleRlyt;

  @NonNull
  public final FrameLayout weatherTopOperation;

  public ZxMainTitleviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lineTitbar, @NonNull LinearLayout llyBottom,
      @NonNull LinearLayout llyTitle, @NonNull ImageView locationIcon,
      @NonNull RelativeLayout rlyTop, @NonNull HomeMarqueeView weatherMainCity,
      @NonNull ImageView weatherMainMore, @NonNull MarqueeTextView weatherMainNewstitleTop,
      @NonNull LinearLayout weatherMainPointLlyt, @NonNull ImageView weatherMainSetting,
      @NonNull ImageView weatherMainShare, @NonNull TipsTextView weatherMainStatus,
      @NonNull RelativeLayout weatherMainTitleRlyt, @NonNull FrameLayout weatherTopOperation) {
    this.rootView = rootView;
    this.lineTitbar = lineTitbar;
    this.llyBottom = llyBottom;
    this.llyTitle = llyTitle;
    this.locationIcon = locationIcon;
    this.rlyTop = rlyTop;
    this.weatherMainCity = weatherMainCity;
    this.weatherMainMore = weatherMainMore;
    this.weatherMainNewstitleTop = weatherMainNewstitleTop;
    this.weatherMainPointLlyt = weatherMainPointLlyt;
    this.weatherMainSetting = weatherMainSetting;
    this.weatherMainShare = weatherMainShare;
    this.weatherMainStatus = weatherMainStatus;
    this.weatherMainTitleRlyt = weatherMainTitleRlyt;
    this.weatherTopOperation = weatherTopOperation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxMainTitleviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes in the XML are not applied as LayoutParams,
    // and the returned view is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxMainTitleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the layout is added at most once, by the addView
    // below. That call requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zx_main_titleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxMainTitleviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    // The thirteen lookups run in this order: line_titbar, llyBottom, llyTitle, location_icon,
    // rlyTop, weather_main_city, weather_main_more, weather_main_newstitle_top,
    // weather_main_point_llyt, weather_main_setting, weather_main_share, weather_main_status,
    // weather_top_operation. When several are absent, the earliest one in this list is the one
    // reported.
    missingId: {
      id = R.id.line_titbar;
      RelativeLayout lineTitbar = rootView.findViewById(id);
      if (lineTitbar == null) {
        break missingId;
      }

      id = R.id.llyBottom;
      LinearLayout llyBottom = rootView.findViewById(id);
      if (llyBottom == null) {
        break missingId;
      }

      id = R.id.llyTitle;
      LinearLayout llyTitle = rootView.findViewById(id);
      if (llyTitle == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = rootView.findViewById(id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.rlyTop;
      RelativeLayout rlyTop = rootView.findViewById(id);
      if (rlyTop == null) {
        break missingId;
      }

      id = R.id.weather_main_city;
      // A view under this ID that is not a HomeMarqueeView throws ClassCastException here, because
      // the generic findViewById result is cast on assignment, before the null check.
      HomeMarqueeView weatherMainCity = rootView.findViewById(id);
      if (weatherMainCity == null) {
        break missingId;
      }

      id = R.id.weather_main_more;
      ImageView weatherMainMore = rootView.findViewById(id);
      if (weatherMainMore == null) {
        break missingId;
      }

      id = R.id.weather_main_newstitle_top;
      // Like the other custom types, this needs a MarqueeTextView; a view of another class under
      // this ID fails the implicit cast instead of returning null.
      MarqueeTextView weatherMainNewstitleTop = rootView.findViewById(id);
      if (weatherMainNewstitleTop == null) {
        break missingId;
      }

      id = R.id.weather_main_point_llyt;
      LinearLayout weatherMainPointLlyt = rootView.findViewById(id);
      if (weatherMainPointLlyt == null) {
        break missingId;
      }

      id = R.id.weather_main_setting;
      ImageView weatherMainSetting = rootView.findViewById(id);
      if (weatherMainSetting == null) {
        break missingId;
      }

      id = R.id.weather_main_share;
      ImageView weatherMainShare = rootView.findViewById(id);
      if (weatherMainShare == null) {
        break missingId;
      }

      id = R.id.weather_main_status;
      TipsTextView weatherMainStatus = rootView.findViewById(id);
      if (weatherMainStatus == null) {
        break missingId;
      }

      // Casting the root does not change id, which still holds R.id.weather_main_status from the
      // previous step. A root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout weatherMainTitleRlyt = (RelativeLayout) rootView;

      // This is the only lookup after the root cast. If it fails, the message names
      // weather_top_operation.
      id = R.id.weather_top_operation;
      FrameLayout weatherTopOperation = rootView.findViewById(id);
      if (weatherTopOperation == null) {
        break missingId;
      }

      // The arguments are in constructor-parameter order; the root fills both rootView and
      // weatherMainTitleRlyt.
      return new ZxMainTitleviewBinding((RelativeLayout) rootView, lineTitbar, llyBottom, llyTitle,
          locationIcon, rlyTop, weatherMainCity, weatherMainMore, weatherMainNewstitleTop,
          weatherMainPointLlyt, weatherMainSetting, weatherMainShare, weatherMainStatus,
          weatherMainTitleRlyt, weatherTopOperation);
    }
    // For example, if only weather_main_share is absent, id holds R.id.weather_main_share, and the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
