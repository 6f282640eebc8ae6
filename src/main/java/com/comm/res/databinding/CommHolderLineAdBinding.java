/*
 * Binds comm_holder_line_ad, a LinearLayout root with a RelativeLayout ad container and a plain
 * View named line. bind looks up the two children in a fixed order, container first, and reuses
 * the root as commAdParentContainer. It then returns an immutable holder, and the inflate
 * overloads only create the tree and delegate to bind.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R;

public final class CommHolderLineAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout commAdContainer;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout commAdParentContainer;

  @NonNull
  public final View line;

  private CommHolderLineAdBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout commAdContainer, @NonNull LinearLayout commAdParentContainer,
      @NonNull View line) {
    this.rootView = rootView;
    this.commAdContainer = commAdContainer;
    this.commAdParentContainer = commAdParentContainer;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommHolderLineAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommHolderLineAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. attachToRoot stays false, and attaching, when asked
    // for, happens through addView below.
    View root = inflater.inflate(R.layout.comm_holder_line_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommHolderLineAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comm_ad_container;
      RelativeLayout commAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (commAdContainer == null) {
        break missingId;
      }

      LinearLayout commAdParentContainer = (LinearLayout) rootView;

      // id is reassigned before each lookup so it always points at the current child. If only line
      // is missing, the message names line even though the container was found.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new CommHolderLineAdBinding((LinearLayout) rootView, commAdContainer,
          commAdParentContainer, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
