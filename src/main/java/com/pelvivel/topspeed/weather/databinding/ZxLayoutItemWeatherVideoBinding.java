/*
 * Binds the zx_layout_item_weather_video layout, whose root is a LinearLayout, to typed fields.
 * The inflate overloads inflate the layout and pass the root to bind. bind finds four children by
 * ID and reuses the root for llHomeWeatherForecastRoot. If any of the four is absent, it throws a
 * NullPointerException naming the first missing ID; otherwise it returns a holder with all six
 * fields set.
 */
package com.pelvivel.topspeed.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fortyfivepre.weather.R;

public final class ZxLayoutItemWeatherVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivWeatherForecastThumb;

  @NonNull
  public final LinearLayout layVideoContent;

  /**
   * Same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout llHomeWeatherForecastRoot;

  @NonNull
  public final RelativeLayout rlWeatherForecastThumb;

  @NonNull
  public final TextView tvWeatherForecastPublish;

  public ZxLayoutItemWeatherVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWeatherForecastThumb, @NonNull LinearLayout layVideoContent,
      @NonNull LinearLayout llHomeWeatherForecastRoot,
      @NonNull RelativeLayout rlWeatherForecastThumb,
      @NonNull TextView tvWeatherForecastPublish) {
    this.rootView = rootView;
    this.ivWeatherForecastThumb = ivWeatherForecastThumb;
    this.layVideoContent = layVideoContent;
    this.llHomeWeatherForecastRoot = llHomeWeatherForecastRoot;
    this.rlWeatherForecastThumb = rlWeatherForecastThumb;
    this.tvWeatherForecastPublish = tvWeatherForecastPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxLayoutItemWeatherVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root layout attributes are not turned into LayoutParams
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxLayoutItemWeatherVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView means parent must be non-null whenever
    // attachToParent is true; otherwise addView throws before bind runs.
    View root = inflater.inflate(R.layout.zx_layout_item_weather_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxLayoutItemWeatherVideoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    // Order of checks: iv_weather_forecast_thumb, lay_video_content, rl_weather_forecast_thumb,
    // tv_weather_forecast_publish. For example, if only rl_weather_forecast_thumb is absent, id
    // holds that ID at the break, and the message names it.
    missingId: {
      id = R.id.iv_weather_forecast_thumb;
      // A view found under this ID but of another class fails with ClassCastException, because the
      // generic result is cast on assignment.
      ImageView ivWeatherForecastThumb = rootView.findViewById(id);
      if (ivWeatherForecastThumb == null) {
        break missingId;
      }

      id = R.id.lay_video_content;
      LinearLayout layVideoContent = rootView.findViewById(id);
      if (layVideoContent == null) {
        break missingId;
      }

      // This cast sits between the lookups but does not touch id. It throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout llHomeWeatherForecastRoot = (LinearLayout) rootView;

      id = R.id.rl_weather_forecast_thumb;
      RelativeLayout rlWeatherForecastThumb = rootView.findViewById(id);
      if (rlWeatherForecastThumb == null) {
        break missingId;
      }

      id = R.id.tv_weather_forecast_publish;
      TextView tvWeatherForecastPublish = rootView.findViewById(id);
      if (tvWeatherForecastPublish == null) {
        break missingId;
      }

      // The root appears twice, as rootView and llHomeWeatherForecastRoot.
      return new ZxLayoutItemWeatherVideoBinding((LinearLayout) rootView, ivWeatherForecastThumb,
          layVideoContent, llHomeWeatherForecastRoot, rlWeatherForecastThumb,
          tvWeatherForecastPublish);
    }
    // getResourceName converts the failed ID into the package:type/entry form that is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
