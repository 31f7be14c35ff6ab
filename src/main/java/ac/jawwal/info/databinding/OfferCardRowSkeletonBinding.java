/*
 * Binds the offer_card_row_skeleton layout, whose ConstraintLayout root holds a single
 * SkeletonItem. inflate inflates the layout unattached, adds it to the parent only when asked,
 * then calls bind. bind resolves that one child by id and throws a NullPointerException naming it
 * if it is absent.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.skeleton.SkeletonItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OfferCardRowSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SkeletonItem skeletonItem5;

  private OfferCardRowSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull SkeletonItem skeletonItem5) {
    this.rootView = rootView;
    this.skeletonItem5 = skeletonItem5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferCardRowSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferCardRowSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, not the parent, before bind
    // runs.
    View root = inflater.inflate(R.layout.offer_card_row_skeleton, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferCardRowSkeletonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // With only one lookup, the only possible missing id is skeletonItem5.
    missingId: {
      id = R.id.skeletonItem5;
      SkeletonItem skeletonItem5 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonItem5 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new OfferCardRowSkeletonBinding((ConstraintLayout) rootView, skeletonItem5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of skeletonItem5, the only id this bind can report.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
