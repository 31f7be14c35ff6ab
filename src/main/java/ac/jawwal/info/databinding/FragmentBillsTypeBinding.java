/*
 * Binds the fragment_bills_type layout: a RecyclerView named rvBills, two Guidelines, and two
 * included layouts exposed as LayoutBottomActionBinding and ContentLoadingBinding. The inflate
 * overloads route the inflated root into bind. bind looks up action, end, loading, rvBills and
 * start in that order, wraps each include as it is found, and throws with the resource name of the
 * first id it cannot find.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBillsTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included bottom-action layout. Its inner views are reached through this
   * object, not through findViewById on the root.
   */
  @NonNull
  public final LayoutBottomActionBinding action;

  /**
   * Guidelines draw nothing and only mark positions that other views are constrained to. Keeping
   * them as fields lets code move them at runtime, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline end;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final RecyclerView rvBills;

  @NonNull
  public final Guideline start;

  private FragmentBillsTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull Guideline end,
      @NonNull ContentLoadingBinding loading, @NonNull RecyclerView rvBills,
      @NonNull Guideline start) {
    this.rootView = rootView;
    this.action = action;
    this.end = end;
    this.loading = loading;
    this.rvBills = rvBills;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment follows below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bills_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillsTypeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      id = R.id.action;
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      // Wrapped before the later lookups run. If a later view is missing, this binding is simply
      // discarded when the exception is thrown.
      LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.rvBills;
      RecyclerView rvBills = ViewBindings.findChildViewById(rootView, id);
      if (rvBills == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // The holder is built only after all five lookups succeed, and the root must be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new FragmentBillsTypeBinding((ConstraintLayout) rootView, binding_action, end,
          binding_loading, rvBills, start);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
