/*
 * Wraps the switch row layout in typed references to three labels and a SwitchButton. Inflate
 * builds the tree from the layout resource and hands its root to bind. Bind resolves every child
 * by id before building the holder, so a returned binding never has an unset field. The first
 * child not found stops binding with a NullPointerException naming its id.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R$id;
import com.comm.res.R$layout;
import com.kyleduo.switchbutton.SwitchButton;

public final class WidgetRowSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mRowLabel;

  @NonNull
  public final TextView mTagLabel;

  @NonNull
  public final TextView mWidgetRowValueLabel;

  /**
   * Found under the id notify_switch_button, whose name differs from this field's.
   */
  @NonNull
  public final SwitchButton notifySwitchButton;

  private WidgetRowSwitchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mRowLabel,
      @NonNull TextView mTagLabel, @NonNull TextView mWidgetRowValueLabel,
      @NonNull SwitchButton notifySwitchButton) {
    this.rootView = rootView;
    this.mRowLabel = mRowLabel;
    this.mTagLabel = mTagLabel;
    this.mWidgetRowValueLabel = mWidgetRowValueLabel;
    this.notifySwitchButton = notifySwitchButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRowSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRowSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; the parent, if given, only supplies layout params until addView runs.
    View root = inflater.inflate(R$layout.widget_row_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRowSwitchBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R$id.mRowLabel;
      TextView mRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (mRowLabel == null) {
        break missingId;
      }

      id = R$id.mTagLabel;
      TextView mTagLabel = ViewBindings.findChildViewById(rootView, id);
      if (mTagLabel == null) {
        break missingId;
      }

      id = R$id.mWidgetRowValueLabel;
      TextView mWidgetRowValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (mWidgetRowValueLabel == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view under this id that is not a SwitchButton fails the
      // assignment with ClassCastException rather than returning null.
      id = R$id.notify_switch_button;
      SwitchButton notifySwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (notifySwitchButton == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a ConstraintLayout for the
      // cast to pass.
      return new WidgetRowSwitchBinding((ConstraintLayout) rootView, mRowLabel, mTagLabel,
          mWidgetRowValueLabel, notifySwitchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name of the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
