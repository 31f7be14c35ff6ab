/*
 * Wraps the fragment_sim_swap_email_verification layout, whose root is a ConstraintLayout, in
 * typed fields. The inflate overloads build the views and pass the root to bind. bind finds seven
 * required children, wraps the three included layouts (action, email and loading) in their own
 * binding classes, and calls the private constructor. If a child is missing, bind throws, naming
 * the first one it could not find. After construction, the object only holds these references.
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

/**
 * A view binding for the {@code fragment_sim_swap_email_verification} layout.
 */
public final class FragmentSimSwapEmailVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A sub-binding rather than a View, as are email and loading; their inner children are reached
   * through these fields.
   */
  @NonNull
  public final LayoutBottomActionBinding action;

  @NonNull
  public final TextView alert;

  @NonNull
  public final FormEditTextItemBinding email;

  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView label;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final Guideline start;

  private FragmentSimSwapEmailVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull TextView alert,
      @NonNull FormEditTextItemBinding email, @NonNull Guideline end, @NonNull TextView label,
      @NonNull ContentLoadingBinding loading, @NonNull Guideline start) {
    this.rootView = rootView;
    this.action = action;
    this.alert = alert;
    this.email = email;
    this.end = end;
    this.label = label;
    this.loading = loading;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimSwapEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimSwapEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and the addView below attaches instead, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sim_swap_email_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimSwapEmailVerificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Lookups run in field-name order and a failed check breaks out with id holding the id just
    // tried. For example, if alert and label are both missing, alert is the one reported.
    missingId: {
      id = R.id.action;
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      // The included root is confirmed present before LayoutBottomActionBinding.bind runs, so an
      // absent action view is reported under its own id.
      LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);

      id = R.id.alert;
      TextView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.email;
      View email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }
      // Same pattern as action: the email view is found first, then wrapped by
      // FormEditTextItemBinding.bind.
      FormEditTextItemBinding binding_email = FormEditTextItemBinding.bind(email);

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentSimSwapEmailVerificationBinding((ConstraintLayout) rootView, binding_action,
          alert, binding_email, end, label, binding_loading, start);
    }
    // Turns the last tried id into its package:type/entry name; for example, a missing label gives
    // a message ending in ac.jawwal.info:id/label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
