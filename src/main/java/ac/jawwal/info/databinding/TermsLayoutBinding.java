/*
 * Wraps R.layout.terms_layout: three text views and an ImageView under a ConstraintLayout root.
 * inflate builds the tree and passes the root to bind. bind finds agree_to, is_checked,
 * of_the_service and terms_and_conditions in that order and throws naming the first id that is
 * absent. isChecked is a plain ImageView, so the binding carries no checked state, only the view.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TermsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeTo;

  @NonNull
  public final ImageView isChecked;

  @NonNull
  public final TextView ofTheService;

  @NonNull
  public final TextView termsAndConditions;

  private TermsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreeTo,
      @NonNull ImageView isChecked, @NonNull TextView ofTheService,
      @NonNull TextView termsAndConditions) {
    this.rootView = rootView;
    this.agreeTo = agreeTo;
    this.isChecked = isChecked;
    this.ofTheService = ofTheService;
    this.termsAndConditions = termsAndConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only; the root is attached by addView
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.terms_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so that a break leaves it naming the missing view. For
    // example, if terms_and_conditions is absent, the three earlier lookups succeed and the
    // message names terms_and_conditions.
    missingId: {
      id = R.id.agree_to;
      TextView agreeTo = ViewBindings.findChildViewById(rootView, id);
      if (agreeTo == null) {
        break missingId;
      }

      id = R.id.is_checked;
      // An ImageView has no checked property, so this lookup only guarantees a view exists at
      // is_checked.
      ImageView isChecked = ViewBindings.findChildViewById(rootView, id);
      if (isChecked == null) {
        break missingId;
      }

      id = R.id.of_the_service;
      TextView ofTheService = ViewBindings.findChildViewById(rootView, id);
      if (ofTheService == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions;
      TextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      // Every child is resolved before the root is cast, so a wrong root type surfaces as
      // ClassCastException only once all children exist.
      return new TermsLayoutBinding((ConstraintLayout) rootView, agreeTo, isChecked, ofTheService,
          termsAndConditions);
    }
    // Turns the last tried id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
