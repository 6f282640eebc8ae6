/*
 * Gives the AQI card typed, final references to its 27 child views, looked up once so callers can
 * set text and values without searching the tree. inflate builds the layout and routes the root
 * into bind. bind checks every required id in a fixed order and reaches the private constructor
 * only when all are present, so each public field stays non-null for the binding's life. A missing
 * view ends binding with a NullPointerException naming its resource, and a root that is not a
 * LinearLayout fails the final cast.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.comm.res.R;
import com.comm.res.widget.AirQualityNumberView;
import com.comm.res.widget.RadiusTextView;

/**
 * View binding of weather_air_quality_aqi_detail.xml: the AQI card of the air quality tab.
 */
public final class WeatherAirQualityAqiDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView airPropose;

  /**
   * airTarget0 through airTarget5 are six separate containers, each found by its own id rather
   * than by position, so reordering them in the layout does not change which field gets which
   * view.
   */
  @NonNull
  public final LinearLayout airTarget0;

  @NonNull
  public final LinearLayout airTarget1;

  @NonNull
  public final LinearLayout airTarget2;

  @NonNull
  public final LinearLayout airTarget3;

  @NonNull
  public final LinearLayout airTarget4;

  @NonNull
  public final LinearLayout airTarget5;

  @NonNull
  public final ImageView aqiQuestion;

  @NonNull
  public final LinearLayout llAqiDetail;

  @NonNull
  public final TextView textNoDataBottom;

  @NonNull
  public final TextView textNoDataTop;

  @NonNull
  public final TextView tvAqiNumber;

  @NonNull
  public final TextView tvFabuTime;

  @NonNull
  public final TextView tvKongqiGrade;

  /**
   * tvValue0 to tvValue5 follow the same rule: six independent lookups, each of which must
   * succeed.
   */
  @NonNull
  public final TextView tvValue0;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  @NonNull
  public final TextView tvValue4;

  @NonNull
  public final TextView tvValue5;

  /**
   * The view under this id must be an AirQualityNumberView or a subclass, or the typed assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final AirQualityNumberView viewAirAirQualityProgress;

  /**
   * Likewise, each viewBottomValue view must be a RadiusTextView in the layout.
   */
  @NonNull
  public final RadiusTextView viewBottomValue0;

  @NonNull
  public final RadiusTextView viewBottomValue1;

  @NonNull
  public final RadiusTextView viewBottomValue2;

  @NonNull
  public final RadiusTextView viewBottomValue3;

  @NonNull
  public final RadiusTextView viewBottomValue4;

  @NonNull
  public final RadiusTextView viewBottomValue5;

  /**
   * Private, so a binding can only come from bind, which guarantees every argument was found; the
   * constructor only stores references and does no lookup or check of its own.
   */
  private WeatherAirQualityAqiDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView airPropose,
      @NonNull LinearLayout airTarget0,
      @NonNull LinearLayout airTarget1,
      @NonNull LinearLayout airTarget2,
      @NonNull LinearLayout airTarget3,
      @NonNull LinearLayout airTarget4,
      @NonNull LinearLayout airTarget5,
      @NonNull ImageView aqiQuestion,
      @NonNull LinearLayout llAqiDetail,
      @NonNull TextView textNoDataBottom,
      @NonNull TextView textNoDataTop,
      @NonNull TextView tvAqiNumber,
      @NonNull TextView tvFabuTime,
      @NonNull TextView tvKongqiGrade,
      @NonNull TextView tvValue0,
      @NonNull TextView tvValue1,
      @NonNull TextView tvValue2,
      @NonNull TextView tvValue3,
      @NonNull TextView tvValue4,
      @NonNull TextView tvValue5,
      @NonNull AirQualityNumberView viewAirAirQualityProgress,
      @NonNull RadiusTextView viewBottomValue0,
      @NonNull RadiusTextView viewBottomValue1,
      @NonNull RadiusTextView viewBottomValue2,
      @NonNull RadiusTextView viewBottomValue3,
      @NonNull RadiusTextView viewBottomValue4,
      @NonNull RadiusTextView viewBottomValue5) {
    this.rootView = rootView;
    this.airPropose = airPropose;
    this.airTarget0 = airTarget0;
    this.airTarget1 = airTarget1;
    this.airTarget2 = airTarget2;
    this.airTarget3 = airTarget3;
    this.airTarget4 = airTarget4;
    this.airTarget5 = airTarget5;
    this.aqiQuestion = aqiQuestion;
    this.llAqiDetail = llAqiDetail;
    this.textNoDataBottom = textNoDataBottom;
    this.textNoDataTop = textNoDataTop;
    this.tvAqiNumber = tvAqiNumber;
    this.tvFabuTime = tvFabuTime;
    this.tvKongqiGrade = tvKongqiGrade;
    this.tvValue0 = tvValue0;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
    this.tvValue5 = tvValue5;
    this.viewAirAirQualityProgress = viewAirAirQualityProgress;
    this.viewBottomValue0 = viewBottomValue0;
    this.viewBottomValue1 = viewBottomValue1;
    this.viewBottomValue2 = viewBottomValue2;
    this.viewBottomValue3 = viewBottomValue3;
    this.viewBottomValue4 = viewBottomValue4;
    this.viewBottomValue5 = viewBottomValue5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no parent LayoutParams to
   * resolve against until the root is added somewhere.
   */
  @NonNull
  public static WeatherAirQualityAqiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherAirQualityAqiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's root rather than the
    // parent. A true attachToParent then adds the root by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.weather_air_quality_aqi_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherAirQualityAqiDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in this fixed order, so when several ids are missing only the first is reported.
    // For example, with both tv_value3 and view_bottom_value1 absent, the error names tv_value3
    // because it is checked earlier.
    missingId: {
      id = R.id.air_propose;
      // findChildViewById searches only below the root, so the root itself is never matched. If
      // the root is not a ViewGroup, every lookup returns null and bind fails on air_propose, the
      // first id checked.
      TextView airPropose = ViewBindings.findChildViewById(rootView, id);
      if (airPropose == null) {
        break missingId;
      }

      id = R.id.air_target0;
      LinearLayout airTarget0 = ViewBindings.findChildViewById(rootView, id);
      if (airTarget0 == null) {
        break missingId;
      }

      id = R.id.air_target1;
      LinearLayout airTarget1 = ViewBindings.findChildViewById(rootView, id);
      if (airTarget1 == null) {
        break missingId;
      }

      id = R.id.air_target2;
      LinearLayout airTarget2 = ViewBindings.findChildViewById(rootView, id);
      if (airTarget2 == null) {
        break missingId;
      }

      id = R.id.air_target3;
      LinearLayout airTarget3 = ViewBindings.findChildViewById(rootView, id);
      if (airTarget3 == null) {
        break missingId;
      }

      id = R.id.air_target4;
      LinearLayout airTarget4 = ViewBindings.findChildViewById(rootView, id);
      if (airTarget4 == null) {
        break missingId;
      }

      id = R.id.air_target5;
      LinearLayout airTarget5 = ViewBindings.findChildViewById(rootView, id);
      if (airTarget5 == null) {
        break missingId;
      }

      id = R.id.aqi_question;
      ImageView aqiQuestion = ViewBindings.findChildViewById(rootView, id);
      if (aqiQuestion == null) {
        break missingId;
      }

      id = R.id.ll_aqi_detail;
      LinearLayout llAqiDetail = ViewBindings.findChildViewById(rootView, id);
      if (llAqiDetail == null) {
        break missingId;
      }

      id = R.id.text_no_data_bottom;
      TextView textNoDataBottom = ViewBindings.findChildViewById(rootView, id);
      if (textNoDataBottom == null) {
        break missingId;
      }

      id = R.id.text_no_data_top;
      TextView textNoDataTop = ViewBindings.findChildViewById(rootView, id);
      if (textNoDataTop == null) {
        break missingId;
      }

      id = R.id.tv_aqi_number;
      TextView tvAqiNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAqiNumber == null) {
        break missingId;
      }

      id = R.id.tv_fabu_time;
      TextView tvFabuTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFabuTime == null) {
        break missingId;
      }

      id = R.id.tv_kongqi_grade;
      TextView tvKongqiGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvKongqiGrade == null) {
        break missingId;
      }

      id = R.id.tv_value0;
      TextView tvValue0 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue0 == null) {
        break missingId;
      }

      id = R.id.tv_value1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_value2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tv_value3;
      TextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      id = R.id.tv_value4;
      TextView tvValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue4 == null) {
        break missingId;
      }

      id = R.id.tv_value5;
      TextView tvValue5 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue5 == null) {
        break missingId;
      }

      // The generic return of findChildViewById is cast to the declared local type, so a view of
      // another class under this id throws here.
      id = R.id.view_air_air_quality_progress;
      AirQualityNumberView viewAirAirQualityProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewAirAirQualityProgress == null) {
        break missingId;
      }

      id = R.id.view_bottom_value0;
      RadiusTextView viewBottomValue0 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomValue0 == null) {
        break missingId;
      }

      id = R.id.view_bottom_value1;
      RadiusTextView viewBottomValue1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomValue1 == null) {
        break missingId;
      }

      id = R.id.view_bottom_value2;
      RadiusTextView viewBottomValue2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomValue2 == null) {
        break missingId;
      }

      id = R.id.view_bottom_value3;
      RadiusTextView viewBottomValue3 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomValue3 == null) {
        break missingId;
      }

      id = R.id.view_bottom_value4;
      RadiusTextView viewBottomValue4 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomValue4 == null) {
        break missingId;
      }

      id = R.id.view_bottom_value5;
      RadiusTextView viewBottomValue5 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomValue5 == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeed. The argument order must match the constructor's
      // parameter list, because many adjacent parameters share a type and a swap would still
      // compile.
      return new WeatherAirQualityAqiDetailBinding((LinearLayout) rootView, airPropose, airTarget0, airTarget1, airTarget2, airTarget3, airTarget4, airTarget5, aqiQuestion, llAqiDetail, textNoDataBottom, textNoDataTop, tvAqiNumber, tvFabuTime, tvKongqiGrade, tvValue0, tvValue1, tvValue2, tvValue3, tvValue4, tvValue5, viewAirAirQualityProgress, viewBottomValue0, viewBottomValue1, viewBottomValue2, viewBottomValue3, viewBottomValue4, viewBottomValue5);
    }
    // getResourceName turns the saved int id back into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no caller ever receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
