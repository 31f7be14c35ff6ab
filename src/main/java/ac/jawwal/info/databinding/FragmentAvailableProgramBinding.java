/*
 * Binds the views of the fragment_available_program layout to typed fields, so callers can reach
 * each child without looking it up themselves. Both inflate overloads build the view tree and pass
 * its root to bind. Callers can also call bind directly on a tree inflated elsewhere. bind returns
 * a holder only when the root is a ConstraintLayout and every required child ID is found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAvailableProgramBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; each public field below is a descendant of this
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btnChooseProgram;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvPackage;

  @NonNull
  public final Guideline start;

  @NonNull
  public final Guideline top;

  @NonNull
  public final TextView tvSelectNewProgram;

  private FragmentAvailableProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btnChooseProgram, @NonNull View divider,
      @NonNull RecyclerView rvPackage, @NonNull Guideline start, @NonNull Guideline top,
      @NonNull TextView tvSelectNewProgram) {
    this.rootView = rootView;
    this.btnChooseProgram = btnChooseProgram;
    this.divider = divider;
    this.rvPackage = rvPackage;
    this.start = start;
    this.top = top;
    this.tvSelectNewProgram = tvSelectNewProgram;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvailableProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent-derived layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvailableProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent without adding the view; the addView below handles attaching, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_available_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvailableProgramBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in a fixed order and id keeps the last ID tried, so after a break it names the
    // first absent view: if divider and rvPackage are both missing, the message reports divider.
    missingId: {
      id = R.id.btnChooseProgram;
      ProgressButton btnChooseProgram = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseProgram == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rvPackage;
      RecyclerView rvPackage = ViewBindings.findChildViewById(rootView, id);
      if (rvPackage == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.top;
      Guideline top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvSelectNewProgram;
      TextView tvSelectNewProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNewProgram == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentAvailableProgramBinding((ConstraintLayout) rootView, btnChooseProgram,
          divider, rvPackage, start, top, tvSelectNewProgram);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
