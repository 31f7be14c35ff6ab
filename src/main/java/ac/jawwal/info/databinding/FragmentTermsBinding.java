/*
 * Binds the fragment_terms layout: inflate creates the tree, and bind resolves four required
 * children in a fixed order and builds the holder, throwing on the first one absent. The loading
 * child is an included layout, so it is wrapped in its own ContentLoadingBinding, which runs its
 * own lookups inside that subtree.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvTerms;

  private FragmentTermsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvContainer,
      @NonNull ContentLoadingBinding loading, @NonNull ScrollView scrollView,
      @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.loading = loading;
    this.scrollView = scrollView;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind expects; attaching
    // afterwards requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so when the block is left by break it still holds the
      // first missing ID, which the error message below reports.
      id = R.id.cvContainer;
      CardView cvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // ContentLoadingBinding.bind can throw its own missing-view error, naming a view inside the
      // included layout rather than one of this layout's IDs.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      return new FragmentTermsBinding((ConstraintLayout) rootView, cvContainer, binding_loading,
          scrollView, tvTerms);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing tvTerms
    // yields a message ending in id/tvTerms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
