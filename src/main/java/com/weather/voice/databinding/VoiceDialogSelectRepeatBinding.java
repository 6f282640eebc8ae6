/*
 * Holds the views of the voice_dialog_select_repeat layout: a RecyclerView, a title and cancel and
 * confirm texts under a ConstraintLayout root. inflate builds the layout and passes it to bind.
 * bind looks up each child by id in a fixed order and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.weather.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fortyfivepre.weather.R;

public final class VoiceDialogSelectRepeatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView layoutRecyclerview;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView textTitle;

  public VoiceDialogSelectRepeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView layoutRecyclerview, @NonNull TextView textCancel,
      @NonNull TextView textConfirm, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.layoutRecyclerview = layoutRecyclerview;
    this.textCancel = textCancel;
    this.textConfirm = textConfirm;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceDialogSelectRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceDialogSelectRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation, and the view is added afterwards
    // when asked. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.voice_dialog_select_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceDialogSelectRepeatBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it at the missing view. If only
    // textConfirm is absent, the message names R.id.textConfirm.
    missingId: {
      id = R.id.layoutRecyclerview;
      RecyclerView layoutRecyclerview = rootView.findViewById(id);
      if (layoutRecyclerview == null) {
        break missingId;
      }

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

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here.
      return new VoiceDialogSelectRepeatBinding((ConstraintLayout) rootView, layoutRecyclerview,
          textCancel, textConfirm, textTitle);
    }
    // This is reached only through a break, and the id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
