/*
 * Binds the fragment_providers layout so its child views can be used as typed final fields. Either
 * inflate overload inflates the layout and passes the root to bind. bind finds each required child
 * in a fixed order and builds the object only if all are present; a missing child ends binding
 * with an exception naming its id. None of the children here is wrapped in a nested binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentProvidersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView greeting;

  @NonNull
  public final ConstraintLayout greetingLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView listLabel;

  @NonNull
  public final Guideline start;

  /**
   * Only bind calls this, after each argument has passed its null check, so every public field is
   * non-null.
   */
  private FragmentProvidersBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline end,
      @NonNull TextView greeting, @NonNull ConstraintLayout greetingLayout,
      @NonNull RecyclerView list, @NonNull TextView listLabel, @NonNull Guideline start) {
    this.rootView = rootView;
    this.end = end;
    this.greeting = greeting;
    this.greetingLayout = greetingLayout;
    this.list = list;
    this.listLabel = listLabel;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProvidersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. A true attachToParent relies on the addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_providers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProvidersBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id tracks the current lookup. If greetingLayout is absent, the block breaks with id set to
    // R.id.greetingLayout, and list, list_label and start go unchecked.
    missingId: {
      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.greeting;
      TextView greeting = ViewBindings.findChildViewById(rootView, id);
      if (greeting == null) {
        break missingId;
      }

      id = R.id.greetingLayout;
      ConstraintLayout greetingLayout = ViewBindings.findChildViewById(rootView, id);
      if (greetingLayout == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_label;
      TextView listLabel = ViewBindings.findChildViewById(rootView, id);
      if (listLabel == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException when the root is not a ConstraintLayout,
      // and only after every child lookup has succeeded.
      return new FragmentProvidersBinding((ConstraintLayout) rootView, end, greeting,
          greetingLayout, list, listLabel, start);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
