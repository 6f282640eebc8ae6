/*
 * Wraps the item_two_hours_rain_info_view layout, whose FrameLayout root holds a MinRainChartView,
 * a ConstraintLayout and a LinearLayout container, two ImageViews and two marquee text views of
 * different classes. bind resolves each child by id in a fixed order, takes the root itself for
 * the field rootView, and throws a NullPointerException naming the first id not found. After bind
 * the root is stored in both rootView_ and rootView, and getRoot returns rootView_.
 */
package com.pelvivel.topspeed.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.comm.widget.marquee.MarqueeTextView;
import com.fortyfivepre.weather.R;
import com.view.MinRainChartView;

public final class ItemTwoHoursRainInfoViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it to the same object as rootView.
   */
  @NonNull
  public final FrameLayout rootView_;

  @NonNull
  public final MinRainChartView chartview;

  @NonNull
  public final ConstraintLayout hasRainContainer;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView iconMinuteRainfall;

  @NonNull
  public final LinearLayout noHasRainContainer;

  /**
   * The root again, taken in bind from the view passed in rather than looked up by id.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MarqueeTextView textContent;

  /**
   * Typed with the MarqueeTextView class from the com.pelvivel.topspeed.weather.main.view package,
   * unlike textContent; each id must map to its matching class in the layout or the lookup throws
   * ClassCastException.
   */
  @NonNull
  public final com.pelvivel.topspeed.weather.main.view.MarqueeTextView textTitle;

  public ItemTwoHoursRainInfoViewBinding(@NonNull FrameLayout rootView_,
      @NonNull MinRainChartView chartview, @NonNull ConstraintLayout hasRainContainer,
      @NonNull ImageView iconImage, @NonNull ImageView iconMinuteRainfall,
      @NonNull LinearLayout noHasRainContainer, @NonNull FrameLayout rootView,
      @NonNull MarqueeTextView textContent,
      @NonNull com.pelvivel.topspeed.weather.main.view.MarqueeTextView textTitle) {
    this.rootView_ = rootView_;
    this.chartview = chartview;
    this.hasRainContainer = hasRainContainer;
    this.iconImage = iconImage;
    this.iconMinuteRainfall = iconMinuteRainfall;
    this.noHasRainContainer = noHasRainContainer;
    this.rootView = rootView;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemTwoHoursRainInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTwoHoursRainInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_two_hours_rain_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTwoHoursRainInfoViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, reported below.
    int id;
    // Lookups follow constructor parameter order; with several views absent only the first is
    // reported, e.g. hasRainContainer rather than noHasRainContainer.
    missingId: {
      MinRainChartView chartview = rootView.findViewById(R.id.chartview);
      if (chartview == null) {
        id = R.id.chartview;
        break missingId;
      }

      ConstraintLayout hasRainContainer = rootView.findViewById(R.id.hasRainContainer);
      if (hasRainContainer == null) {
        id = R.id.hasRainContainer;
        break missingId;
      }

      ImageView iconImage = rootView.findViewById(R.id.icon_image);
      if (iconImage == null) {
        id = R.id.icon_image;
        break missingId;
      }

      ImageView iconMinuteRainfall = rootView.findViewById(R.id.icon_minute_rainfall);
      if (iconMinuteRainfall == null) {
        id = R.id.icon_minute_rainfall;
        break missingId;
      }

      LinearLayout noHasRainContainer = rootView.findViewById(R.id.noHasRainContainer);
      if (noHasRainContainer == null) {
        id = R.id.noHasRainContainer;
        break missingId;
      }

      // Not a lookup: the root itself is used, so it cannot fail a null check; a root of another
      // type throws ClassCastException here, before text_content is looked up.
      FrameLayout rootView_ = (FrameLayout) rootView;

      MarqueeTextView textContent = rootView.findViewById(R.id.text_content);
      if (textContent == null) {
        id = R.id.text_content;
        break missingId;
      }

      com.pelvivel.topspeed.weather.main.view.MarqueeTextView textTitle = rootView.findViewById(R.id.text_title);
      if (textTitle == null) {
        id = R.id.text_title;
        break missingId;
      }

      // The first argument is the cast root and the seventh is the same object through rootView_,
      // filling both root fields.
      return new ItemTwoHoursRainInfoViewBinding((FrameLayout) rootView, chartview, hasRainContainer,
          iconImage, iconMinuteRainfall, noHasRainContainer, rootView_, textContent, textTitle);
    }
    // Reached only through a break, so id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
