/*
 * Holds typed references to one voice report page: its image container, image, Lottie animation
 * view and three text views. bind finds the six children by id and uses the root itself for
 * clRootView, so that field and getRoot return the same ConstraintLayout. Both inflate forms end
 * in bind, which throws naming the first missing id.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.comm.res.R;

/**
 * View binding of weather_fragment_voice_play_list_item.xml: one page of the voice report.
 */
public final class WeatherFragmentVoicePlayListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id; bind assigns the cast root, so it is always the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final FrameLayout flWeatherImg;

  @NonNull
  public final ImageView ivVoiceImg;

  /**
   * Must be a LottieAnimationView in the layout, or the typed local in bind throws
   * ClassCastException. No animation is set or started here.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tvWeatherDesc;

  @NonNull
  public final TextView tvWeatherOther;

  @NonNull
  public final TextView tvWeatherType;

  private WeatherFragmentVoicePlayListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootView,
      @NonNull FrameLayout flWeatherImg,
      @NonNull ImageView ivVoiceImg,
      @NonNull LottieAnimationView lottieView,
      @NonNull TextView tvWeatherDesc,
      @NonNull TextView tvWeatherOther,
      @NonNull TextView tvWeatherType) {
    this.rootView = rootView;
    this.clRootView = clRootView;
    this.flWeatherImg = flWeatherImg;
    this.ivVoiceImg = ivVoiceImg;
    this.lottieView = lottieView;
    this.tvWeatherDesc = tvWeatherDesc;
    this.tvWeatherOther = tvWeatherOther;
    this.tvWeatherType = tvWeatherType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherFragmentVoicePlayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherFragmentVoicePlayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the ConstraintLayout root rather than the parent.
    // A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.weather_fragment_voice_play_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherFragmentVoicePlayListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Only the six children are checked; the root is not looked up, so its id can never be the one
    // named in the error.
    missingId: {
      id = R.id.fl_weather_img;
      FrameLayout flWeatherImg = ViewBindings.findChildViewById(rootView, id);
      if (flWeatherImg == null) {
        break missingId;
      }

      id = R.id.iv_voice_img;
      ImageView ivVoiceImg = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceImg == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.tv_weather_desc;
      TextView tvWeatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDesc == null) {
        break missingId;
      }

      id = R.id.tv_weather_other;
      TextView tvWeatherOther = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherOther == null) {
        break missingId;
      }

      id = R.id.tv_weather_type;
      TextView tvWeatherType = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherType == null) {
        break missingId;
      }

      // The root is reused directly rather than searched for, since findChildViewById only looks
      // below the root. Both this cast and the next throw ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout clRootView = (ConstraintLayout) rootView;

      return new WeatherFragmentVoicePlayListItemBinding((ConstraintLayout) rootView, clRootView, flWeatherImg, ivVoiceImg, lottieView, tvWeatherDesc, tvWeatherOther, tvWeatherType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
