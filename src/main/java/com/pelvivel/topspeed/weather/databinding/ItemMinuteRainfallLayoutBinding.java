/*
 * Holds typed references for the item_minute_rainfall_layout layout: a ConstraintLayout root
 * holding a MinuteRainfallChartView, an icon, an IndexHorizontalScrollView and four TextViews. The
 * inflate methods create the tree and pass it to bind, which looks up each child by id in a fixed
 * order and stops at the first one missing. A failed lookup ends in a NullPointerException
 * carrying the resource name of that id, so a binding returned by bind never holds a null field.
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

public final class ItemMinuteRainfallLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MinuteRainfallChartView chartview;

  @NonNull
  public final ImageView iconMinuteRainfall;

  @NonNull
  public final IndexHorizontalScrollView scrollView;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  /**
   * Fields are stored as given with no checks; bind is what makes sure each view was found.
   */
  public ItemMinuteRainfallLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MinuteRainfallChartView chartview, @NonNull ImageView iconMinuteRainfall,
      @NonNull IndexHorizontalScrollView scrollView, @NonNull TextView textFirst,
      @NonNull TextView textFourth, @NonNull TextView textSecond, @NonNull TextView textThird) {
    this.rootView = rootView;
    this.chartview = chartview;
    this.iconMinuteRainfall = iconMinuteRainfall;
    this.scrollView = scrollView;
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
  public static ItemMinuteRainfallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinuteRainfallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the view is added by hand when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_minute_rainfall_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinuteRainfallLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, reported below.
    int id;
    // Lookups follow the constructor's parameter order, which puts textFourth before textSecond;
    // with several views absent only the first in that order is reported, e.g. when both chartview
    // and text_first are missing the message names chartview.
    missingId: {
      // findViewById returns its result typed to the variable, so if this id belongs to a view of
      // another class the assignment throws ClassCastException instead of reaching the null check.
      MinuteRainfallChartView chartview = rootView.findViewById(R.id.chartview);
      if (chartview == null) {
        id = R.id.chartview;
        break missingId;
      }

      ImageView iconMinuteRainfall = rootView.findViewById(R.id.icon_minute_rainfall);
      if (iconMinuteRainfall == null) {
        id = R.id.icon_minute_rainfall;
        break missingId;
      }

      IndexHorizontalScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        id = R.id.scrollView;
        break missingId;
      }

      TextView textFirst = rootView.findViewById(R.id.text_first);
      if (textFirst == null) {
        id = R.id.text_first;
        break missingId;
      }

      TextView textFourth = rootView.findViewById(R.id.text_fourth);
      if (textFourth == null) {
        id = R.id.text_fourth;
        break missingId;
      }

      TextView textSecond = rootView.findViewById(R.id.text_second);
      if (textSecond == null) {
        id = R.id.text_second;
        break missingId;
      }

      TextView textThird = rootView.findViewById(R.id.text_third);
      if (textThird == null) {
        id = R.id.text_third;
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new ItemMinuteRainfallLayoutBinding((ConstraintLayout) rootView, chartview,
          iconMinuteRainfall, scrollView, textFirst, textFourth, textSecond, textThird);
    }
    // Only reached via a break, so id is always assigned; the name is looked up from the root's
    // resources for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
