/*
 * Exposes the three views of header_top_layout, a drop-down image and two text views, under a
 * ConstraintLayout root. Both inflate overloads end in bind, which finds each child by id and
 * fails fast with a NullPointerException naming the first id not present. getRoot returns the root
 * view that was passed to bind.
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

public final class HeaderTopLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dropDown;

  @NonNull
  public final TextView numbersSpinner;

  @NonNull
  public final TextView planDetails;

  private HeaderTopLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dropDown, @NonNull TextView numbersSpinner, @NonNull TextView planDetails) {
    this.rootView = rootView;
    this.dropDown = dropDown;
    this.numbersSpinner = numbersSpinner;
    this.planDetails = planDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only for its layout params; adding it is left to the
    // check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTopLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run drop_down, numbers_spinner, plan_details; if numbers_spinner is absent, the
    // block exits before plan_details and id still holds numbers_spinner's id for the message.
    missingId: {
      id = R.id.drop_down;
      ImageView dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.numbers_spinner;
      TextView numbersSpinner = ViewBindings.findChildViewById(rootView, id);
      if (numbersSpinner == null) {
        break missingId;
      }

      id = R.id.plan_details;
      TextView planDetails = ViewBindings.findChildViewById(rootView, id);
      if (planDetails == null) {
        break missingId;
      }

      return new HeaderTopLayoutBinding((ConstraintLayout) rootView, dropDown, numbersSpinner, planDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
