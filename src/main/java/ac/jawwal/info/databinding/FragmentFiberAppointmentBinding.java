/*
 * Gives typed, non-null references to the views of the fiber-appointment layout. inflate builds
 * the tree from R.layout.fragment_fiber_appointment and hands its root to bind. bind looks up each
 * required view by id in a fixed order and stops at the first one that is absent, throwing with
 * that id's resource name. On success the private constructor stores all the references in final
 * fields, so callers read them directly with no further lookups. The included loading view is held
 * as a ContentLoadingBinding rather than as a plain View.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFiberAppointmentBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached through getRoot as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout calendarTitle;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView date;

  @NonNull
  public final RecyclerView daysList;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline end;

  @NonNull
  public final RecyclerView hoursList;

  /**
   * Holds the binding built from the view with id loading, not that view itself.
   */
  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final TextView month;

  @NonNull
  public final ConstraintLayout nextDay;

  @NonNull
  public final TextView noResultText;

  @NonNull
  public final ConstraintLayout previousDay;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView year;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is already
   * non-null.
   */
  private FragmentFiberAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout calendarTitle, @NonNull ConstraintLayout content,
      @NonNull TextView date, @NonNull RecyclerView daysList, @NonNull View divider,
      @NonNull Guideline end, @NonNull RecyclerView hoursList,
      @NonNull ContentLoadingBinding loading, @NonNull TextView month,
      @NonNull ConstraintLayout nextDay, @NonNull TextView noResultText,
      @NonNull ConstraintLayout previousDay, @NonNull Guideline start, @NonNull TextView tvTitle,
      @NonNull TextView year) {
    this.rootView = rootView;
    this.calendarTitle = calendarTitle;
    this.content = content;
    this.date = date;
    this.daysList = daysList;
    this.divider = divider;
    this.end = end;
    this.hoursList = hoursList;
    this.loading = loading;
    this.month = month;
    this.nextDay = nextDay;
    this.noResultText = noResultText;
    this.previousDay = previousDay;
    this.start = start;
    this.tvTitle = tvTitle;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build layout params for the root,
   * and the root is left unattached.
   */
  @NonNull
  public static FragmentFiberAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiberAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so a non-null parent only supplies layout
    // params here and the addView below does the attaching. When attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_fiber_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so the same lookups and failure rule apply whether or not
    // the root was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentFiberAppointmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id.
    // Success returns from inside the block, so the code after it runs only on failure. Lookups
    // run in the listed order, so if both date and year are absent, the error names date.
    missingId: {
      id = R.id.calendarTitle;
      ConstraintLayout calendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarTitle == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.days_list;
      RecyclerView daysList = ViewBindings.findChildViewById(rootView, id);
      if (daysList == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.hours_list;
      RecyclerView hoursList = ViewBindings.findChildViewById(rootView, id);
      if (hoursList == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The loading view is first found as a plain View and null-checked, so a missing loading
      // view is reported here by its own id before ContentLoadingBinding.bind is called.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.next_day;
      ConstraintLayout nextDay = ViewBindings.findChildViewById(rootView, id);
      if (nextDay == null) {
        break missingId;
      }

      id = R.id.no_result_text;
      TextView noResultText = ViewBindings.findChildViewById(rootView, id);
      if (noResultText == null) {
        break missingId;
      }

      id = R.id.previous_day;
      ConstraintLayout previousDay = ViewBindings.findChildViewById(rootView, id);
      if (previousDay == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; a root of any other type fails
      // with ClassCastException even after every lookup has passed.
      return new FragmentFiberAppointmentBinding((ConstraintLayout) rootView, calendarTitle,
          content, date, daysList, divider, end, hoursList, binding_loading, month, nextDay,
          noResultText, previousDay, start, tvTitle, year);
    }
    // getResourceName turns the numeric id of the first missing view into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
