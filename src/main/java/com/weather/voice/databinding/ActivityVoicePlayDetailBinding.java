/*
 * The abstract binding of the voice detail page holds one final reference per id'd view, set once
 * in the constructor. The two VoiceSwitchTimingBinding fields are nested bindings tied to this one
 * as they are stored. The generated subclass implements the variable setters and writes the
 * protected fields that the getters return. inflate goes through ViewDataBinding.inflateInternal
 * with the default binding component, which builds that subclass.
 */
package com.weather.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fortyfivepre.weather.R;
import com.quavemex.common.data.SpeechContentEntity;
import com.weather.module_voice.mvp.ui.vm.VoiceViewModel;

/**
 * Holds the id'd views and the two variables (viewModel, voiceData) of activity_voice_play_detail;
 * ActivityVoicePlayDetailBindingImpl binds them.
 */
public abstract class ActivityVoicePlayDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ConstraintLayout layoutAutoPlay;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayoutCompat layoutNews;

  @NonNull
  public final ConstraintLayout layoutPlayTime;

  @NonNull
  public final RecyclerView layoutRecyclerviewNews;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutTimingPlay;

  @NonNull
  public final ConstraintLayout layoutVoiceTiming;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This nested binding is the switch set up with type 0, which binds to no setting.
   */
  @NonNull
  public final VoiceSwitchTimingBinding switchNotUse;

  /**
   * This nested binding is the switch whose type 1 ties it to the view model's timed broadcast.
   */
  @NonNull
  public final VoiceSwitchTimingBinding switchTiming;

  @NonNull
  public final TextView textAutoPlayTitle;

  @NonNull
  public final TextView textPlayTime;

  @NonNull
  public final TextView textRepeatTime;

  @NonNull
  public final TextView textTimingPlayTitle;

  @NonNull
  public final TextView textTimingPlayTitleTips;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitlePlayTime;

  @NonNull
  public final TextView textTitleRepeat;

  @NonNull
  public final View viewDividerPlayTime;

  /**
   * The subclass's setViewModel writes this field; it stays null until a view model is set.
   */
  @Nullable
  protected VoiceViewModel mViewModel;

  /**
   * The subclass's setVoiceData writes this field, which holds the report content last handed to
   * the page, or null.
   */
  @Nullable
  protected SpeechContentEntity mVoiceData;

  /**
   * The views arrive in the same order as the fields. _localFieldCount is the number of observable
   * slots the subclass registers, as VoiceSwitchTimingBinding does with its one slot.
   */
  protected ActivityVoicePlayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconBack, ConstraintLayout layoutAutoPlay, ConstraintLayout layoutContent,
      LinearLayoutCompat layoutNews, ConstraintLayout layoutPlayTime, RecyclerView layoutRecyclerviewNews,
      ConstraintLayout layoutRoot, ConstraintLayout layoutTimingPlay, ConstraintLayout layoutVoiceTiming,
      NestedScrollView scrollView, VoiceSwitchTimingBinding switchNotUse, VoiceSwitchTimingBinding switchTiming,
      TextView textAutoPlayTitle, TextView textPlayTime, TextView textRepeatTime, TextView textTimingPlayTitle,
      TextView textTimingPlayTitleTips, TextView textTitle, TextView textTitlePlayTime, TextView textTitleRepeat,
      View viewDividerPlayTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.layoutAutoPlay = layoutAutoPlay;
    this.layoutContent = layoutContent;
    this.layoutNews = layoutNews;
    this.layoutPlayTime = layoutPlayTime;
    this.layoutRecyclerviewNews = layoutRecyclerviewNews;
    this.layoutRoot = layoutRoot;
    this.layoutTimingPlay = layoutTimingPlay;
    this.layoutVoiceTiming = layoutVoiceTiming;
    this.scrollView = scrollView;
    this.switchNotUse = switchNotUse;
    // setContainedBinding makes this binding the nested one's container. Rebind requests of the
    // nested binding then go to this one instead of being scheduled alone.
    setContainedBinding(this.switchNotUse);
    this.switchTiming = switchTiming;
    setContainedBinding(this.switchTiming);
    this.textAutoPlayTitle = textAutoPlayTitle;
    this.textPlayTime = textPlayTime;
    this.textRepeatTime = textRepeatTime;
    this.textTimingPlayTitle = textTimingPlayTitle;
    this.textTimingPlayTitleTips = textTimingPlayTitleTips;
    this.textTitle = textTitle;
    this.textTitlePlayTime = textTitlePlayTime;
    this.textTitleRepeat = textTitleRepeat;
    this.viewDividerPlayTime = viewDividerPlayTime;
  }

  /**
   * Setting a view model here does not pass it to the nested switches; the subclass's binding code
   * is what hands it on.
   */
  public abstract void setViewModel(@Nullable VoiceViewModel viewModel);

  @Nullable
  public VoiceViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setVoiceData(@Nullable SpeechContentEntity voiceData);

  @Nullable
  public SpeechContentEntity getVoiceData() {
    return mVoiceData;
  }

  @NonNull
  public static ActivityVoicePlayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, and attachToRoot is false, so the returned root is attached to nothing
    // until the caller sets it as content.
    return ViewDataBinding.<ActivityVoicePlayDetailBinding>inflateInternal(inflater, R.layout.activity_voice_play_detail, null, false, DataBindingUtil.getDefaultComponent());
  }
}
