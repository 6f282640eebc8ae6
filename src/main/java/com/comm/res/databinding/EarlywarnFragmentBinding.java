/*
 * Binds earlywarn_fragment, a FrameLayout root holding a nested scroll view, an expandable detail
 * text, two RecyclerViews, and several linear and relative containers with text and image views.
 * bind resolves sixteen child views in alphabetical order of their id names and stops at the first
 * one that is absent, reporting it by resource name. Otherwise it passes all of them, plus the
 * root, to the private constructor. The inflate overloads only create the tree and then delegate
 * to bind, so every route to an instance goes through the same checks.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R;
import com.comm.res.widget.ExpandableTextView;

/**
 * Holds only final references. Once built, every field points at a view found in the bound tree,
 * so callers need no null checks.
 */
public final class EarlywarnFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView alertWarnOverdueIc;

  @NonNull
  public final TextView alertWarnOverdueTv;

  /**
   * Typed as the project's ExpandableTextView. If the layout puts a plain TextView under this id,
   * bind fails with ClassCastException at the assignment.
   */
  @NonNull
  public final ExpandableTextView etvAlertWarnDetailContent;

  /**
   * gradeRecyclerview and guideRecyclerview are separate lists. bind attaches no adapter or layout
   * manager, so callers must set those before any items show.
   */
  @NonNull
  public final RecyclerView gradeRecyclerview;

  @NonNull
  public final RecyclerView guideRecyclerview;

  @NonNull
  public final ImageView imageShadow;

  @NonNull
  public final ImageView ivAlertWarnIcon;

  @NonNull
  public final RelativeLayout llAlertWarnDetailLayout;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llGrade;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final LinearLayout llOverdue;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAlertWarnDetailSource;

  @NonNull
  public final TextView tvAlertWarnDetailTitle;

  @NonNull
  public final TextView tvAlertWarnReleaseTime;

  /**
   * Private, so instances come only from bind, which guarantees each argument was found. The
   * argument order matches both the field order and bind's lookup order.
   */
  private EarlywarnFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView alertWarnOverdueIc, @NonNull TextView alertWarnOverdueTv,
      @NonNull ExpandableTextView etvAlertWarnDetailContent,
      @NonNull RecyclerView gradeRecyclerview, @NonNull RecyclerView guideRecyclerview,
      @NonNull ImageView imageShadow, @NonNull ImageView ivAlertWarnIcon,
      @NonNull RelativeLayout llAlertWarnDetailLayout, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llGrade, @NonNull LinearLayout llGuide,
      @NonNull LinearLayout llOverdue, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAlertWarnDetailSource, @NonNull TextView tvAlertWarnDetailTitle,
      @NonNull TextView tvAlertWarnReleaseTime) {
    this.rootView = rootView;
    this.alertWarnOverdueIc = alertWarnOverdueIc;
    this.alertWarnOverdueTv = alertWarnOverdueTv;
    this.etvAlertWarnDetailContent = etvAlertWarnDetailContent;
    this.gradeRecyclerview = gradeRecyclerview;
    this.guideRecyclerview = guideRecyclerview;
    this.imageShadow = imageShadow;
    this.ivAlertWarnIcon = ivAlertWarnIcon;
    this.llAlertWarnDetailLayout = llAlertWarnDetailLayout;
    this.llContent = llContent;
    this.llGrade = llGrade;
    this.llGuide = llGuide;
    this.llOverdue = llOverdue;
    this.scrollView = scrollView;
    this.tvAlertWarnDetailSource = tvAlertWarnDetailSource;
    this.tvAlertWarnDetailTitle = tvAlertWarnDetailTitle;
    this.tvAlertWarnReleaseTime = tvAlertWarnReleaseTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarlywarnFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarlywarnFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root rather than parent, which is
    // the view bind needs. parent still supplies the layout params.
    View root = inflater.inflate(R.layout.earlywarn_fragment, parent, false);
    // A true flag with a null parent throws NullPointerException at addView. The one-argument
    // overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarlywarnFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, looks up the view and breaks on null, so the final value of id is the
    // first missing view. For example, if ll_grade is absent, the nine lookups before it succeed,
    // id is left at R.id.ll_grade, and the message names that entry.
    missingId: {
      id = R.id.alert_warn_overdue_ic;
      ImageView alertWarnOverdueIc = ViewBindings.findChildViewById(rootView, id);
      if (alertWarnOverdueIc == null) {
        break missingId;
      }

      id = R.id.alert_warn_overdue_tv;
      TextView alertWarnOverdueTv = ViewBindings.findChildViewById(rootView, id);
      if (alertWarnOverdueTv == null) {
        break missingId;
      }

      id = R.id.etv_alert_warn_detail_content;
      ExpandableTextView etvAlertWarnDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (etvAlertWarnDetailContent == null) {
        break missingId;
      }

      id = R.id.grade_recyclerview;
      RecyclerView gradeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (gradeRecyclerview == null) {
        break missingId;
      }

      id = R.id.guide_recyclerview;
      RecyclerView guideRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (guideRecyclerview == null) {
        break missingId;
      }

      id = R.id.image_shadow;
      ImageView imageShadow = ViewBindings.findChildViewById(rootView, id);
      if (imageShadow == null) {
        break missingId;
      }

      id = R.id.iv_alert_warn_icon;
      ImageView ivAlertWarnIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAlertWarnIcon == null) {
        break missingId;
      }

      id = R.id.ll_alert_warn_detail_layout;
      RelativeLayout llAlertWarnDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAlertWarnDetailLayout == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_grade;
      LinearLayout llGrade = ViewBindings.findChildViewById(rootView, id);
      if (llGrade == null) {
        break missingId;
      }

      id = R.id.ll_guide;
      LinearLayout llGuide = ViewBindings.findChildViewById(rootView, id);
      if (llGuide == null) {
        break missingId;
      }

      id = R.id.ll_overdue;
      LinearLayout llOverdue = ViewBindings.findChildViewById(rootView, id);
      if (llOverdue == null) {
        break missingId;
      }

      // scroll_view is looked up as a descendant, so it sits inside the FrameLayout root rather
      // than being the root.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_alert_warn_detail_source;
      TextView tvAlertWarnDetailSource = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertWarnDetailSource == null) {
        break missingId;
      }

      id = R.id.tv_alert_warn_detail_title;
      TextView tvAlertWarnDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertWarnDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_alert_warn_release_time;
      TextView tvAlertWarnReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertWarnReleaseTime == null) {
        break missingId;
      }

      // The root cast is checked only after all sixteen lookups pass. A root of another type
      // throws ClassCastException here.
      return new EarlywarnFragmentBinding((FrameLayout) rootView, alertWarnOverdueIc,
          alertWarnOverdueTv, etvAlertWarnDetailContent, gradeRecyclerview, guideRecyclerview,
          imageShadow, ivAlertWarnIcon, llAlertWarnDetailLayout, llContent, llGrade, llGuide,
          llOverdue, scrollView, tvAlertWarnDetailSource, tvAlertWarnDetailTitle,
          tvAlertWarnReleaseTime);
    }
    // Reached only by a break. It reports the first missing id by its resource name as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
