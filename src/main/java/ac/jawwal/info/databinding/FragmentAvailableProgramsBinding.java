/*
 * Binds the fragment_available_programs layout's views to typed fields, including a nested holder
 * for the view with ID terms_layout. Either inflate overload builds the tree and passes its root
 * to bind. bind walks the IDs in a fixed order. For terms_layout it calls TermsLayoutBinding.bind
 * and stores that result instead of the raw view. The holder's fields are final, and a missing
 * required view makes bind throw rather than return.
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

public final class FragmentAvailableProgramsBinding implements ViewBinding {
  /**
   * Private and exposed only by getRoot; every other field is a descendant of this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton chooseProgram;

  @NonNull
  public final TextView ekycNote;

  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView label1;

  @NonNull
  public final RecyclerView programs;

  @NonNull
  public final Guideline start;

  /**
   * Holds what TermsLayoutBinding.bind returned for the child with ID terms_layout, so callers
   * reach that section through this object rather than through a plain View.
   */
  @NonNull
  public final TermsLayoutBinding termsLayout;

  @NonNull
  public final Guideline top;

  private FragmentAvailableProgramsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton chooseProgram, @NonNull TextView ekycNote, @NonNull Guideline end,
      @NonNull TextView label1, @NonNull RecyclerView programs, @NonNull Guideline start,
      @NonNull TermsLayoutBinding termsLayout, @NonNull Guideline top) {
    this.rootView = rootView;
    this.chooseProgram = chooseProgram;
    this.ekycNote = ekycNote;
    this.end = end;
    this.label1 = label1;
    this.programs = programs;
    this.start = start;
    this.termsLayout = termsLayout;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvailableProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent-derived layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvailableProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater only borrows the parent's layout params;
    // attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_available_programs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvailableProgramsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // The order of the checks decides which ID is reported: if ekyc_note and programs are both
    // absent, the break happens at ekyc_note and the message names it.
    missingId: {
      id = R.id.choose_program;
      ProgressButton chooseProgram = ViewBindings.findChildViewById(rootView, id);
      if (chooseProgram == null) {
        break missingId;
      }

      id = R.id.ekyc_note;
      TextView ekycNote = ViewBindings.findChildViewById(rootView, id);
      if (ekycNote == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.label_1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.programs;
      RecyclerView programs = ViewBindings.findChildViewById(rootView, id);
      if (programs == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.terms_layout;
      View termsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsLayout == null) {
        break missingId;
      }
      // Called only after the terms view is confirmed present; if it throws, bind exits before the
      // top guideline is checked.
      TermsLayoutBinding binding_termsLayout = TermsLayoutBinding.bind(termsLayout);

      id = R.id.top;
      Guideline top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all lookups have passed.
      return new FragmentAvailableProgramsBinding((ConstraintLayout) rootView, chooseProgram,
          ekycNote, end, label1, programs, start, binding_termsLayout, top);
    }
    // id still holds the ID that caused the break, and getResourceName gives its readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
