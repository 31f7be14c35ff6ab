/*
 * Holds typed references to the views of the fragment_ict_installation_schedule layout, so callers
 * do not need their own findViewById calls. Each inflate overload inflates that layout and passes
 * its root to bind. bind looks up each required view by id under the root and wraps the four
 * included layouts in their own binding classes. It then builds the instance through the private
 * constructor. If any lookup fails, bind throws instead of returning, so every public field of a
 * returned binding refers to a real view.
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

public final class FragmentIctInstallationScheduleBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out only through getRoot; bind casts it
   * to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included bottom action layout, built from the view with id action rather than
   * holding that view directly.
   */
  @NonNull
  public final LayoutBottomActionBinding action;

  @NonNull
  public final RecyclerView daysList;

  @NonNull
  public final View divider;

  /**
   * start and end are guidelines of the constraint layout; they are fetched like every other view,
   * so a layout without them fails in bind.
   */
  @NonNull
  public final Guideline end;

  @NonNull
  public final RecyclerView hoursList;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView month;

  @NonNull
  public final ImageView nextDay;

  @NonNull
  public final TextView noResultText;

  @NonNull
  public final ImageView previousDay;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Guideline start;

  /**
   * technicalCompany and technicalTeam are two separate bindings over the same spinner item
   * layout, each bound to its own included view.
   */
  @NonNull
  public final FormSpinnerItemBinding technicalCompany;

  @NonNull
  public final TextView technicalLabel;

  @NonNull
  public final FormSpinnerItemBinding technicalTeam;

  @NonNull
  public final View topLayoutBg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance, and its null checks stand behind every
   * NonNull field.
   */
  private FragmentIctInstallationScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull RecyclerView daysList,
      @NonNull View divider, @NonNull Guideline end, @NonNull RecyclerView hoursList,
      @NonNull ContentLoadingBinding loading, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView month, @NonNull ImageView nextDay, @NonNull TextView noResultText,
      @NonNull ImageView previousDay, @NonNull ScrollView scroll, @NonNull Guideline start,
      @NonNull FormSpinnerItemBinding technicalCompany, @NonNull TextView technicalLabel,
      @NonNull FormSpinnerItemBinding technicalTeam, @NonNull View topLayoutBg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.action = action;
    this.daysList = daysList;
    this.divider = divider;
    this.end = end;
    this.hoursList = hoursList;
    this.loading = loading;
    this.mainLayout = mainLayout;
    this.month = month;
    this.nextDay = nextDay;
    this.noResultText = noResultText;
    this.previousDay = previousDay;
    this.scroll = scroll;
    this.start = start;
    this.technicalCompany = technicalCompany;
    this.technicalLabel = technicalLabel;
    this.technicalTeam = technicalTeam;
    this.topLayoutBg = topLayoutBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIctInstallationScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIctInstallationScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it; attachToRoot
    // stays false, and attaching, if asked for, is done by hand below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ict_installation_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view still throws even though the root was
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentIctInstallationScheduleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and stop at the first failure, so if both days_list and month
    // are absent, the message names days_list.
    missingId: {
      id = R.id.action;
      // The search covers the views below rootView; the found view is then passed to the included
      // layout's own bind, which can throw in turn if that layout lacks one of its views.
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
      // loading is an included layout, fetched as a plain View; only its ContentLoadingBinding is
      // stored.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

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

      id = R.id.no_result_text;
      TextView noResultText = ViewBindings.findChildViewById(rootView, id);
      if (noResultText == null) {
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

      id = R.id.technical_company;
      View technicalCompany = ViewBindings.findChildViewById(rootView, id);
      if (technicalCompany == null) {
        break missingId;
      }
      FormSpinnerItemBinding binding_technicalCompany = FormSpinnerItemBinding.bind(technicalCompany);

      id = R.id.technical_label;
      TextView technicalLabel = ViewBindings.findChildViewById(rootView, id);
      if (technicalLabel == null) {
        break missingId;
      }

      id = R.id.technical_team;
      View technicalTeam = ViewBindings.findChildViewById(rootView, id);
      if (technicalTeam == null) {
        break missingId;
      }
      FormSpinnerItemBinding binding_technicalTeam = FormSpinnerItemBinding.bind(technicalTeam);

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

      // Reached only when all 18 lookups succeeded; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new FragmentIctInstallationScheduleBinding((ConstraintLayout) rootView,
          binding_action, daysList, divider, end, hoursList, binding_loading, mainLayout, month,
          nextDay, noResultText, previousDay, scroll, start, binding_technicalCompany,
          technicalLabel, binding_technicalTeam, topLayoutBg, tvTitle);
    }
    // id still holds the value from the lookup that failed; getResourceName turns it into
    // package:type/entry form, so the message ends in, for example, :id/days_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
