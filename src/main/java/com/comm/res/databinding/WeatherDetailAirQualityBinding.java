/*
 * Binds the weather_detail_air_quality layout: a LinearLayout root with an air-quality container,
 * a content container and three text views for status, value and description. inflate hands the
 * inflated root to bind, which looks up the five children in the order of the fields and either
 * returns a binding holding each of them or throws, naming the first one absent. The root is
 * reached only through getRoot and is separate from layoutAirQuality, which is looked up by id.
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

import com.comm.res.R$id;
import com.comm.res.R$layout;

public final class WeatherDetailAirQualityBinding implements ViewBinding {
  /**
   * Root of the layout as a LinearLayout, returned by getRoot; bind casts the given view to this
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAirQuality;

  @NonNull
  public final LinearLayout linAirContent;

  @NonNull
  public final TextView textStatusQuality;

  @NonNull
  public final TextView textValueQuality;

  @NonNull
  public final TextView tvAirQualityDesc;

  private WeatherDetailAirQualityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAirQuality, @NonNull LinearLayout linAirContent,
      @NonNull TextView textStatusQuality, @NonNull TextView textValueQuality,
      @NonNull TextView tvAirQualityDesc) {
    this.rootView = rootView;
    this.layoutAirQuality = layoutAirQuality;
    this.linAirContent = linAirContent;
    this.textStatusQuality = textStatusQuality;
    this.textValueQuality = textValueQuality;
    this.tvAirQualityDesc = tvAirQualityDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherDetailAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherDetailAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent is used only for layout params. Attaching is manual below,
    // so attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R$layout.weather_detail_air_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDetailAirQualityBinding bind(@NonNull View rootView) {
    int id;
    // id always names the latest lookup; if text_value_quality is missing, the three earlier
    // lookups succeed, id is left at R$id.text_value_quality and the message names it, with
    // tv_air_quality_desc never searched.
    missingId: {
      id = R$id.layout_air_quality;
      LinearLayout layoutAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (layoutAirQuality == null) {
        break missingId;
      }

      id = R$id.lin_air_content;
      LinearLayout linAirContent = ViewBindings.findChildViewById(rootView, id);
      if (linAirContent == null) {
        break missingId;
      }

      id = R$id.text_status_quality;
      TextView textStatusQuality = ViewBindings.findChildViewById(rootView, id);
      if (textStatusQuality == null) {
        break missingId;
      }

      id = R$id.text_value_quality;
      TextView textValueQuality = ViewBindings.findChildViewById(rootView, id);
      if (textValueQuality == null) {
        break missingId;
      }

      id = R$id.tv_air_quality_desc;
      TextView tvAirQualityDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAirQualityDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, and it is reached
      // only after all five children were found.
      return new WeatherDetailAirQualityBinding((LinearLayout) rootView, layoutAirQuality,
          linAirContent, textStatusQuality, textValueQuality, tvAirQualityDesc);
    }
    // Reached only by a break; the id becomes its resource name so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
