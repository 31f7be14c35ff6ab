/*
 * Holds the views of a layout made of hours, minutes and seconds text views, each paired with a
 * label text view, plus two plain View dividers, all under a ConstraintLayout root. inflate builds
 * R.layout.tawjihi_timer_layout and hands the root to bind. bind checks the eight ids in a fixed
 * order and throws on the first one missing, naming that id. Callers get either a binding whose
 * fields are all non-null or an exception, never a partly filled binding.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TawjihiTimerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final TextView hours;

  @NonNull
  public final TextView hoursLabel;

  @NonNull
  public final TextView minutes;

  @NonNull
  public final TextView minutesLabel;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextView seconds;

  @NonNull
  public final TextView secondsLabel;

  private TawjihiTimerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View firstDivider, @NonNull TextView hours, @NonNull TextView hoursLabel,
      @NonNull TextView minutes, @NonNull TextView minutesLabel, @NonNull View secondDivider,
      @NonNull TextView seconds, @NonNull TextView secondsLabel) {
    this.rootView = rootView;
    this.firstDivider = firstDivider;
    this.hours = hours;
    this.hoursLabel = hoursLabel;
    this.minutes = minutes;
    this.minutesLabel = minutesLabel;
    this.secondDivider = secondDivider;
    this.seconds = seconds;
    this.secondsLabel = secondsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TawjihiTimerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TawjihiTimerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is left to
    // addView below.
    View root = inflater.inflate(R.layout.tawjihi_timer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TawjihiTimerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order first_divider, hours, hours_label, minutes, minutes_label,
    // second_divider, seconds, seconds_label. For example, if only minutes_label is absent, the
    // first four succeed, the break leaves id at R.id.minutes_label, and the message names it.
    missingId: {
      id = R.id.first_divider;
      // The dividers are typed as plain View, so any view class at that id is accepted. A
      // non-TextView at one of the text ids would instead fail with ClassCastException when
      // assigned.
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.hours;
      TextView hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.hours_label;
      TextView hoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (hoursLabel == null) {
        break missingId;
      }

      id = R.id.minutes;
      TextView minutes = ViewBindings.findChildViewById(rootView, id);
      if (minutes == null) {
        break missingId;
      }

      id = R.id.minutes_label;
      TextView minutesLabel = ViewBindings.findChildViewById(rootView, id);
      if (minutesLabel == null) {
        break missingId;
      }

      id = R.id.second_divider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.seconds;
      TextView seconds = ViewBindings.findChildViewById(rootView, id);
      if (seconds == null) {
        break missingId;
      }

      id = R.id.seconds_label;
      TextView secondsLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondsLabel == null) {
        break missingId;
      }

      // The root cast comes last, after every child lookup has succeeded.
      return new TawjihiTimerLayoutBinding((ConstraintLayout) rootView, firstDivider, hours,
          hoursLabel, minutes, minutesLabel, secondDivider, seconds, secondsLabel);
    }
    // Resolves the last tried id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
