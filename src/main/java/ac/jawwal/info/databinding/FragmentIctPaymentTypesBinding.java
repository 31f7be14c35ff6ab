/*
 * Binds the seven child views of fragment_ict_payment_types to typed fields: a bottom action
 * include, a loading include, a label, a group, the payment-type list and two guidelines.
 * Inflation goes through bind, which checks the ids in a fixed order, wraps the two includes in
 * their own bindings and builds the instance. The first id found missing ends the process with a
 * single exception that names it.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentIctPaymentTypesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Included layout wrapped in LayoutBottomActionBinding, so its inner views are reached through
   * this field instead of through fresh lookups.
   */
  @NonNull
  public final LayoutBottomActionBinding action;

  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView label;

  @NonNull
  public final ContentLoadingBinding loading;

  /**
   * A ConstraintLayout Group, so setting its visibility changes the visibility of all the views it
   * references together.
   */
  @NonNull
  public final Group mainLayoutGroup;

  @NonNull
  public final RecyclerView paymentTypes;

  @NonNull
  public final Guideline start;

  private FragmentIctPaymentTypesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull Guideline end, @NonNull TextView label,
      @NonNull ContentLoadingBinding loading, @NonNull Group mainLayoutGroup,
      @NonNull RecyclerView paymentTypes, @NonNull Guideline start) {
    this.rootView = rootView;
    this.action = action;
    this.end = end;
    this.label = label;
    this.loading = loading;
    this.mainLayoutGroup = mainLayoutGroup;
    this.paymentTypes = paymentTypes;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIctPaymentTypesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIctPaymentTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind requires because it
    // casts that root to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_ict_payment_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIctPaymentTypesBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Lookups stop at the first null; if action and label were both missing, only action would
      // be reported, because it is checked first.
      id = R.id.action;
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives a null view.
      LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);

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

      id = R.id.main_layout_group;
      Group mainLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutGroup == null) {
        break missingId;
      }

      id = R.id.payment_types;
      RecyclerView paymentTypes = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypes == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views, so each argument meets the
      // constructor's non-null annotations.
      return new FragmentIctPaymentTypesBinding((ConstraintLayout) rootView, binding_action, end,
          label, binding_loading, mainLayoutGroup, paymentTypes, start);
    }
    // A missing view surfaces as a NullPointerException that carries the resource name, not as a
    // null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
