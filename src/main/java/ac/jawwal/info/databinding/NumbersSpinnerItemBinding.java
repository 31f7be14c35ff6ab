/*
 * Binds the numbers_spinner_item layout: a ConstraintLayout root with a divider View and a
 * TextView. inflate inflates the layout unattached, adds it to the parent only on request, and
 * calls bind. bind resolves both children by id and throws a NullPointerException naming the first
 * one missing.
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

public final class NumbersSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView text1;

  private NumbersSpinnerItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.divider = divider;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumbersSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumbersSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as the layout root that bind expects.
    View root = inflater.inflate(R.layout.numbers_spinner_item, parent, false);
    if (attachToParent) {
      // A null parent here throws a NullPointerException when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumbersSpinnerItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.divider;
      // divider is typed as a plain View, so any view type carrying that id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The text view uses the platform id android.R.id.text1, not an app id, so the layout must
      // declare it with that platform id.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new NumbersSpinnerItemBinding((ConstraintLayout) rootView, divider, text1);
    }
    // If divider is found but text1 is not, id is android.R.id.text1 here, and its platform
    // resource name is what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
