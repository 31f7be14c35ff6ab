/*
 * Holds typed references to the fragment_ramadan_bundles layout: a ConstraintLayout root, one
 * RecyclerView, start and end Guidelines, and a nested ContentLoadingBinding. inflate creates the
 * tree and bind resolves the four ids in order. It returns a full instance only when all four are
 * present and otherwise throws, naming the first absent id.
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

public final class FragmentRamadanBundlesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bundlesAndOffersList;

  @NonNull
  public final Guideline end;

  /**
   * A nested binding over an included layout, not a plain View.
   */
  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final Guideline start;

  private FragmentRamadanBundlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bundlesAndOffersList, @NonNull Guideline end,
      @NonNull ContentLoadingBinding loading, @NonNull Guideline start) {
    this.rootView = rootView;
    this.bundlesAndOffersList = bundlesAndOffersList;
    this.end = end;
    this.loading = loading;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRamadanBundlesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRamadanBundlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView does that when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_ramadan_bundles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRamadanBundlesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Any null lookup breaks to the throw below, with id naming that view.
    missingId: {
      id = R.id.bundles_and_offers_list;
      RecyclerView bundlesAndOffersList = ViewBindings.findChildViewById(rootView, id);
      if (bundlesAndOffersList == null) {
        break missingId;
      }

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
      // Binding the included layout can fail on its own inner ids before start is checked.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // Casting assumes a ConstraintLayout root; another root class throws ClassCastException.
      return new FragmentRamadanBundlesBinding((ConstraintLayout) rootView, bundlesAndOffersList,
          end, binding_loading, start);
    }
    // A missing end produces a message ending in ":id/end".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
