/*
 * Holds the fragment_ramadan_offers layout's ConstraintLayout root and two included layouts, each
 * wrapped in an ItemUsageBundleBinding. inflate creates the tree and bind resolves gaza_gift and
 * then ramadan_offers_bundles. It throws a NullPointerException naming whichever of the two is
 * missing first.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRamadanOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both fields use the same binding type over separate included subtrees, so each exposes its own
   * copy of the same inner views.
   */
  @NonNull
  public final ItemUsageBundleBinding gazaGift;

  @NonNull
  public final ItemUsageBundleBinding ramadanOffersBundles;

  private FragmentRamadanOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemUsageBundleBinding gazaGift,
      @NonNull ItemUsageBundleBinding ramadanOffersBundles) {
    this.rootView = rootView;
    this.gazaGift = gazaGift;
    this.ramadanOffersBundles = ramadanOffersBundles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRamadanOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRamadanOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so passing true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.fragment_ramadan_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRamadanOffersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // A null lookup breaks to the throw with id left at the failing view.
    missingId: {
      id = R.id.gaza_gift;
      View gazaGift = ViewBindings.findChildViewById(rootView, id);
      if (gazaGift == null) {
        break missingId;
      }
      // Validates the first included layout before the second one is looked up.
      ItemUsageBundleBinding binding_gazaGift = ItemUsageBundleBinding.bind(gazaGift);

      id = R.id.ramadan_offers_bundles;
      View ramadanOffersBundles = ViewBindings.findChildViewById(rootView, id);
      if (ramadanOffersBundles == null) {
        break missingId;
      }
      ItemUsageBundleBinding binding_ramadanOffersBundles = ItemUsageBundleBinding.bind(ramadanOffersBundles);

      // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise.
      return new FragmentRamadanOffersBinding((ConstraintLayout) rootView, binding_gazaGift,
          binding_ramadanOffersBundles);
    }
    // A missing ramadan_offers_bundles gives a message ending in ":id/ramadan_offers_bundles".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
