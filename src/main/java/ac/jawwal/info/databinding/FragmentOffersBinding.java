/*
 * Wraps the fragment_offers layout. The root ConstraintLayout is stored twice, as rootView and as
 * offersCatogry. bind looks up two required children, rvOffers and sss, and throws a
 * NullPointerException naming the first one it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot, so changes made through either field affect
   * the same view.
   */
  @NonNull
  public final ConstraintLayout offersCatogry;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final TextView sss;

  /**
   * Private, so only bind creates instances, passing the root twice.
   */
  private FragmentOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout offersCatogry, @NonNull RecyclerView rvOffers,
      @NonNull TextView sss) {
    this.rootView = rootView;
    this.offersCatogry = offersCatogry;
    this.rvOffers = rvOffers;
    this.sss = sss;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOffersBinding bind(@NonNull View rootView) {
    // The root layout itself is the offersCatogry view.
    ConstraintLayout offersCatogry = (ConstraintLayout) rootView;

    // No id is checked for offersCatogry, because it is taken from rootView above rather than
    // looked up.
    int id;
    missingId: {
      // rvOffers is checked before sss; if both are absent, only rvOffers is reported.
      id = R.id.rvOffers;
      RecyclerView rvOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvOffers == null) {
        break missingId;
      }

      id = R.id.sss;
      TextView sss = ViewBindings.findChildViewById(rootView, id);
      if (sss == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new FragmentOffersBinding((ConstraintLayout) rootView, offersCatogry, rvOffers, sss);
    }
    // id is the last id tried, the missing one, turned into a package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
