/*
 * Binds fragment_ict_schedule to typed fields: day and hour lists, a month label, previous and
 * next day images, a scroll view, an inner ConstraintLayout, a Lottie animation view, a background
 * view, a title and two included layouts. The inflate overloads create the tree and pass its root
 * to bind. bind resolves fourteen ids under that root in a fixed order and wraps the action and
 * hours-empty-state includes in their own bindings. It throws with the name of the first id it
 * cannot find, so a successfully built instance never holds a null field.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentIctScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBottomActionBinding action;

  @NonNull
  public final RecyclerView daysList;

  @NonNull
  public final Guideline end;

  /**
   * Included layout wrapped in IctScheduleEmptyStateBinding, giving typed access to its inner
   * views.
   */
  @NonNull
  public final IctScheduleEmptyStateBinding hoursEmptyState;

  @NonNull
  public final RecyclerView hoursList;

  /**
   * Here loading is a LottieAnimationView found directly, not an include wrapped in a binding, so
   * it is driven through the animation view's own methods.
   */
  @NonNull
  public final LottieAnimationView loading;

  /**
   * A ConstraintLayout nested inside the root and separate from rootView; getRoot returns the
   * outer one.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView month;

  @NonNull
  public final ImageView nextDay;

  @NonNull
  public final ImageView previousDay;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Guideline start;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topLayoutBg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Field order follows the ids sorted by name, and bind passes its arguments in that same order.
   */
  private FragmentIctScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull RecyclerView daysList,
      @NonNull Guideline end, @NonNull IctScheduleEmptyStateBinding hoursEmptyState,
      @NonNull RecyclerView hoursList, @NonNull LottieAnimationView loading,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView month, @NonNull ImageView nextDay,
      @NonNull ImageView previousDay, @NonNull ScrollView scroll, @NonNull Guideline start,
      @NonNull View topLayoutBg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.action = action;
    this.daysList = daysList;
    this.end = end;
    this.hoursEmptyState = hoursEmptyState;
    this.hoursList = hoursList;
    this.loading = loading;
    this.mainLayout = mainLayout;
    this.month = month;
    this.nextDay = nextDay;
    this.previousDay = previousDay;
    this.scroll = scroll;
    this.start = start;
    this.topLayoutBg = topLayoutBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIctScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the returned root for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIctScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root that bind casts;
    // when attachToParent is true, the add below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ict_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIctScheduleBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // If several ids are missing, only the first in this order is reported; for example, with
      // days_list and month both absent, the message names days_list.
      id = R.id.action;
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);

      id = R.id.days_list;
      RecyclerView daysList = ViewBindings.findChildViewById(rootView, id);
      if (daysList == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.hours_empty_state;
      View hoursEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (hoursEmptyState == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets the found view.
      IctScheduleEmptyStateBinding binding_hoursEmptyState = IctScheduleEmptyStateBinding.bind(hoursEmptyState);

      id = R.id.hours_list;
      RecyclerView hoursList = ViewBindings.findChildViewById(rootView, id);
      if (hoursList == null) {
        break missingId;
      }

      id = R.id.loading;
      // findChildViewById is generic, so its result is assigned straight to the declared type; a
      // view of another class under this id would throw ClassCastException at this assignment.
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.next_day;
      ImageView nextDay = ViewBindings.findChildViewById(rootView, id);
      if (nextDay == null) {
        break missingId;
      }

      id = R.id.previous_day;
      ImageView previousDay = ViewBindings.findChildViewById(rootView, id);
      if (previousDay == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.top_layout_bg;
      View topLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutBg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; every other argument
      // was already checked as non-null above.
      return new FragmentIctScheduleBinding((ConstraintLayout) rootView, binding_action, daysList,
          end, binding_hoursEmptyState, hoursList, loading, mainLayout, month, nextDay, previousDay,
          scroll, start, topLayoutBg, tvTitle);
    }
    // getResourceName turns the int id held at the break into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
