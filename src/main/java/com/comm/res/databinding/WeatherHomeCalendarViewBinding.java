/*
 * Binds the calendar card layout to typed view references, so callers never search the tree
 * themselves. Both inflate overloads create the layout's root and pass it to bind, and a caller
 * can also pass a tree it inflated itself straight to bind. bind casts the root, looks up nine
 * child views in a fixed order and stops at the first one it cannot find. It then throws a
 * NullPointerException naming that view's resource ID. If every view is found, it hands all of
 * them to the private constructor, and the final fields keep the binding tied to that one view
 * tree.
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

import com.comm.res.R$id;
import com.comm.res.R$layout;

public final class WeatherHomeCalendarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout commCalendarClyt;

  @NonNull
  public final TextView commCalendarJi;

  @NonNull
  public final TextView commCalendarJiContent;

  @NonNull
  public final ImageView commCalendarJiantou;

  @NonNull
  public final TextView commCalendarYi;

  @NonNull
  public final TextView commCalendarYiContent;

  @NonNull
  public final FrameLayout relCalentor;

  @NonNull
  public final TextView tvCalendarDateFestival;

  @NonNull
  public final TextView tvCalendarDateWeek;

  @NonNull
  public final TextView tvLunarDate;

  private WeatherHomeCalendarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commCalendarClyt, @NonNull TextView commCalendarJi,
      @NonNull TextView commCalendarJiContent, @NonNull ImageView commCalendarJiantou,
      @NonNull TextView commCalendarYi, @NonNull TextView commCalendarYiContent,
      @NonNull FrameLayout relCalentor, @NonNull TextView tvCalendarDateFestival,
      @NonNull TextView tvCalendarDateWeek, @NonNull TextView tvLunarDate) {
    this.rootView = rootView;
    this.commCalendarClyt = commCalendarClyt;
    this.commCalendarJi = commCalendarJi;
    this.commCalendarJiContent = commCalendarJiContent;
    this.commCalendarJiantou = commCalendarJiantou;
    this.commCalendarYi = commCalendarYi;
    this.commCalendarYiContent = commCalendarYiContent;
    this.relCalentor = relCalentor;
    this.tvCalendarDateFestival = tvCalendarDateFestival;
    this.tvCalendarDateWeek = tvCalendarDateWeek;
    this.tvLunarDate = tvLunarDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherHomeCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherHomeCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, which bind needs. The parent still supplies layout params, and attaching is done
    // by hand below.
    View root = inflater.inflate(R$layout.weather_home_calendar_view, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherHomeCalendarViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the latest lookup, so a break leaves it on the view that was
    // missing. For example, if comm_calendar_ji exists but comm_calendar_ji_content does not, the
    // exception names comm_calendar_ji_content.
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child
      // lookup.
      ConstraintLayout commCalendarClyt = (ConstraintLayout) rootView;

      id = R$id.comm_calendar_ji;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // ID. The generic result is cast to TextView, so a view with this ID of another type throws
      // ClassCastException instead of reaching the missing-ID path.
      TextView commCalendarJi = ViewBindings.findChildViewById(rootView, id);
      if (commCalendarJi == null) {
        break missingId;
      }

      id = R$id.comm_calendar_ji_content;
      TextView commCalendarJiContent = ViewBindings.findChildViewById(rootView, id);
      if (commCalendarJiContent == null) {
        break missingId;
      }

      id = R$id.comm_calendar_jiantou;
      ImageView commCalendarJiantou = ViewBindings.findChildViewById(rootView, id);
      if (commCalendarJiantou == null) {
        break missingId;
      }

      id = R$id.comm_calendar_yi;
      TextView commCalendarYi = ViewBindings.findChildViewById(rootView, id);
      if (commCalendarYi == null) {
        break missingId;
      }

      id = R$id.comm_calendar_yi_content;
      TextView commCalendarYiContent = ViewBindings.findChildViewById(rootView, id);
      if (commCalendarYiContent == null) {
        break missingId;
      }

      id = R$id.rel_calentor;
      FrameLayout relCalentor = ViewBindings.findChildViewById(rootView, id);
      if (relCalentor == null) {
        break missingId;
      }

      id = R$id.tv_calendar_date_festival;
      TextView tvCalendarDateFestival = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarDateFestival == null) {
        break missingId;
      }

      id = R$id.tv_calendar_date_week;
      TextView tvCalendarDateWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarDateWeek == null) {
        break missingId;
      }

      id = R$id.tv_lunar_date;
      TextView tvLunarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDate == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new WeatherHomeCalendarViewBinding((ConstraintLayout) rootView, commCalendarClyt,
          commCalendarJi, commCalendarJiContent, commCalendarJiantou, commCalendarYi,
          commCalendarYiContent, relCalentor, tvCalendarDateFestival, tvCalendarDateWeek,
          tvLunarDate);
    }
    // Runs only after a break; turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
