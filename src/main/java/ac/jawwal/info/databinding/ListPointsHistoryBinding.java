/*
 * Holds one inflated list_points_history row rooted at a ConstraintLayout. The row contains a
 * nested ConstraintLayout, four TextViews and two plain View dividers. The inflate overloads
 * inflate that layout and pass the result to bind, which resolves seven child ids in order and
 * throws on the first missing one, so every public field of a returned binding is non-null. Only
 * the private constructor sets the fields, and they are final.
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

public final class ListPointsHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout found by id inside the root, not the root itself; getRoot returns
   * the outer one.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView date;

  /**
   * Typed only as View, as is divider2, so widget-specific methods need a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView monthDate;

  @NonNull
  public final TextView pointAmount;

  @NonNull
  public final TextView status;

  private ListPointsHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView date,
      @NonNull View divider, @NonNull View divider2, @NonNull TextView monthDate,
      @NonNull TextView pointAmount, @NonNull TextView status) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.date = date;
    this.divider = divider;
    this.divider2 = divider2;
    this.monthDate = monthDate;
    this.pointAmount = pointAmount;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPointsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPointsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root; attaching is handled by the addView
    // below.
    View root = inflater.inflate(R.layout.list_points_history, parent, false);
    // Throws a NullPointerException if attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPointsHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // id is set before each search, so if constraintLayout, date and divider are found but
    // divider2 is not, the break leaves id at R.id.divider2 and the message names it.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.monthDate;
      TextView monthDate = ViewBindings.findChildViewById(rootView, id);
      if (monthDate == null) {
        break missingId;
      }

      id = R.id.pointAmount;
      TextView pointAmount = ViewBindings.findChildViewById(rootView, id);
      if (pointAmount == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // All seven lookups passed; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ListPointsHistoryBinding((ConstraintLayout) rootView, constraintLayout, date,
          divider, divider2, monthDate, pointAmount, status);
    }
    // Builds the readable package:type/entry name of the missing id for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
