/*
 * Binds the weather_fragment_voice_play layout, which has a ConstraintLayout root containing a
 * second ConstraintLayout, a Guideline, four images, two text views and a ViewFlipper. bind finds
 * these nine children by id in a fixed order and passes them with the root to the private
 * constructor, so every field of an instance is non-null. If any id cannot be found, bind stops at
 * the first one and throws a NullPointerException naming that resource, so no partly filled
 * binding is ever returned.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R;

public final class WeatherFragmentVoicePlayBinding implements ViewBinding {
  /**
   * The outer root, returned by getRoot; it is a different object from defaultRootView below,
   * which is one of its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id under the root, not the root itself, because
   * findChildViewById never matches the view it starts from.
   */
  @NonNull
  public final ConstraintLayout defaultRootView;

  /**
   * Guideline is a View subclass, so it is found and checked for null the same way as the visible
   * children.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivStartPlay;

  @NonNull
  public final ImageView ivVoiceBg;

  @NonNull
  public final ImageView ivVoiceImg;

  @NonNull
  public final ImageView ivVoicePlaying;

  @NonNull
  public final TextView tvNowOpenStorePermission;

  @NonNull
  public final TextView tvWeatherType;

  /**
   * Holds the ViewFlipper found under voice_view_flipper; its children are not bound here, only
   * the flipper itself.
   */
  @NonNull
  public final ViewFlipper voiceViewFlipper;

  /**
   * Only bind calls this, and it passes values it has already null-checked, so the constructor
   * stores them without checks.
   */
  private WeatherFragmentVoicePlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout defaultRootView, @NonNull Guideline guideLine,
      @NonNull ImageView ivStartPlay, @NonNull ImageView ivVoiceBg, @NonNull ImageView ivVoiceImg,
      @NonNull ImageView ivVoicePlaying, @NonNull TextView tvNowOpenStorePermission,
      @NonNull TextView tvWeatherType, @NonNull ViewFlipper voiceViewFlipper) {
    this.rootView = rootView;
    this.defaultRootView = defaultRootView;
    this.guideLine = guideLine;
    this.ivStartPlay = ivStartPlay;
    this.ivVoiceBg = ivVoiceBg;
    this.ivVoiceImg = ivVoiceImg;
    this.ivVoicePlaying = ivVoicePlaying;
    this.tvNowOpenStorePermission = tvNowOpenStorePermission;
    this.tvWeatherType = tvWeatherType;
    this.voiceViewFlipper = voiceViewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherFragmentVoicePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherFragmentVoicePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only gives the root its LayoutParams, and addView below
    // runs only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.weather_fragment_voice_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so when one fails the block is left with id naming that
   * view; for example, a layout without iv_voice_playing passes the first five checks and fails on
   * the sixth.
   */
  @NonNull
  public static WeatherFragmentVoicePlayBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    missingId: {
      id = R.id.default_root_view;
      // The found view is cast to ConstraintLayout on assignment, so if this id is on a view of
      // another class the result is a ClassCastException, not the missing-view path.
      ConstraintLayout defaultRootView = ViewBindings.findChildViewById(rootView, id);
      if (defaultRootView == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_start_play;
      ImageView ivStartPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivStartPlay == null) {
        break missingId;
      }

      id = R.id.iv_voice_bg;
      ImageView ivVoiceBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceBg == null) {
        break missingId;
      }

      id = R.id.iv_voice_img;
      ImageView ivVoiceImg = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceImg == null) {
        break missingId;
      }

      id = R.id.iv_voice_playing;
      ImageView ivVoicePlaying = ViewBindings.findChildViewById(rootView, id);
      if (ivVoicePlaying == null) {
        break missingId;
      }

      id = R.id.tv_now_open_store_permission;
      TextView tvNowOpenStorePermission = ViewBindings.findChildViewById(rootView, id);
      if (tvNowOpenStorePermission == null) {
        break missingId;
      }

      id = R.id.tv_weather_type;
      TextView tvWeatherType = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherType == null) {
        break missingId;
      }

      id = R.id.voice_view_flipper;
      ViewFlipper voiceViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (voiceViewFlipper == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all nine lookups have succeeded, so
      // a wrong root type is reported last.
      return new WeatherFragmentVoicePlayBinding((ConstraintLayout) rootView, defaultRootView,
          guideLine, ivStartPlay, ivVoiceBg, ivVoiceImg, ivVoicePlaying, tvNowOpenStorePermission,
          tvWeatherType, voiceViewFlipper);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, which becomes
    // part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
