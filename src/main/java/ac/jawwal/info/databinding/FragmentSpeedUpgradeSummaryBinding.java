/*
 * Binds the speed-upgrade summary layout: a title, a divider, an inner main layout, five rows
 * (speed, item 2 to 4 and total), a bottom action bar and two guidelines. All five rows are bound
 * through the same row binding type. inflate builds the tree from the summary layout resource and
 * hands its root to bind. bind resolves every child by ID, wraps each row and the action bar in
 * its own binding object, and returns one object holding them all. If a child is missing, bind
 * throws with that child's resource name, so a returned object always has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSpeedUpgradeSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBottomActionBinding action;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline end;

  /**
   * item2 through item4, speed and total share one binding type, but each wraps the different view
   * found under its own ID, so their inner references never point at the same views.
   */
  @NonNull
  public final SpeedUpgradeSummaryItemBinding item2;

  @NonNull
  public final SpeedUpgradeSummaryItemBinding item3;

  @NonNull
  public final SpeedUpgradeSummaryItemBinding item4;

  /**
   * Found among the root's descendants by its own ID, so it is a different view from rootView,
   * which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final SpeedUpgradeSummaryItemBinding speed;

  @NonNull
  public final Guideline start;

  @NonNull
  public final SpeedUpgradeSummaryItemBinding total;

  @NonNull
  public final TextView tvTitle;

  private FragmentSpeedUpgradeSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull View divider, @NonNull Guideline end,
      @NonNull SpeedUpgradeSummaryItemBinding item2, @NonNull SpeedUpgradeSummaryItemBinding item3,
      @NonNull SpeedUpgradeSummaryItemBinding item4, @NonNull ConstraintLayout mainLayout,
      @NonNull SpeedUpgradeSummaryItemBinding speed, @NonNull Guideline start,
      @NonNull SpeedUpgradeSummaryItemBinding total, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.action = action;
    this.divider = divider;
    this.end = end;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.mainLayout = mainLayout;
    this.speed = speed;
    this.start = start;
    this.total = total;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeedUpgradeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeedUpgradeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent size the root's layout params without adding
    // it. The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_speed_upgrade_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedUpgradeSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block while id still holds the ID just
    // searched. The code after the block turns that ID into a readable name.
    missingId: {
      id = R.id.action;
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      // The inner binding is built as soon as its view is found. If a later lookup fails, this
      // object is never returned.
      LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);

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

      id = R.id.item_2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      SpeedUpgradeSummaryItemBinding binding_item2 = SpeedUpgradeSummaryItemBinding.bind(item2);

      id = R.id.item_3;
      View item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }
      SpeedUpgradeSummaryItemBinding binding_item3 = SpeedUpgradeSummaryItemBinding.bind(item3);

      id = R.id.item_4;
      View item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }
      SpeedUpgradeSummaryItemBinding binding_item4 = SpeedUpgradeSummaryItemBinding.bind(item4);

      id = R.id.main_layout;
      // The lookup result is assigned to a ConstraintLayout, so a view under this ID of another
      // type fails here with a ClassCastException rather than with the missing-view exception.
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.speed;
      View speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }
      SpeedUpgradeSummaryItemBinding binding_speed = SpeedUpgradeSummaryItemBinding.bind(speed);

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.total;
      View total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }
      SpeedUpgradeSummaryItemBinding binding_total = SpeedUpgradeSummaryItemBinding.bind(total);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new FragmentSpeedUpgradeSummaryBinding((ConstraintLayout) rootView, binding_action,
          divider, end, binding_item2, binding_item3, binding_item4, mainLayout, binding_speed,
          start, binding_total, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form. For example, a missing
    // total row gives a message ending in id/total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
