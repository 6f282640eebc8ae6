/*
 * Wraps the row-group layout in typed view references. Inflate builds the view tree from the
 * layout resource and passes its root to bind. Bind looks up each required child by id and stores
 * the root and children in one holder of final fields. Callers set the title through the label
 * field, add row views to the container field, and place getRoot into their hierarchy.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R$id;
import com.comm.res.R$layout;

public final class WidgetRowGroupGeneralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mGroupTitleLabel;

  /**
   * Container that callers fill with the group's rows; nothing in this binding adds children to
   * it.
   */
  @NonNull
  public final LinearLayout mGroupViewContainer;

  private WidgetRowGroupGeneralBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mGroupTitleLabel, @NonNull LinearLayout mGroupViewContainer) {
    this.rootView = rootView;
    this.mGroupTitleLabel = mGroupTitleLabel;
    this.mGroupViewContainer = mGroupViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRowGroupGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRowGroupGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout params; attaching happens in the
    // separate addView below.
    View root = inflater.inflate(R$layout.widget_row_group_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRowGroupGeneralBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R$id.mGroupTitleLabel;
      TextView mGroupTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (mGroupTitleLabel == null) {
        break missingId;
      }

      id = R$id.mGroupViewContainer;
      LinearLayout mGroupViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mGroupViewContainer == null) {
        break missingId;
      }

      // The inflated root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new WidgetRowGroupGeneralBinding((LinearLayout) rootView, mGroupTitleLabel,
          mGroupViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
