/*
 * Binds the number-entry layout and holds its root plus four typed children: a ProgressButton, a
 * TextView label, a plain View container and an AppCompatEditText. inflate inflates the layout
 * resource and hands its root to bind. bind finds each child by id in a fixed order and either
 * builds the instance or throws, naming the first id not found.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.ProgressButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSubNewRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton action;

  @NonNull
  public final TextView enterNumber;

  /**
   * Kept as a plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View inputContainer;

  @NonNull
  public final AppCompatEditText number;

  private FragmentSubNewRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton action, @NonNull TextView enterNumber, @NonNull View inputContainer,
      @NonNull AppCompatEditText number) {
    this.rootView = rootView;
    this.action = action;
    this.enterNumber = enterNumber;
    this.inputContainer = inputContainer;
    this.number = number;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubNewRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubNewRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated root, not parent, is returned, then attaches by
    // hand; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sub_new_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubNewRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.action;
      // Each lookup returns its declared widget type directly; none of these four children is an
      // included layout, so no nested binding is built.
      ProgressButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      id = R.id.enter_number;
      TextView enterNumber = ViewBindings.findChildViewById(rootView, id);
      if (enterNumber == null) {
        break missingId;
      }
      id = R.id.input_container;
      View inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }
      id = R.id.number;
      AppCompatEditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; rootView must be a ConstraintLayout or the
      // cast throws.
      return new FragmentSubNewRequestBinding((ConstraintLayout) rootView, action, enterNumber,
          inputContainer, number);
    }
    // id still holds the last id tried. If enter_number is missing, the message names that
    // resource and the two later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
