/*
 * Binds the views of the fragment_sim_swap_verification_methods layout: two guidelines, a loading
 * section, a group and a methods list. inflate builds the view tree and passes the root to bind.
 * bind looks up each child by id in a fixed order and wraps loading in its own
 * ContentLoadingBinding. It builds the instance only if all five children are found, and otherwise
 * throws naming the first absent id.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSimSwapVerificationMethodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline end;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final Group mainLayoutGroup;

  @NonNull
  public final RecyclerView methodsList;

  @NonNull
  public final Guideline start;

  private FragmentSimSwapVerificationMethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline end, @NonNull ContentLoadingBinding loading,
      @NonNull Group mainLayoutGroup, @NonNull RecyclerView methodsList, @NonNull Guideline start) {
    this.rootView = rootView;
    this.end = end;
    this.loading = loading;
    this.mainLayoutGroup = mainLayoutGroup;
    this.methodsList = methodsList;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimSwapVerificationMethodsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimSwapVerificationMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below so bind receives the
    // inflated root. A null parent with attaching requested throws at addView.
    View root = inflater.inflate(R.layout.fragment_sim_swap_verification_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimSwapVerificationMethodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // end is checked first, so a layout missing both end and start reports end, and start is never
    // reached.
    missingId: {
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
      // The nested binding is built right after its view is found, before the group and list are
      // checked.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.main_layout_group;
      Group mainLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutGroup == null) {
        break missingId;
      }

      id = R.id.methods_list;
      RecyclerView methodsList = ViewBindings.findChildViewById(rootView, id);
      if (methodsList == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // Reached only after all five lookups pass. The cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentSimSwapVerificationMethodsBinding((ConstraintLayout) rootView, end,
          binding_loading, mainLayoutGroup, methodsList, start);
    }
    // Converts the failing int id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
