/*
 * Holds the views of the voice_dialog_select_time layout: a title, cancel and confirm texts and a
 * wheelContainer FrameLayout under a ConstraintLayout root. inflate creates the layout and passes
 * it to bind. bind finds each child by id in order and throws a NullPointerException naming the
 * first id with no matching view.
 */
package com.weather.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fortyfivepre.weather.R;

public final class VoiceDialogSelectTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final FrameLayout wheelContainer;

  public VoiceDialogSelectTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textCancel, @NonNull TextView textConfirm, @NonNull TextView textTitle,
      @NonNull FrameLayout wheelContainer) {
    this.rootView = rootView;
    this.textCancel = textCancel;
    this.textConfirm = textConfirm;
    this.textTitle = textTitle;
    this.wheelContainer = wheelContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceDialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // This has no parent, so the root keeps no parent layout params and the caller must add it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceDialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the root is added to the parent only when attachToParent is
    // true. With a null parent, that path throws at addView.
    View root = inflater.inflate(R.layout.voice_dialog_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceDialogSelectTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so a break leaves id pointing at the missing view. If
    // only wheelContainer is absent, the error names R.id.wheelContainer.
    missingId: {
      id = R.id.textCancel;
      TextView textCancel = rootView.findViewById(id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.textConfirm;
      TextView textConfirm = rootView.findViewById(id);
      if (textConfirm == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.wheelContainer;
      FrameLayout wheelContainer = rootView.findViewById(id);
      if (wheelContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException.
      return new VoiceDialogSelectTimeBinding((ConstraintLayout) rootView, textCancel, textConfirm,
          textTitle, wheelContainer);
    }
    // getResourceName gives the readable name of the id left from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
