/*
 * Wraps the item layout zx_air_quality_item_fifteen_day in typed references to a RadiusTextView
 * and three plain labels. Inflate creates the tree from the layout resource and passes its root to
 * bind. Bind resolves the four children by id in field order and stores them with the root in
 * final fields. Callers write text into these fields and show getRoot; a missing child aborts with
 * a NullPointerException naming it.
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
import com.comm.res.widget.RadiusTextView;

public final class ZxAirQualityItemFifteenDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as this module's RadiusTextView, so the view under weather_air_grade must be that class
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RadiusTextView weatherAirGrade;

  @NonNull
  public final TextView weatherAqi;

  @NonNull
  public final TextView weatherWeekDayTime;

  @NonNull
  public final TextView weatherWeekDayTxt;

  private ZxAirQualityItemFifteenDayBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView weatherAirGrade, @NonNull TextView weatherAqi,
      @NonNull TextView weatherWeekDayTime, @NonNull TextView weatherWeekDayTxt) {
    this.rootView = rootView;
    this.weatherAirGrade = weatherAirGrade;
    this.weatherAqi = weatherAqi;
    this.weatherWeekDayTime = weatherWeekDayTime;
    this.weatherWeekDayTxt = weatherWeekDayTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxAirQualityItemFifteenDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the caller adds getRoot wherever it
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxAirQualityItemFifteenDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.zx_air_quality_item_fifteen_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxAirQualityItemFifteenDayBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Each id is stored before its lookup, so after a break it still holds the failing one. For
    // example, with weather_aqi present but weather_week_day_time absent, id ends as
    // R$id.weather_week_day_time and weather_week_day_txt is never checked.
    missingId: {
      id = R$id.weather_air_grade;
      RadiusTextView weatherAirGrade = ViewBindings.findChildViewById(rootView, id);
      if (weatherAirGrade == null) {
        break missingId;
      }

      id = R$id.weather_aqi;
      TextView weatherAqi = ViewBindings.findChildViewById(rootView, id);
      if (weatherAqi == null) {
        break missingId;
      }

      id = R$id.weather_week_day_time;
      TextView weatherWeekDayTime = ViewBindings.findChildViewById(rootView, id);
      if (weatherWeekDayTime == null) {
        break missingId;
      }

      id = R$id.weather_week_day_txt;
      TextView weatherWeekDayTxt = ViewBindings.findChildViewById(rootView, id);
      if (weatherWeekDayTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ZxAirQualityItemFifteenDayBinding((LinearLayout) rootView, weatherAirGrade,
          weatherAqi, weatherWeekDayTime, weatherWeekDayTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
