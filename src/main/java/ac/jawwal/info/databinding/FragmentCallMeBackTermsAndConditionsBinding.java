/*
 * Binds R.layout.fragment_call_me_back_terms_and_conditions, whose FrameLayout root must contain a
 * single required view under R.id.terms_and_conditions. inflate builds the tree and passes the
 * root to bind, which returns an instance or throws NullPointerException naming the missing id.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCallMeBackTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView termsAndConditions;

  /**
   * Private, so bind is the only path to an instance and both fields are always non-null.
   */
  private FragmentCallMeBackTermsAndConditionsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView termsAndConditions) {
    this.rootView = rootView;
    this.termsAndConditions = termsAndConditions;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallMeBackTermsAndConditionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallMeBackTermsAndConditionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root. attachToParent true
    // requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.fragment_call_me_back_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallMeBackTermsAndConditionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // With only one lookup, a break here always reports R.id.terms_and_conditions.
      id = R.id.terms_and_conditions;
      TextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a FrameLayout.
      return new FragmentCallMeBackTermsAndConditionsBinding((FrameLayout) rootView,
          termsAndConditions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
