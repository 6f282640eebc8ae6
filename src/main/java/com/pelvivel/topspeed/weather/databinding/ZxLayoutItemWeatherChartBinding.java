/*
 * Gives typed access to the views of the zx_layout_item_weather_chart layout, which has a
 * ConstraintLayout root. The inflate overloads create the tree and delegate to bind. bind resolves
 * eight children by ID: a MinuteRainfallChartView, an ImageView, an IndexHorizontalScrollView and
 * five TextViews. It throws on the first child that is not found. hasRainContainer and rootView
 * are the same object, so changes made through one are seen through the other.
 */
package com.pelvivel.topspeed.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fortyfivepre.weather.R;
import com.view.MinuteRainfallChartView;
import com.weather.module_days.widget.IndexHorizontalScrollView;

public final class ZxLayoutItemWeatherChartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MinuteRainfallChartView chartview;

  /**
   * Not looked up by ID; bind assigns the cast root here, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout hasRainContainer;

  @NonNull
  public final ImageView iconMinuteRainfall;

  @NonNull
  public final IndexHorizontalScrollView scrollView;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  public ZxLayoutItemWeatherChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull MinuteRainfallChartView chartview, @NonNull ConstraintLayout hasRainContainer,
      @NonNull ImageView iconMinuteRainfall, @NonNull IndexHorizontalScrollView scrollView,
      @NonNull TextView textContent, @NonNull TextView textFirst, @NonNull TextView textFourth,
      @NonNull TextView textSecond, @NonNull TextView textThird) {
    this.rootView = rootView;
    this.chartview = chartview;
    this.hasRainContainer = hasRainContainer;
    this.iconMinuteRainfall = iconMinuteRainfall;
    this.scrollView = scrollView;
    this.textContent = textContent;
    this.textFirst = textFirst;
    this.textFourth = textFourth;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxLayoutItemWeatherChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and carries no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxLayoutItemWeatherChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and then added with addView only when attachToParent is
    // true. bind runs after that, on the same root either way.
    View root = inflater.inflate(R.layout.zx_layout_item_weather_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxLayoutItemWeatherChartBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    // Checks follow this order: chartview, icon_minute_rainfall, scrollView, textContent,
    // text_first, text_fourth, text_second, text_third. So if text_fourth and text_second are both
    // absent, the message names text_fourth.
    missingId: {
      id = R.id.chartview;
      // findViewById is generic, so a view with this ID but a different class throws
      // ClassCastException here instead of reaching the missing-view message.
      MinuteRainfallChartView chartview = rootView.findViewById(id);
      if (chartview == null) {
        break missingId;
      }

      // The root cast takes no ID, so id still holds R.id.chartview until the next assignment. A
      // root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout hasRainContainer = (ConstraintLayout) rootView;

      id = R.id.icon_minute_rainfall;
      ImageView iconMinuteRainfall = rootView.findViewById(id);
      if (iconMinuteRainfall == null) {
        break missingId;
      }

      id = R.id.scrollView;
      IndexHorizontalScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_first;
      TextView textFirst = rootView.findViewById(id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_fourth;
      TextView textFourth = rootView.findViewById(id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = rootView.findViewById(id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.text_third;
      TextView textThird = rootView.findViewById(id);
      if (textThird == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which differs from the lookup
      // order above. The cast root fills both rootView and hasRainContainer.
      return new ZxLayoutItemWeatherChartBinding((ConstraintLayout) rootView, chartview,
          hasRainContainer, iconMinuteRainfall, scrollView, textContent, textFirst, textFourth,
          textSecond, textThird);
    }
    // Only a break reaches this point. The thrown NullPointerException carries the resource name
    // of the last ID assigned, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
