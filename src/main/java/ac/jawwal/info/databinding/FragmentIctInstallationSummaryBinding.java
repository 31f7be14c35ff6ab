/*
 * Gives typed access to the views of the fragment_ict_installation_summary layout. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each view by id in a fixed
 * order, wraps the two included layouts in their own bindings, and throws a NullPointerException
 * naming the first id it cannot find. A returned instance therefore has every field set.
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

public final class FragmentIctInstallationSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBottomActionBinding action;

  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView label;

  @NonNull
  public final ContentLoadingBinding loading;

  /**
   * A ConstraintLayout Group has no children of its own; it references other views of the layout
   * by id, and here it is looked up like any other view.
   */
  @NonNull
  public final Group mainLayoutGroup;

  @NonNull
  public final RecyclerView paymentTypes;

  @NonNull
  public final Guideline start;

  /**
   * Only bind calls this, after all seven lookups have succeeded.
   */
  private FragmentIctInstallationSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull Guideline end,
      @NonNull TextView label, @NonNull ContentLoadingBinding loading,
      @NonNull Group mainLayoutGroup, @NonNull RecyclerView paymentTypes,
      @NonNull Guideline start) {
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
  public static FragmentIctInstallationSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIctInstallationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true; the root is added by hand below, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_ict_installation_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIctInstallationSummaryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups follow this order, so with both label and payment_types missing, the error names
    // label.
    missingId: {
      id = R.id.action;
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      // The included action layout is bound through its own binding class, which may throw for its
      // own missing views before the later lookups run.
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

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new FragmentIctInstallationSummaryBinding((ConstraintLayout) rootView, binding_action,
          end, label, binding_loading, mainLayoutGroup, paymentTypes, start);
    }
    // id is the value from the failed lookup, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
