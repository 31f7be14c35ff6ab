/*
 * Binds the all_offers_catogry layout: a ConstraintLayout root holding one RecyclerView, rvOffers.
 * Either inflate overload builds the view tree and hands it to bind. bind requires that
 * RecyclerView and otherwise throws a NullPointerException naming it.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("all")
public final class AllOffersCatogryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nothing in this class configures the RecyclerView; its adapter and layout manager stay as the
   * layout leaves them.
   */
  @NonNull
  public final RecyclerView rvOffers;

  private AllOffersCatogryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOffers) {
    this.rootView = rootView;
    this.rvOffers = rvOffers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllOffersCatogryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllOffersCatogryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_offers_catogry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens whether or not the root was attached, so the returned object is usable in
    // both cases.
    return bind(root);
  }

  @NonNull
  public static AllOffersCatogryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.rvOffers;
      // Declared as a RecyclerView, so a view with this ID but of another class fails with
      // ClassCastException here instead of when it is used.
      RecyclerView rvOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvOffers == null) {
        break missingId;
      }

      // Reached only when rvOffers was found; the root must be a ConstraintLayout for the cast to
      // succeed.
      return new AllOffersCatogryBinding((ConstraintLayout) rootView, rvOffers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
