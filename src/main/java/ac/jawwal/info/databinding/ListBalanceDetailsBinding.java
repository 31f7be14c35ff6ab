/*
 * Holds one inflated list_balance_details layout and gives typed access to its eleven named child
 * views plus the root ConstraintLayout. Callers either use an inflate overload, which always ends
 * in bind, or call bind directly on a view that is already inflated. bind looks up each id once,
 * in a fixed sequence, and throws on the first one it cannot find, so an instance exists only when
 * every reference is non-null. Only the private constructor sets the fields, and they are final,
 * so each instance is a fixed snapshot of one view tree.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListBalanceDetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, as the ViewBinding interface requires; it is the
   * same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView details;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final Guideline middle;

  @NonNull
  public final TextView textdate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, here and on view2, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  private ListBalanceDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout card, @NonNull ConstraintLayout container, @NonNull TextView date,
      @NonNull TextView details, @NonNull AppCompatImageView ivIcon, @NonNull LinearLayout linear,
      @NonNull Guideline middle, @NonNull TextView textdate, @NonNull TextView tvTitle,
      @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.card = card;
    this.container = container;
    this.date = date;
    this.details = details;
    this.ivIcon = ivIcon;
    this.linear = linear;
    this.middle = middle;
    this.textdate = textdate;
    this.tvTitle = tvTitle;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root is not attached, and the layout_ attributes on the layout's top
    // element are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root; passing true would make it return
    // parent, which bind could not use. A non-null parent still supplies layout params of the
    // right type.
    View root = inflater.inflate(R.layout.list_balance_details, parent, false);
    // If attachToParent is true while parent is null, this throws a NullPointerException; the
    // one-argument overload avoids it by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBalanceDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Each lookup assigns id before it searches, so a failed check breaks out with id still naming
    // the missing view. For example, if card and container are found but date is not, id equals
    // R.id.date at the break, and the message carries that id's resource name.
    missingId: {
      id = R.id.card;
      // findChildViewById searches only the descendants of rootView, never rootView itself, and
      // returns null on no match or when rootView is not a ViewGroup.
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.middle;
      Guideline middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.textdate;
      TextView textdate = ViewBindings.findChildViewById(rootView, id);
      if (textdate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout, which nothing above checks.
      return new ListBalanceDetailsBinding((ConstraintLayout) rootView, card, container, date,
          details, ivIcon, linear, middle, textdate, tvTitle, view, view2);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the error names the
    // view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
