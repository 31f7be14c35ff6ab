/*
 * Binds the dialog_disconnection_types layout to typed fields so callers can reach its views
 * without repeated lookups. Either inflate method inflates the layout and passes the root to bind,
 * or a caller can call bind directly on a view already inflated from that layout. bind finds all
 * eleven child views by id and stops with an exception at the first one that is absent. Otherwise
 * it passes the root and every view to the private constructor. The resulting object holds fixed
 * references and does no further lookups, so it reflects the hierarchy as it was when bound.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.GradientStrokeButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class DialogDisconnectionTypesBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout. getRoot returns it, so this is the view a
   * caller should display or attach.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final GradientStrokeButton cancel;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final Guideline end;

  @NonNull
  public final View inputContainerDivider;

  @NonNull
  public final Guideline start;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final RecyclerView typesList;

  /**
   * Private, so instances come only from bind, which guarantees that every argument was found and
   * is non-null.
   */
  private DialogDisconnectionTypesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull TextView amountLabel, @NonNull LinearLayout amountLayout,
      @NonNull GradientStrokeButton cancel, @NonNull MaterialButton confirm,
      @NonNull MaterialTextView description, @NonNull Guideline end,
      @NonNull View inputContainerDivider, @NonNull Guideline start,
      @NonNull MaterialTextView title, @NonNull RecyclerView typesList) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountLabel = amountLabel;
    this.amountLayout = amountLayout;
    this.cancel = cancel;
    this.confirm = confirm;
    this.description = description;
    this.end = end;
    this.inputContainerDivider = inputContainerDivider;
    this.start = start;
    this.title = title;
    this.typesList = typesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisconnectionTypesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisconnectionTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent is passed with attachToRoot false so that the inflater can build layout params from
    // it without attaching. Attaching is done by hand below, so bind always receives the layout's
    // own root and never the parent, which the inflater would return when attaching.
    View root = inflater.inflate(R.layout.dialog_disconnection_types, parent, false);
    // When attachToParent is true and parent is null, parent.addView throws NullPointerException,
    // so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisconnectionTypesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so when a view is absent the break leaves id
    // naming that view. Lookups run in a fixed order and only the first missing view is reported.
    // For example, if amount and amount_label are found but amount_layout is not, id ends as
    // R.id.amount_layout and the later views are never searched.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_label;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.amount_layout;
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
      GradientStrokeButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.input_container_divider;
      View inputContainerDivider = ViewBindings.findChildViewById(rootView, id);
      if (inputContainerDivider == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.types_list;
      RecyclerView typesList = ViewBindings.findChildViewById(rootView, id);
      if (typesList == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type throws
      // ClassCastException, even when every id was found.
      return new DialogDisconnectionTypesBinding((ConstraintLayout) rootView, amount, amountLabel,
          amountLayout, cancel, confirm, description, end, inputContainerDivider, start, title,
          typesList);
    }
    // Reached only through a break. getResourceName turns the integer id into a name of the form
    // package:id/entry, so the message ends with, for example, id/amount_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
